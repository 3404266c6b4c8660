// Stand-in for the app server's account endpoints of the mine tab: member details with the sales person and counts,
// pending applications, balance and bond, bond and sample records, head image, contact details, logout, unregister.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

final class MineEndpoints {

    static void register(StubServer s) {
        s.on("searchMemberDetails", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JSONObject member = LoginEndpoints.profile(user);
            JSONObject sales = s.find("sales", "id", user.getString("sales_id"));
            member.put("is_have_sales", sales == null ? "0" : "1");
            member.put("sales_id", sales == null ? "" : sales.getString("id"));
            member.put("sale_name", sales == null ? "" : sales.getString("real_name"));
            member.put("sale_mobile", sales == null ? "" : sales.getString("mobile"));
            member.put("sale_image_url", sales == null ? "" : GoodsEndpoints.url(sales.getString("image_url")));
            member.put("image_url", GoodsEndpoints.url(user.getString("image_url")));
            member.put("application_number", pendingApplications(s, user));
            member.put("protect_num", CustomerEndpoints.PROTECT_TOTAL);
            return StubServer.ok(member);
        });
        s.on("getApplicationFromCount", r -> {
            JSONObject user = s.user(r);
            return user == null ? StubServer.fail("请先登录")
                    : StubServer.ok(new JSONObject().fluentPut("count", pendingApplications(s, user)));
        });
        s.on("getBondAndBalance", r -> {
            JSONObject user = s.user(r);
            JSONObject company = user == null ? null : s.find("companies", "id", user.getString("company_id"));
            if (company == null) {
                return StubServer.fail(user == null ? "请先登录" : "暂无公司信息");
            }
            return StubServer.ok(new JSONObject().fluentPut("balance", company.getString("balance"))
                    .fluentPut("bond", company.getString("bond")));
        });
        s.on("myBondRecordList", r -> records(s, r, "bond_records"));
        s.on("mySampleRecordList", r -> records(s, r, "sample_records"));
        s.on("uploadUserHeadImg", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            if (r.p("head_img").isEmpty()) {
                return StubServer.fail("请选择头像");
            }
            user.put("image_url", r.p("head_img"));
            return StubServer.ok(null).fluentPut("message", "头像修改成功");
        });
        s.on("updateUserInfo", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            for (String k : new String[]{"mobile", "qq", "wx", "email", "address"}) {
                user.put(k, r.p(k));
            }
            return StubServer.ok(null).fluentPut("message", "修改成功");
        });
        s.on("outLogin", r -> {
            if (r.token == null || s.tokens.remove(r.token) == null) {
                return StubServer.fail("请先登录");
            }
            return StubServer.ok(null).fluentPut("message", "退出成功");
        });
        s.on("unRegistCustomer", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            s.table("users").remove(user);
            s.table("unregistered_mobiles").add(new JSONObject().fluentPut("mobile", user.getString("mobile")));
            s.tokens.values().removeIf(user.getString("id")::equals);
            return StubServer.ok(null).fluentPut("message", "注销成功");
        });
    }

    /** Applications waiting for this user's decision. */
    private static int pendingApplications(StubServer s, JSONObject user) {
        int count = 0;
        for (JSONObject a : s.rows("applications", "checker_id", user.getString("id"))) {
            count += a.getIntValue("status") == 0 ? 1 : 0;
        }
        return count;
    }

    /** The records of the user's company, newest first, the page asked for. */
    private static JSONObject records(StubServer s, StubServer.Request r, String table) {
        JSONObject user = s.user(r);
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        List<JSONObject> mine = s.rows(table, "company_id", user.getString("company_id"));
        mine.sort((x, y) -> y.getString("create_time").compareTo(x.getString("create_time")));
        return StubServer.ok(new JSONObject().fluentPut("results", StubServer.page(mine, r, mine.size())));
    }
}
