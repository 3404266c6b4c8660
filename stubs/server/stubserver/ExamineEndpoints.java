// Stand-in for the app's review (examine) endpoints: applications to approve, price queries, TMK call-backs and
// the agency records a review links to, all over the store.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class ExamineEndpoints {
    private ExamineEndpoints() {
    }

    static void register(StubServer s) {
        s.on("getSalesApplicationList", r -> {
            JSONObject me = s.user(r);
            if (me == null) {
                return StubServer.fail("请先登录");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : s.rows("applications", "sales_id", me.getString("id"))) {
                if (matches(a, r.p("key_word"))) {
                    rows.add(record(a));
                }
            }
            return StubServer.ok(page(rows, r));
        });
        s.on("searchOrderAddressList", r -> {
            JSONObject me = s.user(r);
            if (me == null) {
                return StubServer.fail("请先登录");
            }
            boolean pending = r.i("status", 0) == 0;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : s.rows("applications", "checker_id", me.getString("id"))) {
                if ((a.getIntValue("status") == 0) == pending && matches(a, r.p("key_word"))) {
                    rows.add(record(a));
                }
            }
            return StubServer.ok(page(rows, r));
        });
        s.on("getCheckDetails", r -> {
            JSONObject me = s.user(r);
            JSONObject a = s.find("applications", "id", r.p("application_id"));
            if (me == null || a == null || !involved(me, a)) {
                return StubServer.fail("申请单不存在");
            }
            return StubServer.ok(detail(s, me, a));
        });
        s.on("examineCheck", r -> {
            JSONObject me = s.user(r);
            JSONObject a = s.find("applications", "id", r.p("application_id"));
            if (me == null || a == null || !me.getString("id").equals(a.getString("checker_id"))) {
                return StubServer.fail("无权审批该申请单");
            }
            if (a.getIntValue("status") != 0) {
                return StubServer.fail("该申请单已审批");
            }
            int verdict = r.i("is_examine", 0);
            if (verdict != 1 && verdict != 2) {
                return StubServer.fail("审批结果有误");
            }
            if (!r.p("scrap_list").isEmpty()) {
                JSONArray scraps = JSON.parseArray(r.p("scrap_list"));
                for (Object o : scraps) {
                    JSONObject sc = (JSONObject) o;
                    JSONObject p = product(a, sc.getString("id"));
                    int num = toInt(sc.getString("num"));
                    if (p == null || num <= 0 || num > p.getIntValue("product_number")) {
                        return StubServer.fail("报废数量有误");
                    }
                }
                a.put("scraps", scraps);
            }
            if (!r.p("product_total_new_money_list").isEmpty()) {
                for (Object o : JSON.parseArray(r.p("product_total_new_money_list"))) {
                    JSONObject m = (JSONObject) o;
                    for (Object sc : a.getJSONArray("scraps")) {
                        if (m.getString("id").equals(((JSONObject) sc).getString("id"))) {
                            ((JSONObject) sc).put("money", m.getString("money"));
                        }
                    }
                }
            }
            if (!r.p("invoice_list").isEmpty()) {
                a.put("invoices", JSON.parseArray(r.p("invoice_list")));
            }
            a.put("status", verdict);
            a.put("check_remarks", r.p("check_remarks").isEmpty() ? "" : "</br>" + r.p("check_remarks") + "</br>");
            a.put("check_time", OrderEndpoints.now());
            return StubServer.ok(null);
        });
        s.on("downloadFile", r -> {
            JSONObject me = s.user(r);
            JSONObject a = s.find("applications", "id", r.p("application_id"));
            if (me == null || a == null || !involved(me, a)) {
                return StubServer.fail("申请单不存在");
            }
            if (str(a, "invoice_file").isEmpty()) {
                return StubServer.fail("无附件");
            }
            JSONObject answer = StubServer.ok(null);
            answer.put("fullPath", a.getString("invoice_file"));
            return answer;
        });

        s.on("getQueryPriceList", r -> {
            JSONObject me = s.user(r);
            if (me == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray list = new JSONArray();
            for (JSONObject q : s.rows("query_prices", "user_id", me.getString("id"))) {
                if ("0".equals(q.getString("status"))
                        && (q.getString("order_code").contains(r.p("keyword"))
                        || q.getJSONArray("sorder_list").toJSONString().contains(r.p("keyword")))) {
                    list.add(queryPrice(q));
                }
            }
            return StubServer.ok(list);
        });
        s.on("agreeQueryPrice", r -> answerQueryPrice(s, r, "1"));
        s.on("disagreeQueryPrice", r -> answerQueryPrice(s, r, "2"));

        s.on("getTmkExamineMemberList", r -> {
            JSONObject me = s.user(r);
            if (me == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray members = new JSONArray();
            for (JSONObject m : s.rows("tmk_members", "tmk_id", me.getString("id"))) {
                if ("0".equals(m.getString("status"))) {
                    JSONObject row = new JSONObject();
                    for (String k : new String[]{"id", "name", "company_name", "mobile"}) {
                        row.put(k, m.getString(k));
                    }
                    members.add(row);
                }
            }
            JSONObject answer = StubServer.ok(null);
            answer.put("member_list", members);
            return answer;
        });
        s.on("updateResponseTime", r -> {
            JSONObject m = waiting(s, r);
            if (m == null) {
                return StubServer.fail("客户不存在");
            }
            m.put("response_time", OrderEndpoints.now());
            JSONObject answer = StubServer.ok(null);
            answer.put("mobile", m.getString("mobile"));
            return answer;
        });
        s.on("uploadTmkImage", r -> {
            JSONObject m = waiting(s, r);
            if (m == null) {
                return StubServer.fail("客户不存在");
            }
            if (str(m, "response_time").isEmpty()) {
                return StubServer.fail("请先联系客户");
            }
            if (r.p("img_url").isEmpty()) {
                return StubServer.fail("请上传通话截图");
            }
            m.put("img_url", r.p("img_url"));
            m.put("status", "1");
            int left = 0;
            for (JSONObject other : s.rows("tmk_members", "tmk_id", m.getString("tmk_id"))) {
                left += "0".equals(other.getString("status")) ? 1 : 0;
            }
            return StubServer.ok(left);
        });

        s.on("getCustomerAgencyDetails", r -> {
            if (s.user(r) == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray list = new JSONArray();
            for (JSONObject goods : s.rows("products", "wine_title", r.p("product_name"))) {
                for (JSONObject g : agencies(s, r.p("company_name"), goods.getString("id"))) {
                    list.add(agency(g, goods));
                }
            }
            return StubServer.ok(list);
        });
    }

    private static JSONObject answerQueryPrice(StubServer s, StubServer.Request r, String status) {
        JSONObject me = s.user(r);
        JSONObject q = s.find("query_prices", "porder_id", r.p("porder_id"));
        if (me == null || q == null || !me.getString("id").equals(q.getString("user_id")) || !"0".equals(q.getString("status"))) {
            return StubServer.fail("询价订单不存在");
        }
        q.put("status", status);
        return StubServer.ok(null);
    }

    /** The TMK member the request names, if it is the caller's and still waiting. */
    private static JSONObject waiting(StubServer s, StubServer.Request r) {
        JSONObject me = s.user(r);
        JSONObject m = s.find("tmk_members", "id", r.p("id"));
        return me == null || m == null || !me.getString("id").equals(m.getString("tmk_id")) || !"0".equals(m.getString("status")) ? null : m;
    }

    private static boolean involved(JSONObject me, JSONObject a) {
        return me.getString("id").equals(a.getString("checker_id")) || me.getString("id").equals(a.getString("sales_id"));
    }

    private static boolean matches(JSONObject a, String key) {
        return key.isEmpty() || str(a, "order_code").contains(key) || str(a, "company_name").contains(key)
                || str(a, "sales_name").contains(key);
    }

    /** Newest first, then the page that page_no / page_size ask for. */
    private static List<JSONObject> page(List<JSONObject> rows, StubServer.Request r) {
        rows.sort((x, y) -> y.getString("id").compareTo(x.getString("id")));
        return StubServer.page(rows, r, 20);
    }

    private static JSONObject record(JSONObject a) {
        JSONObject row = new JSONObject();
        for (String k : new String[]{"id", "order_code", "sales_group", "sales_name", "is_admin", "company_name", "check_remarks"}) {
            row.put(k, str(a, k));
        }
        row.put("type", a.getIntValue("type"));
        row.put("status", a.getIntValue("status"));
        return row;
    }

    private static JSONObject detail(StubServer s, JSONObject me, JSONObject a) {
        JSONArray products = a.getJSONArray("products") == null ? new JSONArray() : a.getJSONArray("products");
        JSONArray scraps = a.getJSONArray("scraps") == null ? new JSONArray() : a.getJSONArray("scraps");
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        JSONArray productList = new JSONArray();
        JSONArray scrapList = new JSONArray();
        for (Object o : products) {
            JSONObject p = (JSONObject) o;
            BigDecimal n = p.getBigDecimal("product_number");
            BigDecimal price = p.getBigDecimal("product_price");
            total = total.add(n.multiply(price));
            cost = cost.add(n.multiply(p.getBigDecimal("cost_price")));
            JSONObject goods = s.find("products", "id", p.getString("product_id"));
            JSONObject row = new JSONObject();
            for (String k : new String[]{"product_id", "gift_remark", "show_detail"}) {
                row.put(k, str(p, k));
            }
            row.put("product_name", goods == null ? "" : str(goods, "wine_title"));
            row.put("unit", goods == null ? "" : str(goods, "unit"));
            row.put("thumbnail_url", goods == null ? "" : str(goods, "thumbnail_url"));
            row.put("is_agency", agencies(s, a.getString("company_name"), p.getString("product_id")).isEmpty() ? "0" : "1");
            row.put("product_number", n.toPlainString());
            row.put("product_price", price.toPlainString());
            row.put("gift_number", p.getIntValue("gift_number") + "");
            row.put("product_total_money", n.multiply(price).toPlainString());
            row.put("old_gross_profit", margin(p.getBigDecimal("old_price"), p.getBigDecimal("cost_price")).toPlainString());
            row.put("new_gross_profit", margin(price, p.getBigDecimal("cost_price")).toPlainString());
            productList.add(row);
            for (Object so : scraps) {
                JSONObject sc = (JSONObject) so;
                if (sc.getString("id").equals(p.getString("product_id"))) {
                    JSONObject scrap = (JSONObject) row.clone();
                    scrap.put("scrap_num", sc.getString("num"));
                    scrap.put("product_total_money", price.multiply(new BigDecimal(sc.getString("num"))).toPlainString());
                    scrap.put("product_total_new_money", sc.getString("money"));
                    scrapList.add(scrap);
                }
            }
        }
        JSONObject form = new JSONObject();
        for (String k : new String[]{"company_name", "create_time", "customer_address", "invoice_detail", "invoice_file", "is_admin",
                "logistics_total_money", "order_code", "porder_id", "receive_remark", "refund_account", "refund_money",
                "refund_remark", "remarks", "sales_name"}) {
            form.put(k, str(a, k));
        }
        for (String k : new String[]{"examine_type", "refund_type", "status", "type"}) {
            form.put(k, a.getIntValue(k));
        }
        form.put("total_money", total.toPlainString());
        JSONArray orders = new JSONArray();
        if (!str(a, "porder_id").isEmpty()) {
            JSONObject order = new JSONObject();
            order.put("porder_id", a.getString("porder_id"));
            order.put("order_code", str(a, "order_code"));
            orders.add(order);
        }
        JSONObject d = new JSONObject();
        d.put("company_id", str(a, "company_id"));
        d.put("company_name", str(a, "company_name"));
        d.put("user_type", me.getString("user_type") == null ? "1" : me.getString("user_type"));
        d.put("form_list", form);
        d.put("product_list", productList);
        d.put("scrap_product_list", scrapList);
        JSONArray elseList = new JSONArray();
        for (Object o : a.getJSONArray("replacements") == null ? new JSONArray() : a.getJSONArray("replacements")) {
            JSONObject p = (JSONObject) o;
            JSONObject goods = s.find("products", "id", p.getString("product_id"));
            JSONObject row = new JSONObject();
            row.put("product_id", str(p, "product_id"));
            row.put("product_name", goods == null ? "" : str(goods, "wine_title"));
            row.put("thumbnail_url", goods == null ? "" : str(goods, "thumbnail_url"));
            row.put("product_number", p.getBigDecimal("product_number").toPlainString());
            row.put("supply_price", p.getBigDecimal("supply_price").toPlainString());
            row.put("supply_total_money", p.getBigDecimal("product_number").multiply(p.getBigDecimal("supply_price")).toPlainString());
            row.put("receive_product_remark", str(p, "receive_product_remark"));
            elseList.add(row);
        }
        d.put("product_else_list", elseList);
        d.put("order_code_list", orders);
        d.put("specials", a.getJSONArray("specials") == null ? new JSONArray() : a.getJSONArray("specials"));
        d.put("special_title", str(a, "special_title"));
        d.put("invoice_main_list", s.rows("invoice_mains", "company_id", str(a, "company_id")));
        // what the company has taken: its orders of the last 365 days, and all of them
        BigDecimal year = BigDecimal.ZERO;
        BigDecimal all = BigDecimal.ZERO;
        String yearAgo = LocalDateTime.now().minusDays(365).toString().replace('T', ' ');
        for (JSONObject order : s.rows("orders", "company_id", str(a, "company_id"))) {
            all = all.add(order.getBigDecimal("total_money"));
            year = str(order, "create_time").compareTo(yearAgo) >= 0 ? year.add(order.getBigDecimal("total_money")) : year;
        }
        d.put("year_total_money", year.toPlainString());
        d.put("all_total_money", all.toPlainString());
        d.put("is_house", str(a, "is_house").isEmpty() ? "0" : a.getString("is_house"));
        d.put("is_have_scrap", str(a, "is_have_scrap").isEmpty() ? "0" : a.getString("is_have_scrap"));
        d.put("sum_gross_profit", total.signum() == 0 ? 0 : margin(total, cost).doubleValue());
        BigDecimal freight = new BigDecimal(str(a, "logistics_total_money").isEmpty() ? "0" : a.getString("logistics_total_money"));
        d.put("total_money", total.add(freight).toPlainString());
        d.put("logistics_total_money", str(a, "system_quote"));
        return d;
    }

    /** Gross margin in percent, two decimals: (price - cost) / price. */
    private static BigDecimal margin(BigDecimal price, BigDecimal cost) {
        return price.subtract(cost).multiply(BigDecimal.valueOf(100)).divide(price, 2, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    private static JSONObject product(JSONObject a, String id) {
        for (Object o : a.getJSONArray("products")) {
            if (((JSONObject) o).getString("product_id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A price-query order with each shipment's quote: weight x the order's rate per kg. */
    private static JSONObject queryPrice(JSONObject q) {
        JSONObject row = new JSONObject();
        row.put("porder_id", q.getString("porder_id"));
        row.put("order_code", q.getString("order_code"));
        BigDecimal all = BigDecimal.ZERO;
        JSONArray sorders = new JSONArray();
        for (Object o : q.getJSONArray("sorder_list")) {
            JSONObject so = (JSONObject) ((JSONObject) o).clone();
            BigDecimal quote = so.getBigDecimal("weight").multiply(q.getBigDecimal("rate")).stripTrailingZeros();
            all = all.add(quote);
            so.put("weight", so.getBigDecimal("weight").toPlainString());
            so.put("system_quote", quote.toPlainString());
            so.put("porder_id", q.getString("porder_id"));
            so.put("order_code", q.getString("order_code"));
            sorders.add(so);
        }
        for (Object o : sorders) {
            ((JSONObject) o).put("all_system_quote", all.toPlainString());
        }
        row.put("sorder_list", sorders);
        return row;
    }

    /** The company's agencies in force for the product. */
    private static List<JSONObject> agencies(StubServer s, String company, String productId) {
        List<JSONObject> found = s.rows("agencies", "product_id", productId);
        found.removeIf(g -> !str(g, "company_name").equals(company) || g.getIntValue("status") != 1);
        return found;
    }

    private static JSONObject agency(JSONObject g, JSONObject goods) {
        int task = g.getIntValue("total_buy");
        int left = g.getIntValue("surplus_buy");
        String unit = g.getIntValue("sole_rebate_type") == 1 ? "瓶" : "元";
        JSONObject d = new JSONObject();
        d.put("company_name", str(g, "company_name"));
        d.put("sales_name", str(g, "sales_real_name"));
        d.put("product_name", goods.getString("wine_title"));
        for (String k : new String[]{"province_name", "city_name", "town_name"}) {
            d.put(k, str(g, k));
        }
        int type = g.getIntValue("sole_type");
        d.put("sole_type", type == 1 ? "单品代理" : type == 2 ? "品牌代理" : "系列代理");
        d.put("sole_rebate_type", g.getIntValue("sole_rebate_type") == 1 ? "满件返" : "满额返");
        d.put("total_number", task + unit);
        d.put("buy_number", (task - left) + unit);
        d.put("surplus_buy", left + unit);
        d.put("start_num", g.getString("start_time").replace('-', '/') + "-" + g.getString("end_time").replace('-', '/'));
        d.put("end_time", g.getString("end_time").replace('-', '/'));
        Duration remaining = Duration.between(LocalDateTime.now(), LocalDate.parse(g.getString("end_time")).plusDays(1).atStartOfDay());
        d.put("count_end_time", remaining.isNegative() ? "已结束" : "距离结束时间： " + remaining.toDays() + "天" + remaining.toHours() % 24 + "时"
                + remaining.toMinutes() % 60 + "分" + remaining.getSeconds() % 60 + "秒");
        return d;
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The field as text; a missing or null field counts as "". */
    static String str(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null ? "" : v;
    }
}
