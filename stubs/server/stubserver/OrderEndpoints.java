// Stand-in for the orders part of the app's server: the order list by tab, the order detail, cancelling, deleting,
// receipt, re-buying into the cart, review, appraisal, payment vouchers, shipments and their tracking, applications.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class OrderEndpoints {
    private OrderEndpoints() {
    }

    static void register(StubServer s) {
        s.on("searchSalesOrderList", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject order : ordersOf(s, user)) {
                if (inTab(order, r.p("type")) && matches(order, r.p("searchBy").trim())) {
                    found.add(order);
                }
            }
            found.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
            JSONArray page = new JSONArray();
            for (JSONObject order : StubServer.page(found, r, 10)) {
                page.add(listRow(order));
            }
            return StubServer.ok(new JSONObject().fluentPut("results", page));
        });
        s.on("searchSalesOrderDetail", r -> {
            JSONObject order = order(s, r);
            return order == null ? StubServer.fail("订单不存在") : StubServer.ok(detail(s, order));
        });
        s.on("cancelSalesOrder", r -> change(s, r, order -> {
            if (order.getIntValue("status") != 1 || order.getIntValue("pay_status") != 0) {
                return "订单已付款或已失效，不能取消";
            }
            order.put("status", 3);
            return null;
        }, "订单已取消"));
        s.on("deleteOrder", r -> {
            JSONObject order = order(s, r);
            if (order == null) {
                return StubServer.fail("订单不存在");
            }
            if (order.getIntValue("status") != 3 && order.getIntValue("status") != 4) {
                return StubServer.fail("只能删除已取消或已过期的订单");
            }
            s.table("orders").remove(order);
            return StubServer.ok(null).fluentPut("message", "删除成功");
        });
        s.on("confirmReceipt", r -> change(s, r, order -> {
            if (order.getIntValue("receipt_status") != 1) {
                return "订单尚未发货";
            }
            order.put("receipt_status", 2);
            return null;
        }, "确认收货成功"));
        s.on("rejectionSalesOrder", r -> change(s, r, order -> {
            if (order.getIntValue("receipt_status") != 1) {
                return "订单尚未发货";
            }
            order.put("receipt_status", 3);
            return null;
        }, "已拒收"));
        s.on("againShoppingCart", r -> {
            JSONObject order = order(s, r);
            if (order == null) {
                return StubServer.fail("订单不存在");
            }
            JSONObject user = s.user(r);
            for (Object o : order.getJSONArray("products")) {
                JSONObject line = (JSONObject) o;
                JSONObject row = GoodsEndpoints.cartLine(s, user, line.getString("product_id"), "0", null);
                row.put("product_num", row.getIntValue("product_num") + line.getIntValue("num"));
            }
            return StubServer.ok(null).fluentPut("message", "已加入购物车");
        });
        s.on("checkOrder", r -> {
            JSONObject user = s.user(r);
            if (user == null || user.getIntValue("is_platform_finance") != 1) {
                return StubServer.fail("无审核权限");
            }
            return change(s, r, order -> {
                if (order.getIntValue("pay_status") != 1) {
                    return "订单未付款";
                }
                order.put("is_check", "1".equals(r.p("status")) ? "1" : "0");
                return null;
            }, "操作成功");
        });
        s.on("setPurchaseOrderScore", r -> {
            r.params.put("order_id", r.p("porder_id"));
            String[] keys = {"product_score_number", "logistics_score_number", "major_score_number", "serve_score_number"};
            for (String key : keys) {
                if (r.i(key, 0) < 1 || r.i(key, 0) > 5) {
                    return StubServer.fail("请为每一项评分");
                }
            }
            return change(s, r, order -> {
                if (order.getIntValue("receipt_status") != 2 || "1".equals(order.getString("is_have_score"))) {
                    return "该订单不能评价";
                }
                JSONObject score = new JSONObject().fluentPut("order_id", order.getString("id")).fluentPut("remark", r.p("remark"));
                for (String key : keys) {
                    score.put(key, r.i(key, 0));
                }
                s.table("order_scores").add(score);
                order.put("is_have_score", "1");
                return null;
            }, "评价成功");
        });
        s.on("uploadPaymentDocument", r -> change(s, r, order -> {
            if (order.getIntValue("pay_status") != 0 || order.getIntValue("status") != 1) {
                return "订单不是待付款状态";
            }
            if (r.p("img_url").isEmpty() || !r.p("pay_money").matches("\\d+(\\.\\d+)?")) {
                return "支付凭证不完整";
            }
            JSONObject doc = new JSONObject().fluentPut("id", s.newId()).fluentPut("order_id", order.getString("id"));
            for (String key : new String[]{"pay_code", "pay_bank", "pay_money", "img_url", "remarks"}) {
                doc.put(key, r.p(key));
            }
            s.table("payment_documents").add(doc);
            return null;
        }, "提交成功"));
        s.on("updateDeliveryUrl", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            for (Object o : s.table("orders")) {
                for (Object sale : ((JSONObject) o).getJSONArray("sales")) {
                    if (r.p("id").equals(((JSONObject) sale).getString("id"))) {
                        ((JSONObject) sale).put("delivery_url", r.p("delivery_url"));
                        return StubServer.ok(null).fluentPut("message", "上传成功");
                    }
                }
            }
            return StubServer.fail("发货单不存在");
        });
        s.on("getTmsInfo", r -> {
            JSONObject user = s.user(r);
            JSONObject tms = user == null ? null : tms(ordersOf(s, user), r.p("order_id"));
            return tms == null ? StubServer.fail("未查询到物流信息") : StubServer.ok(tms);
        });
        s.on("tms_status.jsp", r -> {
            JSONObject tms = tms(s.table("orders").toJavaList(JSONObject.class), r.p("order_id"));
            if (tms == null) {
                return new StubServer.Html("物流状态", "<p>未查询到物流信息</p>");
            }
            String state = "2".equals(tms.getString("receipt_status")) ? "已收货" : "1".equals(tms.getString("receipt_status")) ? "运输中" : "";
            return new StubServer.Html("物流状态", "<p>" + state + "</p><p>" + StubServer.esc(tms.getString("start_city_name")) + " → "
                    + StubServer.esc(tms.getString("end_city_name")) + "</p><p>重量：" + StubServer.esc(tms.getString("weight"))
                    + "kg</p><p>运费：" + money(tms.getDoubleValue("logistics_total_money")) + "</p>");
        });
        s.on("getSynthesisImg", r -> {
            JSONObject user = s.user(r);
            JSONObject order = user == null ? null : s.find("orders", "order_code", r.p("order_code"));
            if (order == null || !order.getString("company_id").equals(user.getString("company_id"))) {
                return StubServer.fail("订单不存在");
            }
            JSONArray list = new JSONArray();
            for (Object o : order.getJSONArray("products")) {
                String name = "/upload/synthesis/" + order.getString("order_code") + "_" + ((JSONObject) o).getString("product_id");
                list.add(new JSONObject().fluentPut("thumbnail_url", GoodsEndpoints.url(name + "_s.jpg")).fluentPut("image_urls", GoodsEndpoints.url(name + ".jpg")));
                s.table("synthesis_images").add(new JSONObject().fluentPut("order_code", order.getString("order_code"))
                        .fluentPut("image_urls", GoodsEndpoints.url(name + ".jpg")));
            }
            return StubServer.ok(null).fluentPut("image_list", list);
        });
        s.on("getApplicationOrderDeatil", r -> {
            JSONObject order = order(s, r);
            if (order == null) {
                return StubServer.fail("订单不存在");
            }
            JSONArray ship = new JSONArray();
            for (Object o : order.getJSONArray("products")) {
                JSONObject line = (JSONObject) o;
                ship.add(new JSONObject().fluentPut("product_name", line.getString("wine_title"))
                        .fluentPut("product_image", GoodsEndpoints.url(line.getString("thumbnail_url"))).fluentPut("price", line.getDoubleValue("price"))
                        .fluentPut("unit", line.getString("unit")).fluentPut("spec", line.getString("spec"))
                        .fluentPut("delivery_num", line.getIntValue("num")).fluentPut("gift_num", 0)
                        .fluentPut("product_total_money", line.getDoubleValue("price") * line.getIntValue("num")));
            }
            JSONObject firstSale = order.getJSONArray("sales").getJSONObject(0);
            JSONArray sales = new JSONArray();
            sales.add(new JSONObject().fluentPut("is_ask", 0).fluentPut("logistics_pay_type", firstSale.getIntValue("logistics_pay_type"))
                    .fluentPut("logistics_total_money", order.getDoubleValue("logistics_total_money")).fluentPut("ship", ship));
            JSONObject porder = new JSONObject().fluentPut("sales", sales).fluentPut("special_activity", s.table("special_activities"));
            return StubServer.ok(null).fluentPut("porder", porder);
        });
        s.on("addApplication", r -> {
            JSONObject order = order(s, r);
            if (order == null) {
                return StubServer.fail("订单不存在");
            }
            if (r.p("remark").trim().isEmpty()) {
                return StubServer.fail("请输入备注");
            }
            JSONArray products = JSON.parseArray(r.p("product_list").isEmpty() ? "[]" : r.p("product_list"));
            if (products.isEmpty()) {
                return StubServer.fail("产品数据异常");
            }
            JSONObject user = s.user(r);
            JSONArray lines = new JSONArray();
            for (Object o : products) {
                JSONObject p = (JSONObject) o;
                JSONObject line = null;
                for (Object l : order.getJSONArray("products")) {
                    if (((JSONObject) l).getString("wine_title").equals(p.getString("product_name"))) {
                        line = (JSONObject) l;
                    }
                }
                if (line == null || p.getIntValue("delivery_num") <= 0) {
                    return StubServer.fail("产品数据异常");
                }
                lines.add(new JSONObject().fluentPut("product_id", line.getString("product_id"))
                        .fluentPut("product_number", p.getIntValue("delivery_num")).fluentPut("product_price", p.getDoubleValue("price"))
                        .fluentPut("old_price", line.getDoubleValue("price")).fluentPut("cost_price", line.getDoubleValue("price"))
                        .fluentPut("gift_number", p.getIntValue("gift_num")).fluentPut("gift_remark", "").fluentPut("show_detail", ""));
            }
            JSONArray specials = new JSONArray();
            for (String id : r.p("special_activity_id").split(",")) {
                JSONObject special = s.find("special_activities", "id", id);
                if (special != null) {
                    specials.add(new JSONObject().fluentPut("title", special.getString("title")).fluentPut("content", special.getString("title")));
                }
            }
            JSONObject company = s.find("companies", "id", order.getString("company_id"));
            JSONObject application = new JSONObject().fluentPut("id", s.newId()).fluentPut("sales_id", user.getString("id"))
                    .fluentPut("checker_id", "").fluentPut("sales_name", user.getString("real_name")).fluentPut("sales_group", "")
                    .fluentPut("company_id", order.getString("company_id"))
                    .fluentPut("company_name", company == null ? "" : company.getString("company_name"))
                    .fluentPut("order_code", order.getString("order_code")).fluentPut("porder_id", order.getString("id"))
                    .fluentPut("type", r.i("type", 0)).fluentPut("examine_type", 0).fluentPut("status", 0).fluentPut("is_admin", "0")
                    .fluentPut("create_time", now()).fluentPut("remarks", r.p("remark").trim()).fluentPut("check_remarks", "")
                    .fluentPut("logistics_total_money", r.p("logistics_list").isEmpty() ? order.getString("logistics_total_money") : r.p("logistics_list"))
                    .fluentPut("system_quote", order.getString("logistics_total_money")).fluentPut("is_house", "0")
                    .fluentPut("is_have_scrap", "0").fluentPut("products", lines).fluentPut("specials", specials);
            s.table("applications").add(application);
            return StubServer.ok(null).fluentPut("message", "申请已提交");
        });
    }

    /**
     * Stores a new unpaid order of the user's company and returns it. The row needs products (product_id, wine_title,
     * thumbnail_url, price, unit, spec, num, product_type) and may carry delivery_name/mobile/address, remark,
     * logistics_total_money and delivery_type; totals, code, times and its shipment are filled in here.
     */
    public static JSONObject addOrder(StubServer s, JSONObject user, JSONObject order) {
        String id = s.newId();
        double goods = 0;
        for (Object o : order.getJSONArray("products")) {
            goods += ((JSONObject) o).getDoubleValue("price") * ((JSONObject) o).getIntValue("num");
        }
        double logistics = order.getDoubleValue("logistics_total_money");
        String code = "DD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id;
        order.put("id", id);
        order.put("order_code", code);
        order.put("company_id", user.getString("company_id"));
        order.put("user_id", user.getString("id"));
        order.put("product_total_money", money(goods));
        order.put("logistics_total_money", money(logistics));
        order.put("total_money", money(goods + logistics));
        order.put("create_time", now());
        order.put("over_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L)));
        for (String key : new String[]{"status:1", "pay_status:0", "pay_type:0", "receipt_status:0", "delivery_status:0"}) {
            order.put(key.split(":")[0], Integer.parseInt(key.split(":")[1]));
        }
        order.put("is_check", "0");
        order.put("is_have_score", "0");
        JSONArray sales = new JSONArray();
        sales.add(new JSONObject().fluentPut("id", s.newId()).fluentPut("order_code", "FH" + code.substring(2))
                .fluentPut("delivery_type", order.getString("delivery_type") == null ? "4" : order.getString("delivery_type"))
                .fluentPut("logistics_pay_type", "1").fluentPut("logistics_code", "").fluentPut("is_express", "1")
                .fluentPut("city_name", order.getString("delivery_city_name")).fluentPut("logistics_total_money", money(logistics)));
        order.put("sales", sales);
        s.table("orders").add(order);
        return order;
    }

    interface Change {
        /** Changes the order, or returns why it may not. */
        String apply(JSONObject order);
    }

    /** Applies a change to the caller's order named by order_id: ok(message), or the reason it was refused. */
    private static JSONObject change(StubServer s, StubServer.Request r, Change change, String message) {
        JSONObject order = order(s, r);
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        String refused = change.apply(order);
        return refused != null ? StubServer.fail(refused) : StubServer.ok(null).fluentPut("message", message);
    }

    /** The order named by order_id, if it belongs to the caller's company. */
    static JSONObject order(StubServer s, StubServer.Request r) {
        JSONObject user = s.user(r);
        JSONObject order = s.find("orders", "id", r.p("order_id"));
        if (user == null || order == null || !user.getString("company_id").equals(order.getString("company_id"))
                || order.getJSONArray("products") == null) {
            return null;
        }
        return order;
    }

    static List<JSONObject> ordersOf(StubServer s, JSONObject user) {
        List<JSONObject> found = s.rows("orders", "company_id", user.getString("company_id"));
        found.removeIf(order -> order.getJSONArray("products") == null);
        return found;
    }

    /** Tabs of the order screen: 1 all, 2 awaiting payment, 3 awaiting shipment, 4 shipped and awaiting receipt. */
    private static boolean inTab(JSONObject order, String type) {
        boolean live = order.getIntValue("status") == 1;
        switch (type) {
            case "2":
                return live && order.getIntValue("pay_status") == 0;
            case "3":
                return live && order.getIntValue("pay_status") == 1 && order.getIntValue("receipt_status") == 0;
            case "4":
                return live && order.getIntValue("pay_status") == 1 && order.getIntValue("receipt_status") == 1;
            default:
                return true;
        }
    }

    private static boolean matches(JSONObject order, String text) {
        if (text.isEmpty() || order.getString("order_code").contains(text)) {
            return true;
        }
        for (Object o : order.getJSONArray("products")) {
            if (((JSONObject) o).getString("wine_title").contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** An order as a row of the order list (OrderListBean). */
    private static JSONObject listRow(JSONObject order) {
        JSONObject row = head(order);
        JSONArray salesList = new JSONArray();
        for (Object o : order.getJSONArray("sales")) {
            JSONObject sale = (JSONObject) o;
            if (!sale.getString("logistics_code").isEmpty()) {
                salesList.add(new JSONObject().fluentPut("is_express", sale.getString("is_express")).fluentPut("order_code", sale.getString("order_code")));
            }
        }
        row.put("sales_list", salesList);
        return row;
    }

    /** The fields the list and the detail share, with the order's goods lines. */
    private static JSONObject head(JSONObject order) {
        JSONObject row = new JSONObject();
        for (String key : new String[]{"id", "order_code", "status", "pay_status", "pay_type", "receipt_status", "delivery_status",
                "is_check", "is_have_score", "total_money", "logistics_total_money", "product_total_money", "create_time", "company_id"}) {
            row.put(key, order.get(key));
        }
        row.put("is_out_stock", "0");
        row.put("is_platform_sales_order", "0");
        JSONArray products = new JSONArray();
        for (Object o : order.getJSONArray("products")) {
            JSONObject line = (JSONObject) o;
            JSONObject p = new JSONObject();
            for (String key : new String[]{"product_id", "wine_title", "price", "unit", "spec", "product_type"}) {
                p.put(key, line.get(key));
            }
            p.put("thumbnail_url", GoodsEndpoints.url(line.getString("thumbnail_url")));
            p.put("punit", line.getString("unit"));
            p.put("delivery_num", line.getIntValue("num"));
            p.put("purchase_count", line.getIntValue("num"));
            p.put("average_unit_price", line.getString("price"));
            for (String key : new String[]{"gift_num", "is_suit", "order_type", "ship_type", "split_store_house"}) {
                p.put(key, 0);
            }
            p.put("is_out_stock", "0");
            products.add(p);
        }
        row.put("products", products);
        return row;
    }

    /** An order as its detail screen reads it (OrderDetailBean), with the company's balance. */
    private static JSONObject detail(StubServer s, JSONObject order) {
        JSONObject d = head(order);
        for (String key : new String[]{"over_time", "pay_time", "remark", "delivery_name", "delivery_mobile", "delivery_address"}) {
            d.put(key, order.getString(key) == null ? "" : order.getString(key));
        }
        JSONObject company = s.find("companies", "id", order.getString("company_id"));
        d.put("company_amount", company == null ? 0 : company.getDoubleValue("balance"));
        d.put("balance_amount", order.getDoubleValue("balance_amount"));
        for (String key : new String[]{"coupon_money", "back_amount", "discount_money"}) {
            d.put(key, order.getDoubleValue(key));
        }
        d.put("after_discount_total_money", order.getDoubleValue("total_money"));
        d.put("enable_pay", "1");
        JSONArray sales = new JSONArray();
        for (Object o : order.getJSONArray("sales")) {
            JSONObject sale = (JSONObject) o;
            JSONObject item = (JSONObject) sale.clone();
            item.remove("tms");
            int total = 0;
            JSONArray ship = new JSONArray();
            for (Object p : d.getJSONArray("products")) {
                ship.add(((JSONObject) p).clone());
                total += ((JSONObject) p).getIntValue("delivery_num");
            }
            item.put("shipOrders", ship);
            item.put("total_num", total);
            item.put("delivery_url", sale.getString("delivery_url") == null ? "" : sale.getString("delivery_url"));
            sales.add(item);
        }
        d.put("sales", sales);
        return d;
    }

    /** The tracking record of the shipment with the code among the orders; null when none has it. */
    private static JSONObject tms(List<JSONObject> orders, String code) {
        for (JSONObject order : orders) {
            JSONArray sales = order.getJSONArray("sales");
            for (Object o : sales == null ? new JSONArray() : sales) {
                if (code.equals(((JSONObject) o).getString("order_code"))) {
                    return tms(order, (JSONObject) o);
                }
            }
        }
        return null;
    }

    private static JSONObject tms(JSONObject order, JSONObject sale) {
        return new JSONObject().fluentPut("order_code", sale.getString("order_code")).fluentPut("address", order.getString("delivery_address"))
                .fluentPut("name", order.getString("delivery_name")).fluentPut("mobile", order.getString("delivery_mobile"))
                .fluentPut("start_city_name", sale.getString("start_city_name")).fluentPut("end_city_name", sale.getString("city_name"))
                .fluentPut("delivery_type", sale.getString("delivery_type")).fluentPut("delivery_place", "")
                .fluentPut("logistics_pay_type", sale.getString("logistics_pay_type")).fluentPut("logistics_total_money", sale.getString("logistics_total_money"))
                .fluentPut("weight", sale.getString("weight")).fluentPut("plan_arrival_time", sale.getString("transport_max_day"))
                .fluentPut("receipt_status", order.getString("receipt_status"))
                .fluentPut("tmslist", sale.getJSONArray("tms") == null ? new JSONArray() : sale.getJSONArray("tms"));
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
