// Stand-in for the goods part of the app's server: product detail, cart rows added from it, the agency,
// customs-paper and material lists of a product, and screenshot reports.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class GoodsEndpoints {
    private GoodsEndpoints() {
    }

    static void register(StubServer s) {
        s.on("searchHomePageProductListDetail", r -> {
            JSONObject product = s.find("products", "id", r.p("id"));
            return product == null ? StubServer.fail("商品不存在") : StubServer.ok(detail(s, product));
        });
        s.on("getShoppingCartProductKindCount", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JSONObject result = new JSONObject();
            result.put("shoppingCartProductKindCount", String.valueOf(cartOf(s, user).size()));
            return StubServer.ok(result);
        });
        s.on("addShoppingCart", r -> addShoppingCart(s, r));
        s.on("myShoppingCart", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray page = new JSONArray();
            for (JSONObject row : StubServer.page(cartOf(s, user), r, 10)) {
                page.add(cartRow(s, row));
            }
            JSONObject answer = StubServer.ok(page);
            answer.put("is_platform_sales", user.getIntValue("is_platform_sales"));
            return answer;
        });
        s.on("getAgencyList", r -> agencies(s, r));
        s.on("getProductCustomsImgList", r -> {
            if (s.user(r) == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray list = new JSONArray();
            for (JSONObject row : s.rows("product_customs", "product_id", r.p("product_id"))) {
                JSONObject item = new JSONObject();
                item.put("id", row.getString("id"));
                item.put("years", row.getString("years"));
                list.add(item);
            }
            JSONObject answer = StubServer.ok(null);
            answer.put("customs_list", list);
            return answer;
        });
        s.on("getSynthesisImgByProduct", r -> synthesis(s, r));
        s.on("saveScreenShots", r -> {
            JSONObject user = s.user(r);
            if (user == null || s.find("products", "id", r.p("product_id")) == null) {
                return StubServer.fail("参数错误");
            }
            JSONObject row = new JSONObject();
            row.put("user_id", user.getString("id"));
            row.put("product_id", r.p("product_id"));
            s.table("screenshots").add(row);
            return StubServer.ok(null);
        });
        s.on("searchProductDatumRepertoryList", r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.table("datum_repertory")) {
                JSONObject row = (JSONObject) o;
                if (r.p("product_id").isEmpty() || r.p("product_id").equals(row.getString("product_id"))) {
                    list.add(datum(row));
                }
            }
            return StubServer.ok(list);
        });
    }

    /** A product's detail as GoodsDetailBean reads it, with its tier prices, PDFs, accessories and materials. */
    private static JSONObject detail(StubServer s, JSONObject product) {
        JSONObject result = (JSONObject) product.clone();
        result.remove("accessory_ids");
        for (String key : new String[]{"thumbnail_url", "image_urls", "banner_image_urls"}) {
            result.put(key, urls(product.getString(key)));
        }
        result.put("shareCode", product.getString("id"));
        result.put("range_prices", s.rows("range_prices", "product_id", product.getString("id")));
        JSONArray pdfs = new JSONArray();
        for (JSONObject pdf : s.rows("product_pdfs", "product_id", product.getString("id"))) {
            JSONObject item = (JSONObject) pdf.clone();
            item.put("url", url(pdf.getString("url")));
            pdfs.add(item);
        }
        result.put("pdf_list", pdfs);
        JSONArray accessories = new JSONArray();
        for (Object id : product.getJSONArray("accessory_ids")) {
            JSONObject acc = s.find("products", "id", id);
            JSONObject item = new JSONObject();
            for (String key : new String[]{"id", "wine_title", "unit", "spec", "product_type"}) {
                item.put(key, acc.getString(key));
            }
            item.put("thumbnail_url", url(acc.getString("thumbnail_url")));
            item.put("price", acc.getString("delivery_price"));
            item.put("max_pieces_num", acc.getString("stock_num"));
            item.put("is_changebox", acc.getString("is_changebox"));
            accessories.add(item);
        }
        result.put("sales_products", accessories);
        result.put("giftsList", s.rows("gift_rules", "product_id", product.getString("id")));
        JSONArray datums = new JSONArray();
        for (JSONObject row : s.rows("datum_repertory", "product_id", product.getString("id"))) {
            datums.add(datum(row));
        }
        result.put("arrProductDatumRepertoryList", datums);
        return result;
    }

    private static JSONObject datum(JSONObject row) {
        JSONObject item = (JSONObject) row.clone();
        item.remove("files");
        item.put("user_header_img", url(row.getString("user_header_img")));
        item.put("cover_url", url(row.getString("cover_url")));
        JSONArray files = new JSONArray();
        for (Object f : row.getJSONArray("files")) {
            JSONObject file = new JSONObject();
            file.put("file_url", url((String) f));
            files.add(file);
        }
        item.put("arrFileDto", files);
        return item;
    }

    /** Adds the main product (product_id, product_num) and the accessories of productsParam to the caller's cart. */
    private static Object addShoppingCart(StubServer s, StubServer.Request r) {
        JSONObject user = s.user(r);
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        List<String[]> items = new ArrayList<>();
        if (!r.p("product_id").isEmpty()) {
            items.add(new String[]{r.p("product_id"), r.p("product_num"), "0"});
        }
        String param = r.p("productsParam").replace(",]", "]");
        JSONArray accessories = param.isEmpty() ? new JSONArray() : JSON.parseArray(param);
        for (Object o : accessories) {
            JSONObject a = (JSONObject) o;
            items.add(new String[]{a.getString("product_id"), a.getString("product_num"), a.getString("change_box")});
        }
        if (items.isEmpty()) {
            return StubServer.fail("请选择商品");
        }
        for (String[] item : items) {
            JSONObject product = s.find("products", "id", item[0]);
            int num = item[1] == null || !item[1].matches("\\d{1,9}") ? 0 : Integer.parseInt(item[1]);
            if (product == null || num <= 0) {
                return StubServer.fail("商品或数量有误");
            }
        }
        String type = r.p("type").isEmpty() ? "0" : r.p("type");
        String held = "2".equals(type) ? s.company(r) : null; // held-back stock keeps the company it is held for
        for (String[] item : items) {
            JSONObject row = cartLine(s, user, item[0], type, held);
            row.put("product_num", row.getIntValue("product_num") + Integer.parseInt(item[1]));
            row.put("is_change_box", item[2] == null ? "0" : item[2]);
            row.put("disable_activity", r.i("disable_activity", 0));
        }
        return StubServer.ok(null).fluentPut("message", "加入购物车成功");
    }

    /** The user's cart row of the product, type and held company; a new empty, checked one when there is none. */
    static JSONObject cartLine(StubServer s, JSONObject user, String productId, String type, String held) {
        for (JSONObject c : cartOf(s, user)) {
            if (c.getString("product_id").equals(productId) && c.getString("type").equals(type)
                    && Objects.equals(c.getString("temporary_company_id"), held)) {
                return c;
            }
        }
        JSONObject row = new JSONObject().fluentPut("id", s.newId()).fluentPut("user_id", user.getString("id"))
                .fluentPut("product_id", productId).fluentPut("product_num", 0).fluentPut("type", type).fluentPut("is_check", 1)
                .fluentPut("is_change_box", "0").fluentPut("disable_activity", 0).fluentPut("temporary_company_id", held);
        s.table("shopping_cart").add(row);
        return row;
    }

    /** A cart row as ShoppingCartBean reads it: price by the tier its count falls in (counted in cases). */
    static JSONObject cartRow(StubServer s, JSONObject row) {
        JSONObject product = s.find("products", "id", row.getString("product_id"));
        JSONObject held = s.find("customers", "id", row.getString("temporary_company_id"));
        int num = row.getIntValue("product_num");
        int spec = Math.max(1, product.getIntValue("spec"));
        double price = unitPrice(s, product, "瓶".equals(product.getString("unit")) ? Math.max(1, num / spec) : num);
        JSONObject item = new JSONObject();
        item.put("id", row.getString("id"));
        item.put("product_id", product.getString("id"));
        item.put("product_num", num);
        item.put("type", row.getIntValue("type"));
        item.put("price", price);
        item.put("total_money", Math.round(price * num * 100) / 100.0);
        item.put("wine_title", product.getString("wine_title"));
        item.put("wine_product_title", product.getString("wine_title"));
        item.put("thumbnail_url", url(product.getString("thumbnail_url")));
        item.put("unit", product.getString("unit"));
        item.put("spec", spec);
        item.put("moq", product.getIntValue("moq"));
        item.put("product_type", product.getString("product_type"));
        item.put("sample_max_num", product.getIntValue("sample_max_num"));
        item.put("is_change_box", row.getString("is_change_box"));
        item.put("enable_change_box", product.getString("is_changebox"));
        item.put("disable_activity", row.getIntValue("disable_activity"));
        item.put("is_out", product.getIntValue("stock_num") < num ? 1 : 0);
        item.put("is_allow_order", product.getIntValue("is_allow_order"));
        item.put("isChecked", row.getIntValue("is_check") == 1);
        item.put("temporary_company_id", held == null ? "" : held.getString("id"));
        item.put("temporary_company_name", held == null ? "" : held.getString("company_name"));
        return item;
    }

    static double unitPrice(StubServer s, JSONObject product, int count) {
        if (!product.getString("delivery_price").isEmpty()) {
            return product.getDoubleValue("delivery_price");
        }
        double price = 0;
        for (JSONObject tier : s.rows("range_prices", "product_id", product.getString("id"))) {
            if (price == 0 || count >= tier.getIntValue("range_begin_num") && count <= tier.getIntValue("range_end_num")) {
                price = tier.getDoubleValue("price");
            }
        }
        return price;
    }

    static List<JSONObject> cartOf(StubServer s, JSONObject user) {
        return s.rows("shopping_cart", "user_id", user.getString("id"));
    }

    /** All provinces of the product's agencies; the cities of the chosen province; the towns of the chosen city. */
    private static JSONObject agencies(StubServer s, StubServer.Request r) {
        Set<String> provinces = new LinkedHashSet<>();
        Set<String> cities = new LinkedHashSet<>();
        Set<String> towns = new LinkedHashSet<>();
        for (JSONObject row : s.rows("agencies", "product_id", r.p("product_id"))) {
            provinces.add(row.getString("province_name"));
            if (row.getString("province_name").equals(r.p("province_name"))) {
                cities.add(row.getString("city_name"));
                if (row.getString("city_name").equals(r.p("city_name"))) {
                    towns.add(row.getString("town_name"));
                }
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("provinces", names(provinces, "provinceName", r.p("province_name")));
        answer.put("cities", names(cities, "cityName", r.p("city_name")));
        answer.put("towns", names(towns, "townName", null));
        return answer;
    }

    private static JSONArray names(Set<String> names, String key, String selected) {
        JSONArray list = new JSONArray();
        for (String name : names) {
            JSONObject item = new JSONObject();
            item.put(key, name);
            item.put("isSelect", name.equals(selected) ? 1 : 0);
            list.add(item);
        }
        return list;
    }

    /** Composes the customs and health papers of a product for one customs entry: a picture and its thumbnail. */
    private static Object synthesis(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return StubServer.fail("请先登录");
        }
        JSONObject customs = s.find("product_customs", "id", r.p("customs_id"));
        if (customs == null || !customs.getString("product_id").equals(r.p("product_id"))) {
            return StubServer.fail("未找到关单基础数据");
        }
        String name = "/upload/synthesis/" + r.p("product_id") + "_" + customs.getString("years") + "_" + r.p("company_id");
        JSONObject image = new JSONObject();
        image.put("thumbnail_url", url(name + "_s.jpg"));
        image.put("image_urls", url(name + ".jpg"));
        JSONObject made = new JSONObject();
        made.put("product_id", r.p("product_id"));
        made.put("customs_id", r.p("customs_id"));
        made.put("company_id", r.p("company_id"));
        made.put("sales_id", r.p("sales_id"));
        made.put("image_urls", image.getString("image_urls"));
        s.table("synthesis_images").add(made);
        JSONArray list = new JSONArray();
        list.add(image);
        JSONObject answer = StubServer.ok(null);
        answer.put("image_list", list);
        return answer;
    }

    /** A stored path ("/upload/...") as a URL on this server; empty stays empty. */
    static String url(String path) {
        return path != null && path.startsWith("/") ? "http://" + System.getProperty("gxkc.host") + path : path;
    }

    private static String urls(String paths) {
        List<String> list = new ArrayList<>();
        for (String p : paths.split(",")) {
            if (!p.isEmpty()) {
                list.add(url(p));
            }
        }
        return String.join(",", list);
    }
}
