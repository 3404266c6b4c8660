// Stand-in for the app server's catalogue endpoints: home banners and areas, the product lists filtered and paged by
// the parameters sent, the filter lists (origins, categories, brands), the message list and the home tab's reports.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class CatalogueEndpoints {

    static void register(StubServer s) {
        s.on("getBannerAndActivityList", r -> {
            JSONObject answer = StubServer.ok(null);
            answer.put("status", "1");
            for (String kind : new String[]{"banner", "advert", "activity", "float_window"}) {
                answer.put(kind + "_list", s.rows("banners", "kind", kind));
            }
            return answer;
        });
        s.on("getExclusiveAreaProductData", r -> {
            JSONArray areas = new JSONArray();
            for (Object o : s.table("exclusive_areas")) {
                JSONObject area = (JSONObject) o;
                JSONArray products = new JSONArray();
                for (JSONObject p : products(s)) {
                    if (tagged(p, "exclusive_area_types", area.getString("code"))) {
                        products.add(new JSONObject().fluentPut("id", p.get("id")).fluentPut("wine_title", p.get("wine_title"))
                                .fluentPut("thumbnail_url", p.get("thumbnail_url")).fluentPut("tag_label", p.get("tag_label"))
                                .fluentPut("gwa_score", p.get("gwa_score")).fluentPut("min_range_price", p.get("min_price")));
                    }
                }
                areas.add(new JSONObject().fluentPut("code", area.get("code")).fluentPut("title", area.get("title"))
                        .fluentPut("products", products));
            }
            return new JSONObject().fluentPut("status", "1")
                    .fluentPut("data", new JSONObject().fluentPut("exclusiveAreaTypeList", areas));
        });
        s.on("getIndexDictData", r -> {
            JSONArray areas = new JSONArray();
            for (Object o : s.table("index_dict")) {
                JSONObject area = (JSONObject) o;
                JSONArray products = new JSONArray();
                for (JSONObject p : products(s)) {
                    if (tagged(p, "n_types", area.getString("code"))) {
                        products.add(new JSONObject().fluentPut("id", p.get("id")).fluentPut("wine_title", p.get("wine_title"))
                                .fluentPut("thumbnail_url", p.get("thumbnail_url")));
                    }
                }
                areas.add(new JSONObject().fluentPut("code", area.get("code")).fluentPut("title", area.get("title"))
                        .fluentPut("products", products));
            }
            return new JSONObject().fluentPut("status", "1").fluentPut("data", new JSONObject().fluentPut("no_ftype", areas));
        });
        s.on("searchHomePageProductList", r -> StubServer.ok(new JSONObject().fluentPut("results", StubServer.page(search(s, r), r, 30))));
        s.on("searchImitateProductList", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject p : StubServer.page(products(s), r, 30)) {
                rows.add(new JSONObject().fluentPut("id", p.get("id")).fluentPut("wine_title", p.get("wine_title"))
                        .fluentPut("thumbnail_url", p.get("thumbnail_url")).fluentPut("unit", p.get("unit"))
                        .fluentPut("stock_num", p.get("stock_num")).fluentPut("min_price", "**"));
            }
            return StubServer.ok(new JSONObject().fluentPut("results", rows));
        });
        s.on("getOriginList", r -> {
            JSONArray names = new JSONArray();
            JSONArray origins = new JSONArray();
            for (Object o : s.table("origins")) {
                String origin = ((JSONObject) o).getString("origin");
                for (JSONObject p : products(s)) {
                    if (origin.equals(p.getString("origin"))) {
                        names.add(origin);
                        origins.add(o);
                        break;
                    }
                }
            }
            JSONObject answer = StubServer.ok(null);
            answer.put("status", "1");
            answer.put("origin", names);
            answer.put("origin_new", origins);
            answer.put("texture", s.table("textures"));
            answer.put("brand", s.table("brands"));
            return answer;
        });
        s.on("getActivityRight", r -> {
            JSONObject p = s.find("products", "id", r.p("product_id"));
            if (s.user(r) == null) {
                return StubServer.fail("请先登录");
            }
            return p == null || "1".equals(p.getString("is_protected")) ? StubServer.fail("产品保护") : StubServer.ok(null);
        });
        s.on("newList", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            List<JSONObject> mine = s.rows("messages", "user_id", user.getString("id"));
            mine.sort(Comparator.comparing((JSONObject m) -> m.getString("createTime")).reversed());
            return StubServer.ok(new JSONObject().fluentPut("results", StubServer.page(mine, r, 30)));
        });
        s.on("refreshPushToken", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            user.put("device_token", r.p("device_token"));
            user.put("device_type", r.p("device_type"));
            return StubServer.ok(null);
        });
        s.on("updateLastLandingTime", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            user.put("last_landing_time", System.currentTimeMillis());
            return StubServer.ok(null);
        });
    }

    /** The products on the shelf and shown (status and is_show not "0"). */
    private static List<JSONObject> products(StubServer s) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.table("products")) {
            JSONObject p = (JSONObject) o;
            if (!"0".equals(p.getString("status")) && !"0".equals(p.getString("is_show"))) {
                rows.add(p);
            }
        }
        return rows;
    }

    /** Whether the row's comma-separated list under key holds value. */
    private static boolean tagged(JSONObject row, String key, String value) {
        String list = row.getString(key);
        return list != null && Arrays.asList(list.split(",")).contains(value);
    }

    /** The products matching every filter sent (an empty one matches all), sorted by price when asked. */
    private static List<JSONObject> search(StubServer s, StubServer.Request r) {
        String[][] tags = {{"f_type", "f_types"}, {"n_ftype", "n_types"}, {"channel", "channels"},
                {"exclusive_area_type", "exclusive_area_types"}};
        double[][] sections = {{0, 30}, {30, 60}, {60, 100}, {100, 200}, {200, Double.MAX_VALUE}};
        int section = r.i("section", 0);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : products(s)) {
            boolean match = p.getString("wine_title").contains(r.p("keyword"))
                    && (r.p("origin").isEmpty() || r.p("origin").equals(p.getString("origin")))
                    && (r.i("type", 0) == 0 || r.i("type", 0) == p.getIntValue("texture_code"))
                    && (r.p("brand_id").isEmpty() || r.p("brand_id").equals(p.getString("brand_id")))
                    && (r.p("is_underwriting").isEmpty() || r.p("is_underwriting").equals(p.getString("is_underwriting")));
            for (String[] tag : tags) {
                match &= r.p(tag[0]).isEmpty() || tagged(p, tag[1], r.p(tag[0]));
            }
            if (section >= 1 && section <= 5) {
                double price = p.getDoubleValue("min_price");
                match &= price >= sections[section - 1][0] && price < sections[section - 1][1];
            }
            if (match) {
                rows.add(p);
            }
        }
        if (r.p("sort").equals("1") || r.p("sort").equals("2")) {
            rows.sort(Comparator.comparingDouble(p -> p.getDoubleValue("min_price")));
            if (r.p("sort").equals("2")) {
                java.util.Collections.reverse(rows);
            }
        }
        return rows;
    }
}
