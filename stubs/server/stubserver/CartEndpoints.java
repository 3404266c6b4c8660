// Stand-in for the cart part of the app's server: quantities, change-box flag and removal of cart rows, the order
// preview of the checked rows (shoppingCartEnSureOrder), the order made from them or from one product (addSalesOrder,
// getLogisticsCost), the customers ordered for (getCustomerList), and coupons: listed, priced and used on an order.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class CartEndpoints {
    private CartEndpoints() {
    }

    static void register(StubServer s) {
        s.on("updateShoppingCart", r -> {
            List<JSONObject> rows = mine(s, r, r.p("id"));
            if (rows == null || rows.isEmpty() || !r.p("product_num").matches("[1-9]\\d{0,8}")) {
                return StubServer.fail("商品或数量有误");
            }
            rows.get(0).put("product_num", Integer.parseInt(r.p("product_num")));
            return StubServer.ok(null).fluentPut("message", "修改成功");
        });
        s.on("updateShoppingCartBoxStatus", r -> {
            List<JSONObject> rows = mine(s, r, r.p("id"));
            if (rows == null || rows.isEmpty()) {
                return StubServer.fail("购物车商品不存在");
            }
            rows.get(0).put("is_change_box", r.p("is_change"));
            return StubServer.ok(null).fluentPut("message", "修改成功").fluentPut("reload", "1");
        });
        s.on("deleteShoppingCart", r -> {
            List<JSONObject> rows = mine(s, r, r.p("ids"));
            if (rows == null || rows.isEmpty()) {
                return StubServer.fail("请选择商品");
            }
            s.table("shopping_cart").removeAll(rows);
            return StubServer.ok(null).fluentPut("message", "删除成功");
        });
        s.on("shoppingCartEnSureOrder", r -> {
            List<JSONObject> rows = mine(s, r, r.p("shoppingIds"));
            if (rows == null || rows.isEmpty()) {
                return StubServer.fail("请选择结算商品");
            }
            String company = s.company(r);
            JSONObject address = s.find("addresses", "id", r.p("address_id"));
            if (address == null || !address.getString("company_id").equals(company)) {
                return StubServer.fail("请选择收货地址").fluentPut("status", "3");
            }
            JSONArray ships = new JSONArray();
            for (Object o : lines(s, rows)) {
                JSONObject line = (JSONObject) o;
                ships.add(new JSONObject().fluentPut("product_id", line.get("product_id")).fluentPut("wine_title", line.get("wine_title"))
                        .fluentPut("thumbnail_url", GoodsEndpoints.url(line.getString("thumbnail_url"))).fluentPut("price", line.get("price"))
                        .fluentPut("unit", line.get("unit")).fluentPut("spec", line.get("spec")).fluentPut("order_num", line.get("num")));
            }
            JSONObject sales = new JSONObject();
            sales.put("shipOrders", ships);
            sales.put("product_total_money", goods(s, rows));
            sales.put("express_cost", freight(s, rows, address));
            sales.put("num", ships.size());
            JSONObject result = new JSONObject();
            result.put("address_id", address.getString("id"));
            result.put("company_id", company);
            result.put("coupon_num", usable(s, company, rows).size());
            result.put("order_code", "");
            result.put("sales", new JSONArray(Arrays.<Object>asList(sales)));
            return StubServer.ok(result);
        });
        s.on("addSalesOrder", r -> {
            JSONObject user = s.user(r);
            JSONObject address = s.find("addresses", "id", r.p("address_id"));
            List<JSONObject> rows = r.p("shoppingIds").isEmpty() ? new ArrayList<JSONObject>() : mine(s, r, r.p("shoppingIds"));
            JSONObject product = s.find("products", "id", r.p("product_id"));
            if (user == null || address == null || !address.getString("company_id").equals(s.company(r)) || rows == null
                    || rows.isEmpty() && (product == null || r.i("order_num", 0) <= 0)) {
                return StubServer.fail("订单信息有误");
            }
            JSONObject order = new JSONObject();
            if (rows.isEmpty()) {
                // one product in cases (AddOrderActivity): priced by its tiers, freight by its cases
                int cases = r.i("order_num", 0);
                int spec = Math.max(1, product.getIntValue("spec"));
                JSONObject line = line(product, GoodsEndpoints.unitPrice(s, product, cases), cases * spec);
                order.put("products", new JSONArray(Arrays.<Object>asList(line)));
                order.put("logistics_total_money", cost(cases, address));
                order.put("delivery_type", r.p("delivery_type"));
            } else {
                JSONObject coupons = coupons(s, r, rows);
                if (coupons.containsKey("refused")) {
                    return StubServer.fail(coupons.getString("refused"));
                }
                order.put("products", lines(s, rows));
                order.put("logistics_total_money", freight(s, rows, address) - coupons.getDoubleValue("logistics_money"));
                order.put("coupon_money", coupons.getDoubleValue("coupon_money"));
            }
            order.put("delivery_name", address.getString("name"));
            order.put("delivery_mobile", address.getString("mobile"));
            order.put("delivery_address", address.getString("address"));
            order.put("remark", r.p("remark"));
            OrderEndpoints.addOrder(s, user, order);
            if (!rows.isEmpty()) {
                order.put("company_id", s.company(r));
                double total = order.getDoubleValue("total_money") - order.getDoubleValue("coupon_money");
                order.put("total_money", OrderEndpoints.money(Math.max(0, total)));
                for (String id : r.p("coupons").split(",")) {
                    JSONObject coupon = s.find("coupons", "id", id);
                    if (coupon != null) {
                        coupon.put("status", 1);
                    }
                }
                s.table("shopping_cart").removeAll(rows);
            }
            return StubServer.ok(null).fluentPut("message", "下单成功").fluentPut("order_id", order.getString("id"));
        });
        s.on("getLogisticsCost", r -> {
            JSONObject product = s.find("products", "id", r.p("product_id"));
            JSONObject address = s.user(r) == null ? null : s.find("addresses", "id", r.p("address_id"));
            if (product == null || address == null || r.i("order_num", 0) <= 0) {
                return StubServer.fail("无法计算运费");
            }
            int cases = r.i("order_num", 0);
            address = (JSONObject) address.clone();
            address.put("is_upstairs", r.i("is_upstairs", 0));
            address.put("is_elevator", r.i("is_elevator", 0));
            JSONObject cost = new JSONObject();
            cost.put("freight_cost", cases * 5.0);
            cost.put("delivery_up_door_cost", cost(cases, address));
            cost.put("pick_up_charge_cost", cases * 3.0);
            cost.put("self_raising_cost", 0.0);
            for (String key : new String[]{"insurance_cost", "material_cost", "pick_up_door_cost", "andling_charges_cost", "is_ask_price"}) {
                cost.put(key, 0);
            }
            cost.put("is_remote", 0);
            cost.put("is_express", 0);
            cost.put("serial_no", "WL" + s.newId());
            cost.put("stock_address", address.getString("city"));
            return StubServer.ok(cost);
        });
        s.on("getCustomerList", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray list = new JSONArray();
            for (JSONObject c : s.rows("customers", "sales_user_id", user.getString("id"))) {
                list.add(new JSONObject().fluentPut("company_id", c.getString("id")).fluentPut("company_name", c.getString("company_name"))
                        .fluentPut("mobile", c.getString("username")).fluentPut("name", c.getString("legal_person")));
            }
            return StubServer.ok(list);
        });
        s.on("myCouponList", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray list = new JSONArray();
            for (JSONObject c : s.rows("coupons", "company_id", user.getString("company_id"))) {
                JSONObject item = show(c);
                item.put("is_effective", live(c) ? 0 : 1);
                list.add(item);
            }
            return StubServer.ok(list);
        });
        s.on("getCouponList", r -> {
            List<JSONObject> rows = mine(s, r, r.p("shopids"));
            if (rows == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray page = new JSONArray();
            for (JSONObject c : StubServer.page(usable(s, s.company(r), rows), r, 10)) {
                page.add(show(c));
            }
            return StubServer.ok(page);
        });
        StubServer.Endpoint cost = r -> {
            List<JSONObject> rows = mine(s, r, r.p("shopids"));
            if (rows == null || rows.isEmpty()) {
                return StubServer.fail("请选择结算商品");
            }
            JSONObject result = coupons(s, r, rows);
            return result.containsKey("refused") ? StubServer.fail(result.getString("refused")) : StubServer.ok(result);
        };
        s.on("getCouponCost", cost);
        s.on("getNewCouponCost", cost);
    }

    /** The cart rows as order lines (the row's count in its product's unit, at the cart's price). */
    private static JSONArray lines(StubServer s, List<JSONObject> rows) {
        JSONArray lines = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject item = GoodsEndpoints.cartRow(s, row);
            lines.add(line(s.find("products", "id", row.getString("product_id")), item.getDoubleValue("price"), item.getIntValue("product_num")));
        }
        return lines;
    }

    private static JSONObject line(JSONObject product, double price, int num) {
        JSONObject line = new JSONObject();
        for (String key : new String[]{"wine_title", "thumbnail_url", "unit", "spec", "product_type"}) {
            line.put(key, product.getString(key));
        }
        return line.fluentPut("product_id", product.getString("id")).fluentPut("price", price).fluentPut("num", num);
    }

    private static double goods(StubServer s, List<JSONObject> rows) {
        double total = 0;
        for (JSONObject row : rows) {
            total += GoodsEndpoints.cartRow(s, row).getDoubleValue("total_money");
        }
        return Math.round(total * 100) / 100.0;
    }

    /** Freight of the rows to the address, by their cases (bottles counted in whole cases). */
    private static double freight(StubServer s, List<JSONObject> rows, JSONObject address) {
        int cases = 0;
        for (JSONObject row : rows) {
            JSONObject product = s.find("products", "id", row.getString("product_id"));
            int spec = "瓶".equals(product.getString("unit")) ? Math.max(1, product.getIntValue("spec")) : 1;
            cases += (row.getIntValue("product_num") + spec - 1) / spec;
        }
        return cost(cases, address);
    }

    /** 5 a case to the door, 2 more a case upstairs without a lift. */
    private static double cost(int cases, JSONObject address) {
        boolean carried = address.getIntValue("is_upstairs") == 1 && address.getIntValue("is_elevator") != 1;
        return cases * (carried ? 7.0 : 5.0);
    }

    private static boolean live(JSONObject coupon) {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        return coupon.getIntValue("status") == 0 && coupon.getString("effective_date").compareTo(today) >= 0;
    }

    /** The company's live coupons that apply to one of the rows' products. */
    private static List<JSONObject> usable(StubServer s, String company, List<JSONObject> rows) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : s.rows("coupons", "company_id", company)) {
            boolean fits = "1".equals(c.getString("is_all_product_use"));
            for (JSONObject row : rows) {
                fits |= Arrays.asList(c.getString("product_ids").split(",")).contains(row.getString("product_id"));
            }
            if (live(c) && fits) {
                found.add(c);
            }
        }
        return found;
    }

    private static JSONObject show(JSONObject coupon) {
        JSONObject item = (JSONObject) coupon.clone();
        item.remove("product_ids");
        item.remove("status");
        return item;
    }

    /**
     * Prices the coupons (comma-separated ids) on the rows: money off the goods (type 1, from its threshold),
     * off the freight (type 2), a rebate to the balance (type 3); or why they may not be used ("refused").
     */
    private static JSONObject coupons(StubServer s, StubServer.Request r, List<JSONObject> rows) {
        List<JSONObject> usable = usable(s, s.company(r), rows);
        double goods = goods(s, rows);
        double off = 0;
        double freight = 0;
        double back = 0;
        int count = 0;
        boolean single = false;
        for (String id : r.p("coupons").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            JSONObject c = s.find("coupons", "id", id);
            if (c == null || !usable.contains(c)) {
                return new JSONObject().fluentPut("refused", "优惠券不可用");
            }
            if (!c.getString("full_money").isEmpty() && goods < c.getDoubleValue("full_money")) {
                return new JSONObject().fluentPut("refused", "未达到优惠券使用门槛");
            }
            single |= "0".equals(c.getString("is_overlay"));
            count++;
            switch (c.getString("coupon_type")) {
                case "2":
                    freight += c.getDoubleValue("coupon_money");
                    break;
                case "3":
                    back += c.getDoubleValue("coupon_money");
                    break;
                default:
                    off += c.getDoubleValue("coupon_money");
            }
        }
        if (single && count > 1) {
            return new JSONObject().fluentPut("refused", "该优惠券不可与其他优惠券叠加使用");
        }
        JSONObject address = s.find("addresses", "id", r.p("address_id"));
        double logistics = Math.min(freight, address == null ? freight : freight(s, rows, address));
        JSONObject result = new JSONObject();
        result.put("coupon_num", String.valueOf(count));
        result.put("coupon_money", OrderEndpoints.money(Math.min(off, goods)));
        result.put("logistics_money", OrderEndpoints.money(logistics));
        result.put("is_use_logistics", logistics > 0 ? "1" : "0");
        result.put("back_balance", OrderEndpoints.money(back));
        result.put("discount", "0");
        result.put("free_ship", "0");
        return result;
    }

    /** The caller's cart rows among the comma-separated ids; null when nobody is logged in. */
    private static List<JSONObject> mine(StubServer s, StubServer.Request r, String ids) {
        JSONObject user = s.user(r);
        if (user == null) {
            return null;
        }
        List<String> wanted = Arrays.asList(ids.split(","));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : GoodsEndpoints.cartOf(s, user)) {
            if (wanted.contains(row.getString("id"))) {
                found.add(row);
            }
        }
        return found;
    }
}
