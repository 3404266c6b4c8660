// Stand-in for the payment part of the app's server: the company balance and paying from it, the finance's
// confirmation of an offline payment, and the payment gateways (WeChat, Alipay/UnionPay through ChinaUMS), which
// are billing services: their stand-ins hand out a payment request and leave the order unpaid.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

final class PayEndpoints {
    private PayEndpoints() {
    }

    static void register(StubServer s) {
        s.on("getCompanyBalance", r -> {
            JSONObject user = s.user(r);
            if (user == null || !user.getString("company_id").equals(r.p("company_id"))) {
                return StubServer.fail("无权查看该公司余额");
            }
            JSONObject company = s.find("companies", "id", r.p("company_id"));
            return StubServer.ok(new JSONObject().fluentPut("balance", company == null ? "0.00" : company.getString("balance"))
                    .fluentPut("bond", company == null ? "0.00" : company.getString("bond")));
        });
        s.on("pay", r -> {
            JSONObject order = OrderEndpoints.order(s, r);
            if (order == null) {
                return StubServer.fail("订单不存在");
            }
            if (order.getIntValue("status") != 1 || order.getIntValue("pay_status") != 0) {
                return StubServer.fail("订单不是待付款状态");
            }
            BigDecimal total = new BigDecimal(order.getString("total_money"));
            switch (r.p("pay_type")) {
                case "5":
                    JSONObject company = s.find("companies", "id", order.getString("company_id"));
                    BigDecimal balance = new BigDecimal(company == null ? "0" : company.getString("balance"));
                    if (balance.compareTo(total) < 0) {
                        return StubServer.fail("余额不足，请选择其他支付方式");
                    }
                    company.put("balance", balance.subtract(total).setScale(2).toPlainString());
                    order.put("balance_amount", total.doubleValue());
                    paid(order, 5);
                    return StubServer.ok(null).fluentPut("message", "支付成功");
                case "6":
                    if (total.signum() != 0) {
                        return StubServer.fail("订单金额不为0");
                    }
                    paid(order, 6);
                    return StubServer.ok(null).fluentPut("message", "支付成功");
                case "4":
                    order.put("pay_type", 4);
                    return StubServer.ok(null).fluentPut("message", "请按收款账户转账，财务确认收款后订单即为已付款");
                default:
                    return StubServer.fail("请选择支付方式");
            }
        });
        s.on("offpay", r -> {
            JSONObject user = s.user(r);
            if (user == null || user.getIntValue("is_platform_finance") != 1) {
                return StubServer.fail("无确认收款权限");
            }
            JSONObject order = unpaid(s, r);
            if (order == null) {
                return StubServer.fail("订单不是待付款状态");
            }
            if (r.p("bank_name").trim().isEmpty() || r.p("pay_code").trim().isEmpty()) {
                return StubServer.fail("请填写付款银行和流水号");
            }
            order.put("pay_code", r.p("pay_code").trim());
            order.put("pay_bank", r.p("bank_name").trim());
            order.put("pay_img_url", r.p("pay_img_url"));
            paid(order, 4);
            return StubServer.ok(null).fluentPut("message", "已确认收款");
        });
        s.on("weixinpay", r -> {
            JSONObject order = unpaid(s, r);
            if (order == null) {
                return StubServer.fail("订单不是待付款状态");
            }
            String prepay = request(s, order, "weixin");
            JSONObject answer = StubServer.ok(null);
            // The partner id and sign are fixed strings in this stub, unlike WeChat's app payment,
            // which takes the merchant's partner id and a signature computed over these fields, so
            // the WeChat SDK will not accept this request as a real payment.
            answer.put("wxResult", new JSONObject().fluentPut("prepayid", prepay).fluentPut("partnerid", "stand-in")
                    .fluentPut("noncestr", s.newId()).fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                    .fluentPut("package", "Sign=WXPay").fluentPut("sign", "unsigned"));
            return answer;
        });
        s.on("umsAliPay", r -> {
            JSONObject order = unpaid(s, r);
            if (order == null) {
                return StubServer.fail("订单不是待付款状态");
            }
            String request = new JSONObject().fluentPut("merOrderId", request(s, order, "chinaums"))
                    .fluentPut("totalAmount", order.getString("total_money")).toJSONString();
            return StubServer.ok(null).fluentPut("appPayRequest", request);
        });
        s.on("xinHuiPay", r -> {
            JSONObject order = s.find("orders", "id", r.p("order_id"));
            if (order == null || order.getIntValue("status") != 1 || order.getIntValue("pay_status") != 0) {
                return StubServer.fail("订单不是待付款状态");
            }
            return StubServer.ok(null).fluentPut("pay_result", "https://qr.pay.example/" + request(s, order, r.p("extra")));
        });
        s.on("getPorderPayType", r -> {
            JSONObject order = s.find("orders", "id", r.p("order_id"));
            return order == null ? StubServer.fail("订单不存在")
                    : StubServer.ok(null).fluentPut("pay_status", order.getString("pay_status"));
        });
    }

    private static JSONObject unpaid(StubServer s, StubServer.Request r) {
        JSONObject order = OrderEndpoints.order(s, r);
        return order == null || order.getIntValue("status") != 1 || order.getIntValue("pay_status") != 0 ? null : order;
    }

    /** Records a payment request sent to a gateway for the order; the gateway never reports it paid. */
    private static String request(StubServer s, JSONObject order, String gateway) {
        String id = "PAY" + s.newId();
        s.table("pay_requests").add(new JSONObject().fluentPut("id", id).fluentPut("order_id", order.getString("id"))
                .fluentPut("gateway", gateway).fluentPut("total_money", order.getString("total_money")));
        return id;
    }

    private static void paid(JSONObject order, int payType) {
        order.put("pay_status", 1);
        order.put("pay_type", payType);
        order.put("pay_time", OrderEndpoints.now());
    }
}
