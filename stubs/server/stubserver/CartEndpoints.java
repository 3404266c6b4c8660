// Stand-in for the cart part of the app's server: quantities, checks and removal of cart rows, the order
// preview of the checked rows (shoppingCartEnSureOrder) and the order made from them (addSalesOrder).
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
            JSONObject user = s.user(r);
            JSONObject address = s.find("addresses", "id", r.p("address_id"));
            if (address == null || !address.getString("company_id").equals(user.getString("company_id"))) {
                return StubServer.fail("请选择收货地址").fluentPut("status", "3");
            }
            JSONArray ships = new JSONArray();
            double total = 0;
            for (JSONObject row : rows) {
                JSONObject item = GoodsEndpoints.cartRow(s, row);
                JSONObject ship = new JSONObject();
                for (String key : new String[]{"product_id", "wine_title", "thumbnail_url", "price", "unit"}) {
                    ship.put(key, item.get(key));
                }
                ship.put("order_num", item.getIntValue("product_num"));
                ships.add(ship);
                total += item.getDoubleValue("total_money");
            }
            JSONObject sales = new JSONObject();
            sales.put("shipOrders", ships);
            sales.put("product_total_money", Math.round(total * 100) / 100.0);
            sales.put("express_cost", 0.0);
            sales.put("num", ships.size());
            JSONObject result = new JSONObject();
            result.put("address_id", address.getString("id"));
            result.put("company_id", user.getString("company_id"));
            result.put("coupon_num", 0);
            result.put("order_code", "DD" + System.currentTimeMillis());
            result.put("sales", new JSONArray(Arrays.<Object>asList(sales)));
            return StubServer.ok(result);
        });
        s.on("addSalesOrder", r -> {
            List<JSONObject> rows = mine(s, r, r.p("shoppingIds"));
            JSONObject address = s.find("addresses", "id", r.p("address_id"));
            if (rows == null || rows.isEmpty() || address == null) {
                return StubServer.fail("订单信息有误");
            }
            double total = 0;
            JSONArray goods = new JSONArray();
            for (JSONObject row : rows) {
                JSONObject item = GoodsEndpoints.cartRow(s, row);
                total += item.getDoubleValue("total_money");
                goods.add(new JSONObject().fluentPut("product_id", item.get("product_id")).fluentPut("order_num", item.get("product_num")));
            }
            JSONObject user = s.user(r);
            JSONObject order = new JSONObject();
            order.put("id", s.newId());
            order.put("order_code", r.p("order_code").isEmpty() ? "DD" + order.getString("id") : r.p("order_code"));
            order.put("company_id", user.getString("company_id"));
            order.put("user_id", user.getString("id"));
            order.put("address_id", address.getString("id"));
            order.put("remark", r.p("remark"));
            order.put("total_money", String.format("%.2f", total));
            order.put("goods", goods);
            s.table("orders").add(order);
            s.table("shopping_cart").removeAll(rows);
            return StubServer.ok(null).fluentPut("message", "下单成功");
        });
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
