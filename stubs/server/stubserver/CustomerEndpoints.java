// Stand-in for the app's own server (customers, sales staff, held-back stock, child accounts, protected numbers):
// the endpoints of that part, working on the store.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class CustomerEndpoints {
    /** How many numbers one user may protect. */
    static final int PROTECT_TOTAL = 5;

    private CustomerEndpoints() {
    }

    static void register(StubServer s) {
        s.on("getLabelByCode", r -> {
            JSONObject answer = StubServer.ok(null);
            if ("getLabelList".equals(r.p("code"))) {
                JSONArray groups = new JSONArray();
                for (Object o : s.table("portrait_labels")) {
                    JSONObject g = (JSONObject) ((JSONObject) o).clone();
                    JSONArray options = new JSONArray();
                    for (Object p : g.getJSONArray("options")) {
                        JSONObject option = (JSONObject) ((JSONObject) p).clone();
                        option.put("is_check", 0);
                        options.add(option);
                    }
                    g.remove("options");
                    g.put("portrait_label_list", options);
                    groups.add(g);
                }
                answer.put("lable", groups);
            } else {
                answer.put("label", s.rows("labels", "parent", r.p("code")));
            }
            return answer;
        });
        s.on("addCustomerMember", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            if (!r.p("username").matches("1\\d{10}")) {
                return StubServer.fail("手机号格式不正确");
            }
            if (s.find("customers", "username", r.p("username")) != null || s.find("users", "mobile", r.p("username")) != null) {
                return StubServer.fail("该手机号已注册");
            }
            if (r.p("company_name").isEmpty() || r.p("card_url").isEmpty() || r.p("city").isEmpty()) {
                return StubServer.fail("信息不完整");
            }
            JSONObject row = new JSONObject();
            row.putAll(r.params);
            row.remove("x-auth-token");
            row.put("id", s.newId());
            row.put("label_list", JSON.parseObject(r.p("label_list")));
            row.put("sales_user_id", user.getString("id"));
            row.put("sales_id", user.getString("staff_id"));
            row.put("create_time", now("yyyy-MM-dd HH:mm:ss"));
            s.table("customers").add(row);
            return StubServer.ok(row.getString("id"));
        });

        s.on("getSalesPersonList", r -> StubServer.ok(s.table("sales")));
        s.on("getSalesDetails", r -> {
            JSONObject sales = s.find("sales", "id", r.p("sales_id"));
            if (sales == null) {
                return StubServer.fail("顾问不存在");
            }
            JSONObject detail = (JSONObject) sales.clone();
            detail.put("name", sales.getString("real_name"));
            detail.put("sales_image_url", sales.getString("image_url"));
            detail.put("sales_score_list_count", String.valueOf(s.rows("sales_scores", "sales_id", r.p("sales_id")).size()));
            return StubServer.ok(detail);
        });
        s.on("getSalesScoreList", r -> {
            List<JSONObject> scores = s.rows("sales_scores", "sales_id", r.p("sales_id"));
            return StubServer.ok(StubServer.page(scores, r, scores.size()));
        });
        s.on("setBindSales", r -> {
            JSONObject user = s.user(r);
            JSONObject sales = s.find("sales", "id", r.p("sales_id"));
            if (user == null || sales == null) {
                return StubServer.fail(user == null ? "请先登录" : "顾问不存在");
            }
            user.put("sales_id", sales.getString("id"));
            user.put("is_have_sales", "1");
            return StubServer.ok(null);
        });
        s.on("skipSelectionSales", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            user.put("skip_sales", "1");
            return StubServer.ok(null);
        });
        s.on("setSalesComplaint", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            String salesId = r.p("sales_id").isEmpty() ? user.getString("sales_id") : r.p("sales_id");
            if (salesId == null || s.find("sales", "id", salesId) == null) {
                return StubServer.fail("您还没有专属顾问");
            }
            if (r.p("complaint_details").trim().isEmpty()) {
                return StubServer.fail("请填写投诉举报描述");
            }
            JSONObject row = new JSONObject();
            row.put("id", s.newId());
            row.put("user_id", user.getString("id"));
            row.put("sales_id", salesId);
            row.put("complaint_type", r.p("complaint_type"));
            row.put("complaint_details", r.p("complaint_details"));
            s.table("complaints").add(row);
            return StubServer.ok(null);
        });
        s.on("getSaleAchievementData", r -> {
            if (s.user(r) == null) {
                return StubServer.fail("请先登录");
            }
            JSONObject result = new JSONObject();
            result.put("arrSaleCurrMonthAchievement", achievements(s, now("yyyy-MM")));
            result.put("arrSaleCurrDayAchievement", achievements(s, now("yyyy-MM-dd")));
            return StubServer.ok(result);
        });
        s.on("getCustomerSalesList", r -> {
            JSONArray result = new JSONArray();
            for (Object o : s.rows("orders", "company_id", r.p("company_id"))) {
                String day = ((JSONObject) o).getString("create_time").substring(0, 10);
                if ((r.p("start_time").isEmpty() || day.compareTo(r.p("start_time")) >= 0)
                        && (r.p("end_time").isEmpty() || day.compareTo(r.p("end_time")) <= 0)) {
                    result.add(o);
                }
            }
            return StubServer.ok(result);
        });

        s.on("getTemporaryStorageCompanyList", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray companies = new JSONArray();
            for (Object o : s.rows("customers", "sales_user_id", user.getString("id"))) {
                JSONObject c = (JSONObject) o;
                if (c.getString("company_name").contains(r.p("company_name"))
                        && !s.rows("stock", "company_id", c.getString("id")).isEmpty()) {
                    JSONObject company = new JSONObject();
                    company.put("id", c.getString("id"));
                    company.put("company_name", c.getString("company_name"));
                    companies.add(company);
                }
            }
            JSONObject answer = StubServer.ok(null);
            answer.put("company_list", StubServer.page(companies, r, companies.size()));
            return answer;
        });
        s.on("getTemporaryStorageProductList", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray products = new JSONArray();
            for (JSONObject row : s.rows("stock", "company_id", s.company(r))) {
                if (row.getIntValue("delivery_num") > 0) {
                    JSONObject p = s.find("products", "id", row.getString("product_id"));
                    products.add(((JSONObject) row.clone()).fluentPut("product_name", p.getString("wine_title"))
                            .fluentPut("spec", p.getString("spec")).fluentPut("unit", p.getString("unit"))
                            .fluentPut("thumbnail_url", p.getString("thumbnail_url")));
                }
            }
            JSONObject answer = StubServer.ok(null);
            answer.put("product_list", products);
            return answer;
        });
        StubServer.Endpoint goodsCart = s.endpoint("addShoppingCart");
        s.on("addShoppingCart", r -> {
            if (!"2".equals(r.p("type"))) {
                return goodsCart.handle(r); // goods added from their detail; held-back stock (type 2) is checked here first
            }
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            String companyId = s.company(r);
            JSONArray items = r.p("productsParam").isEmpty() ? new JSONArray() : JSON.parseArray(r.p("productsParam"));
            for (Object o : items) {
                JSONObject stock = stockOf(s, companyId, ((JSONObject) o).getString("product_id"));
                if (stock == null || ((JSONObject) o).getIntValue("product_num") > stock.getIntValue("delivery_num")) {
                    return StubServer.fail("下单数量不能超过暂存数量");
                }
            }
            JSONObject answer = (JSONObject) goodsCart.handle(r);
            if (answer.getIntValue("status") == 1) {
                for (Object o : items) {
                    JSONObject stock = stockOf(s, companyId, ((JSONObject) o).getString("product_id"));
                    stock.put("delivery_num", stock.getIntValue("delivery_num") - ((JSONObject) o).getIntValue("product_num"));
                }
            }
            return answer;
        });

        s.on("searchChildAccountList", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray result = new JSONArray();
            for (Object o : s.rows("users", "parent_id", user.getString("id"))) {
                result.add(account((JSONObject) o));
            }
            return StubServer.ok(result);
        });
        s.on("searcChildAccountDetail", r -> {
            JSONObject child = childOf(s, r);
            return child == null ? StubServer.fail("子账号不存在") : StubServer.ok(account(child));
        });
        s.on("addChildAccount", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            if (!r.p("username").matches("1\\d{10}") || r.p("password").length() < 6) {
                return StubServer.fail("用户名或密码格式不正确");
            }
            if (s.find("users", "mobile", r.p("username")) != null) {
                return StubServer.fail("该用户名已存在");
            }
            JSONObject child = new JSONObject();
            child.put("id", s.newId());
            child.put("mobile", r.p("username"));
            child.put("password", r.p("password"));
            child.put("company_id", user.getString("company_id"));
            child.put("company_name", user.getString("company_name"));
            child.put("parent_id", user.getString("id"));
            s.table("users").add(fill(child, r));
            return StubServer.ok(null).fluentPut("message", "创建成功");
        });
        s.on("updateChildAccount", r -> {
            JSONObject child = childOf(s, r);
            if (child == null) {
                return StubServer.fail("子账号不存在");
            }
            fill(child, r);
            return StubServer.ok(null).fluentPut("message", "修改成功");
        });
        s.on("deleteChildAccount", r -> {
            JSONObject child = childOf(s, r);
            if (child == null) {
                return StubServer.fail("子账号不存在");
            }
            s.table("users").remove(child);
            return StubServer.ok(null);
        });

        s.on("getCompanyProtectMobileList", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            List<JSONObject> mine = s.rows("protect_mobiles", "user_id", user.getString("id"));
            JSONObject answer = StubServer.ok(mine);
            answer.put("current", mine.size());
            answer.put("total", PROTECT_TOTAL);
            return answer;
        });
        s.on("addCompanyProtectMobile", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            if (!r.p("left_num").matches("1\\d{2}") || !r.p("right_num").matches("\\d{4}")) {
                return StubServer.fail("请输入完整的号码");
            }
            JSONObject city = s.find("regions", "region_code", r.p("city"));
            if (city == null) {
                return StubServer.fail("请选择城市");
            }
            if (s.rows("protect_mobiles", "user_id", user.getString("id")).size() >= PROTECT_TOTAL) {
                return StubServer.fail("保护数量已满");
            }
            JSONObject province = s.find("regions", "region_code", city.getString("p_code"));
            JSONObject row = new JSONObject();
            row.put("id", s.newId());
            row.put("user_id", user.getString("id"));
            row.put("left_num", r.p("left_num"));
            row.put("right_num", r.p("right_num"));
            row.put("city", r.p("city"));
            row.put("city_name", city.getString("region_name"));
            row.put("province_name", province == null ? "" : province.getString("region_name"));
            s.table("protect_mobiles").add(row);
            return StubServer.ok(row.getString("id"));
        });
        s.on("deleteCompanyProtectMobile", r -> {
            JSONObject row = s.find("protect_mobiles", "id", r.p("id"));
            if (row == null) {
                return StubServer.fail("记录不存在");
            }
            s.table("protect_mobiles").remove(row);
            return StubServer.ok(null);
        });
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static JSONObject stockOf(StubServer s, String companyId, String productId) {
        for (Object o : s.rows("stock", "company_id", companyId)) {
            if (((JSONObject) o).getString("product_id").equals(productId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Per sales person: order money, new customers and those of them who ordered, in the period (a date prefix). */
    private static JSONArray achievements(StubServer s, String period) {
        JSONArray list = new JSONArray();
        for (Object o : s.table("sales")) {
            JSONObject sales = (JSONObject) o;
            BigDecimal money = BigDecimal.ZERO;
            for (Object order : s.rows("orders", "sales_id", sales.getString("id"))) {
                if (((JSONObject) order).getString("create_time").startsWith(period)) {
                    money = money.add(((JSONObject) order).getBigDecimal("total_money"));
                }
            }
            int added = 0;
            int ordered = 0;
            for (Object c : s.rows("customers", "sales_id", sales.getString("id"))) {
                if (((JSONObject) c).getString("create_time").startsWith(period)) {
                    added++;
                    ordered += s.rows("orders", "company_id", ((JSONObject) c).getString("id")).isEmpty() ? 0 : 1;
                }
            }
            JSONObject row = new JSONObject();
            row.put("sale_name", sales.getString("real_name"));
            row.put("achievement", money.setScale(2).toPlainString());
            row.put("total_new_sample", String.valueOf(added));
            row.put("total_new_suceess", String.valueOf(ordered));
            list.add(row);
        }
        return list;
    }

    /** The child account the request's id names, when it belongs to the caller. */
    private static JSONObject childOf(StubServer s, StubServer.Request r) {
        JSONObject user = s.user(r);
        JSONObject child = s.find("users", "id", r.p("id"));
        return user == null || child == null || !user.getString("id").equals(child.getString("parent_id")) ? null : child;
    }

    private static JSONObject fill(JSONObject child, StubServer.Request r) {
        child.put("real_name", r.p("real_name"));
        child.put("role_id", r.p("role_id"));
        child.put("department_id", r.p("department_id"));
        child.put("image_url", r.p("image_url"));
        return child;
    }

    private static JSONObject account(JSONObject u) {
        JSONObject a = new JSONObject();
        for (String k : new String[]{"id", "real_name", "mobile", "image_url", "company_name", "role_id", "department_id"}) {
            a.put(k, u.getString(k) == null ? "" : u.getString(k));
        }
        return a;
    }
}
