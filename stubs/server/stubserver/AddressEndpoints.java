// Stand-in for the app server's receive-address and region endpoints: addresses of the caller's company and the
// region tree (province > city > area) in the store's "addresses" and "regions" tables.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class AddressEndpoints {
    private static final String[] FIELDS = {"name", "mobile", "city", "town", "address"};

    static void register(StubServer s) {
        s.on("getChildRegion", r -> {
            String parent = r.p("p_code");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.table("regions")) {
                JSONObject row = (JSONObject) o;
                // an empty parent asks for every city: the regions whose parent is a province
                JSONObject up = s.find("regions", "region_code", row.getString("p_code"));
                if (parent.isEmpty() ? up != null && "0".equals(up.getString("p_code")) : parent.equals(row.getString("p_code"))) {
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> parent.isEmpty() ? a.getString("qp").compareTo(b.getString("qp"))
                    : Integer.compare(a.getIntValue("region_code"), b.getIntValue("region_code")));
            JSONArray result = new JSONArray();
            if (parent.isEmpty()) {
                // the city list's three head rows (hot cities, "全部城市", "A"), told apart by qp
                for (String qp : new String[]{"0", "2", "1"}) {
                    result.add(region(0, "", qp));
                }
            }
            for (JSONObject row : rows) {
                result.add(region(row.getIntValue("region_code"), row.getString("region_name"), row.getString("qp"))
                        .fluentPut("jp", row.getString("jp")));
            }
            return StubServer.ok(result);
        });
        s.on("myReceiveAddressList", r -> {
            String company = s.company(r);
            if (company == null) {
                return StubServer.fail("请先登录");
            }
            String key = r.p("key_word").trim();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : s.rows("addresses", "company_id", company)) {
                JSONObject out = show(s, row);
                String text = out.getString("name") + out.getString("mobile") + out.getString("province_name")
                        + out.getString("city_name") + out.getString("town_name") + out.getString("address");
                if (text.contains(key)) {
                    rows.add(out);
                }
            }
            rows.sort((a, b) -> Long.compare(b.getLongValue("id"), a.getLongValue("id")));
            return StubServer.ok(rows);
        });
        s.on("searchReceiveAddressDetail", r -> {
            JSONObject row = address(s, r);
            return row == null ? StubServer.fail("地址不存在") : StubServer.ok(show(s, row));
        });
        s.on("myDefaultReceiveAddress", r -> {
            String company = s.company(r);
            for (JSONObject row : s.rows("addresses", "company_id", company)) {
                if (row.getIntValue("is_default") == 1) {
                    return StubServer.ok(show(s, row));
                }
            }
            return StubServer.fail("暂无默认地址");
        });
        s.on("addReceiveAddress", r -> {
            String company = s.company(r);
            if (company == null) {
                return StubServer.fail("请先登录");
            }
            String refused = check(s, r);
            if (refused != null) {
                return StubServer.fail(refused);
            }
            JSONObject row = new JSONObject();
            row.put("id", s.newId());
            row.put("company_id", company);
            row.put("create_time", OrderEndpoints.now());
            fill(s, r, row, company);
            s.table("addresses").add(row);
            return StubServer.ok(null).fluentPut("message", "添加成功").fluentPut("id", row.getString("id"));
        });
        s.on("updateReceiveAddress", r -> {
            JSONObject row = address(s, r);
            if (row == null) {
                return StubServer.fail("地址不存在");
            }
            String refused = check(s, r);
            if (refused != null) {
                return StubServer.fail(refused);
            }
            String mobile = row.getString("mobile");
            fill(s, r, row, row.getString("company_id"));
            // a masked number (with *) is the stored one shown back: it stays as it was
            if (r.p("mobile").contains("*")) {
                row.put("mobile", mobile);
            }
            return StubServer.ok(null).fluentPut("message", "修改成功");
        });
        s.on("updateIsDefault", r -> {
            JSONObject row = address(s, r);
            if (row == null) {
                return StubServer.fail("地址不存在");
            }
            makeDefault(s, row.getString("company_id"), row);
            return StubServer.ok(null).fluentPut("message", "设置成功");
        });
        s.on("deleteReceiveAddress", r -> {
            JSONObject row = address(s, r);
            if (row == null) {
                return StubServer.fail("地址不存在");
            }
            s.table("addresses").remove(row);
            return StubServer.ok(null).fluentPut("message", "删除成功");
        });
    }

    private static JSONObject region(int code, String name, String qp) {
        return new JSONObject().fluentPut("region_code", code).fluentPut("region_name", name).fluentPut("qp", qp)
                .fluentPut("jp", qp);
    }

    /** The address named by the id parameter, if it belongs to the caller's company. */
    private static JSONObject address(StubServer s, StubServer.Request r) {
        String company = s.company(r);
        for (JSONObject row : s.rows("addresses", "company_id", company)) {
            if (row.getString("id").equals(r.p("id"))) {
                return row;
            }
        }
        return null;
    }

    /** Why the form is refused, or null: a field missing, or an area outside the chosen city. */
    private static String check(StubServer s, StubServer.Request r) {
        for (String field : FIELDS) {
            if (r.p(field).trim().isEmpty()) {
                return "请填写完整的地址信息";
            }
        }
        JSONObject town = s.find("regions", "region_code", r.p("town"));
        if (town == null || !town.getString("p_code").equals(r.p("city"))) {
            return "所选城区不属于该城市";
        }
        return null;
    }

    private static void fill(StubServer s, StubServer.Request r, JSONObject row, String company) {
        for (String field : FIELDS) {
            row.put(field, r.p(field).trim());
        }
        row.put("is_upstairs", r.i("is_upstairs", 0));
        row.put("is_elevator", r.i("is_elevator", 0));
        if ("1".equals(r.p("is_default"))) {
            makeDefault(s, company, row);
        } else {
            row.put("is_default", 0);
        }
    }

    private static void makeDefault(StubServer s, String company, JSONObject row) {
        for (JSONObject other : s.rows("addresses", "company_id", company)) {
            other.put("is_default", 0);
        }
        row.put("is_default", 1);
    }

    /** The row as the app reads it, with the province, city and area names. */
    private static JSONObject show(StubServer s, JSONObject row) {
        JSONObject out = (JSONObject) row.clone();
        JSONObject city = s.find("regions", "region_code", row.getString("city"));
        JSONObject town = s.find("regions", "region_code", row.getString("town"));
        JSONObject province = city == null ? null : s.find("regions", "region_code", city.getString("p_code"));
        out.put("province_name", province == null ? "" : province.getString("region_name"));
        out.put("city_name", city == null ? "" : city.getString("region_name"));
        out.put("town_name", town == null ? "" : town.getString("region_name"));
        return out;
    }
}
