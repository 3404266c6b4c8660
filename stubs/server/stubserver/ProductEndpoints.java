// Stand-in for the app's server, products and agencies part: the company's goods and their settings, the
// distributor's own products, regions, sole agency records, phone relations, arrival warnings, joinShop pages.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class ProductEndpoints {
    private static final String[] DISTRIBUTOR_FIELDS = {"product_name", "product_desc", "selling_price", "unit", "stock_num",
            "origin", "area", "son_area", "chateau_name_cn", "year", "texture", "variety", "size", "brand_name", "spec", "moq",
            "product_thumbnail_url", "banner_image_urls", "image_urls"};
    private static final String[] SETTINGS = {"status", "is_show", "is_moving_bricks"};

    private ProductEndpoints() {
    }

    static void register(StubServer s) {
        s.on("searchProduct", r -> {
            JSONArray found = new JSONArray();
            for (Object o : s.table("products")) {
                JSONObject p = (JSONObject) o;
                if (p.getString("wine_title").contains(r.p("keyword"))) {
                    found.add(pick(p, "id", "wine_title"));
                }
            }
            return StubServer.ok(found);
        });
        s.on("getProductDetails", r -> {
            JSONObject p = s.find("products", "id", r.p("id"));
            return p == null ? StubServer.fail("商品不存在") : StubServer.ok(pick(p, SETTINGS));
        });
        s.on("setProductParam", r -> {
            JSONObject p = s.find("products", "id", r.p("id"));
            int type = r.i("type", 0);
            if (p == null || type < 1 || type > SETTINGS.length) {
                return StubServer.fail("参数错误");
            }
            String key = SETTINGS[type - 1];
            p.put(key, "1".equals(p.getString(key)) ? "0" : "1");
            return StubServer.ok(pick(p, SETTINGS));
        });

        s.on("addDistributorProduct", r -> saveDistributorProduct(s, r, null));
        s.on("updateDistributorProduct", r -> {
            JSONObject p = s.find("distributor_products", "id", r.p("id"));
            return p == null ? StubServer.fail("产品不存在") : saveDistributorProduct(s, r, p);
        });
        s.on("searchDistributorProductDetail", r -> {
            JSONObject user = s.user(r);
            JSONObject p = s.find("distributor_products", "id", r.p("id"));
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            if (p == null || !user.getString("id").equals(p.getString("user_id"))) {
                return StubServer.fail("产品不存在");
            }
            JSONObject texture = s.find("textures", "code", p.getString("texture"));
            return StubServer.ok(((JSONObject) p.clone()).fluentPut("texture_name", texture == null ? "" : texture.getString("name")));
        });
        s.on("getRegion", r -> {
            JSONArray records = new JSONArray();
            for (JSONObject region : s.rows("regions", "p_code", r.p("code"))) {
                records.add(pick(region, "region_code", "region_name"));
            }
            JSONObject answer = StubServer.ok(null);
            answer.put("records", records);
            return answer;
        });
        s.on("getCantProxyProduct", r -> {
            Map<String, JSONObject> byProduct = new LinkedHashMap<>();
            for (JSONObject a : agencies(s, r, "")) {
                if (a.getIntValue("status") != 1) {
                    continue;
                }
                JSONObject row = named(a);
                row.put("sales_real_name", a.getString("sales_real_name"));
                row.put("end_time", a.getString("end_time"));
                group(byProduct, a.getString("product_id"), "product_name",
                        s.find("products", "id", a.getString("product_id")).getString("wine_title")).add(row);
            }
            JSONObject answer = StubServer.ok(null);
            answer.put("records", byProduct.values());
            return answer;
        });
        s.on("getProxyByProduct", r -> {
            Map<String, JSONObject> byProvince = new LinkedHashMap<>();
            for (JSONObject a : agencies(s, r, r.p("product_id"))) {
                if (a.getIntValue("status") != 1) {
                    continue;
                }
                JSONObject row = named(a);
                Object provinceName = row.remove("province_name");
                row.put("sales_real_name", a.getString("sales_real_name"));
                group(byProvince, a.getString("province"), "province_name", provinceName).add(row);
            }
            JSONObject answer = StubServer.ok(null);
            answer.put("records", byProvince.values());
            return answer;
        });
        s.on("getGoodsSoleList", r -> {
            JSONArray result = new JSONArray();
            for (JSONObject a : agencies(s, r, r.p("goods_id"))) {
                JSONObject row = named(a);
                row.putAll(pick(a, "id", "sole_type", "status", "company_name", "sales_real_name"));
                result.add(row);
            }
            return StubServer.ok(result);
        });
        s.on("changeProxyStatus", r -> {
            JSONObject a = s.find("agencies", "id", r.p("sole_id"));
            if (s.user(r) == null || a == null) {
                return StubServer.fail(a == null ? "代理不存在" : "请先登录");
            }
            a.put("status", r.i("type", 0) == 1 ? 1 : 0);
            return StubServer.ok(null);
        });
        s.on("changeProxyStatusLimited", r -> {
            JSONObject a = s.find("agencies", "id", r.p("sole_id"));
            if (s.user(r) == null || a == null) {
                return StubServer.fail(a == null ? "代理不存在" : "请先登录");
            }
            boolean limited = a.getIntValue("limited") != 1;
            a.put("limited", limited ? 1 : 0);
            JSONObject answer = StubServer.ok(null);
            answer.put("message", limited ? "已限制代理" : "已取消限制代理");
            return answer;
        });
        s.on("searchSoleAgencyList", r -> {
            JSONObject user = s.user(r);
            JSONArray result = new JSONArray();
            for (Object o : s.table("agencies")) {
                JSONObject a = (JSONObject) o;
                JSONObject product = s.find("products", "id", a.getString("product_id"));
                if (user != null && user.getString("company_id").equals(a.getString("company_id"))
                        && a.getString("sole_status").equals(r.p("status"))
                        && product.getString("wine_title").contains(r.p("key_word"))) {
                    JSONObject row = named(a);
                    row.putAll(pick(a, "id", "company_name", "start_time", "end_time", "sole_type", "sole_status",
                            "sole_rebate_type", "surplus_buy"));
                    row.put("product_name", product.getString("wine_title"));
                    row.put("image_url", product.getString("thumbnail_url"));
                    result.add(row);
                }
            }
            return StubServer.ok(result);
        });
        s.on("searchSoleAgencyDetail", r -> {
            JSONObject user = s.user(r);
            JSONObject a = s.find("agencies", "id", r.p("id"));
            if (user == null || a == null || !user.getString("company_id").equals(a.getString("company_id"))) {
                return StubServer.fail(user == null ? "请先登录" : "代理不存在");
            }
            JSONObject row = named(a);
            row.putAll(pick(a, "company_name", "sole_type", "sole_rebate_type", "end_time", "total_buy", "surplus_buy"));
            row.put("sales_name", a.getString("sales_real_name"));
            row.put("product_name", s.find("products", "id", a.getString("product_id")).getString("wine_title"));
            JSONArray result = new JSONArray();
            result.add(row);
            return StubServer.ok(result);
        });

        s.on("getCustomerMobileRelationInfo", r -> {
            if (s.user(r) == null) {
                return StubServer.fail("请先登录");
            }
            JSONObject c = s.find("customer_relations", "mobile", r.p("keyword"));
            JSONObject answer = StubServer.ok(null);
            JSONArray list = new JSONArray();
            if (c == null) {
                answer.put("title", "手机号" + r.p("keyword") + "未关联客户");
                answer.put("remark", "可以报价");
            } else {
                answer.put("title", "手机号" + r.p("keyword") + "已关联客户");
                answer.put("remark", "保护期内不可报价");
                list.add(nameValue("客户", c.getString("real_name")));
                list.add(nameValue("公司", c.getString("company_name")));
                list.add(nameValue("销售", c.getString("sales_real_name")));
                list.add(nameValue("保护期至", c.getString("protect_end_time")));
            }
            answer.put("list", list);
            return answer;
        });

        s.on("searchWarningProductList", r -> {
            if (s.user(r) == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray results = new JSONArray();
            for (Object o : s.table("products")) {
                JSONObject p = (JSONObject) o;
                if (p.getIntValue("stock_num") - p.getIntValue("lock_stock_num") <= p.getIntValue("warning_num")) {
                    results.add(pick(p, "id", "wine_title", "stock_num", "lock_stock_num", "warning_num",
                            "next_arrivals_num", "next_arrivals_time", "plan_ship_time"));
                }
            }
            JSONObject answer = StubServer.ok(null);
            answer.put("results", results);
            return answer;
        });
        s.on("setWaringProductNumAndTime", r -> {
            JSONObject p = s.find("products", "id", r.p("id"));
            if (s.user(r) == null || p == null) {
                return StubServer.fail(p == null ? "商品不存在" : "请先登录");
            }
            if (!r.p("number").matches("\\d*")) {
                return StubServer.fail("到仓数量须为整数");
            }
            p.put("next_arrivals_time", r.p("time"));
            p.put("next_arrivals_num", r.p("number"));
            p.put("plan_ship_time", r.p("shiptime"));
            return StubServer.ok(null);
        });

        s.on("queryBusinessActivityByType", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject a : s.rows("business_activities", "activity_type", r.p("activity_type"))) {
                list.add(0, pick(a, "activity_content"));
            }
            JSONObject result = new JSONObject();
            result.put("arrBusinessActivity", list);
            return StubServer.ok(result);
        });
    }

    /** Adds (row null) or changes the caller's distributor product from the form; the answer carries its id. */
    private static Object saveDistributorProduct(StubServer s, StubServer.Request r, JSONObject row) {
        JSONObject user = s.user(r);
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        if (r.p("product_name").trim().isEmpty() || r.p("product_thumbnail_url").isEmpty()) {
            return StubServer.fail("请填写产品名称并上传缩略图");
        }
        if (row == null) {
            row = new JSONObject();
            row.put("id", s.newId());
            row.put("user_id", user.getString("id"));
            s.table("distributor_products").add(row);
        } else if (!user.getString("id").equals(row.getString("user_id"))) {
            return StubServer.fail("无权限");
        }
        for (String field : DISTRIBUTOR_FIELDS) {
            row.put(field, r.p(field));
        }
        JSONObject answer = StubServer.ok(null);
        answer.put("message", "保存成功");
        answer.put("id", row.getString("id"));
        return answer;
    }

    /** The sole agency records of a product ("" = every product) inside the region sent; an empty level matches all. */
    private static java.util.List<JSONObject> agencies(StubServer s, StubServer.Request r, String goodsId) {
        java.util.List<JSONObject> found = new java.util.ArrayList<>();
        for (Object o : s.table("agencies")) {
            JSONObject a = (JSONObject) o;
            if ((goodsId.isEmpty() || goodsId.equals(a.getString("product_id"))) && in(a, r, "province")
                    && in(a, r, "city") && in(a, r, "town")) {
                found.add(a);
            }
        }
        return found;
    }

    private static boolean in(JSONObject agency, StubServer.Request r, String level) {
        return r.p(level).isEmpty() || r.p(level).equals(agency.getString(level));
    }

    /** The region names of an agency record. */
    private static JSONObject named(JSONObject agency) {
        return pick(agency, "province_name", "city_name", "town_name");
    }

    /** The list of the group under key, made as {nameKey: name, list: []} the first time. */
    private static JSONArray group(Map<String, JSONObject> groups, String key, String nameKey, Object name) {
        JSONObject group = groups.get(key);
        if (group == null) {
            group = new JSONObject();
            group.put(nameKey, name);
            group.put("list", new JSONArray());
            groups.put(key, group);
        }
        return group.getJSONArray("list");
    }

    private static JSONObject pick(JSONObject row, String... keys) {
        JSONObject picked = new JSONObject();
        for (String key : keys) {
            picked.put(key, row.get(key));
        }
        return picked;
    }

    private static JSONObject nameValue(String name, String value) {
        JSONObject pair = new JSONObject();
        pair.put("name", name);
        pair.put("value", value);
        return pair;
    }
}
