// Stand-in for the app server's account endpoints: member check, password and code login, SMS codes, passwords,
// the customer's information and review state, and the image upload.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

final class LoginEndpoints {
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.on("decideMobileIsMember", r -> {
            JSONObject answer = StubServer.ok(null);
            answer.put("is_member", account(s, r.p("mobile")) == null ? "0" : "1");
            return answer;
        });
        s.on("saveMobile", r -> {
            if (s.find("mobiles", "mobile", r.p("mobile")) == null) {
                s.table("mobiles").add(new JSONObject().fluentPut("mobile", r.p("mobile")));
            }
            return StubServer.ok(null);
        });
        s.on("getCheckCode", r -> {
            JSONObject user = account(s, r.p("username"));
            if (r.params.containsKey("answer") && (user == null || !r.p("answer").equals(user.getString("answer")))) {
                return StubServer.fail("安全问题回答错误");
            }
            return sendCode(s, r.p("username"));
        });
        StubServer.Endpoint question = r -> {
            JSONObject user = account(s, r.p("username"));
            return new JSONObject().fluentPut("data", user == null
                    ? new JSONObject().fluentPut("status", "0").fluentPut("message", "该手机号未注册")
                    : new JSONObject().fluentPut("status", "1").fluentPut("question", user.getString("question")));
        };
        s.on("getQuestion", question);
        s.on("getRegisterQuestion", question);
        s.on("getUpdatePasswordCheckCode", r -> account(s, r.p("username")) == null
                ? StubServer.fail("该手机号未注册") : sendCode(s, r.p("username")));
        s.on("validateCheckCode", r -> codeMatches(s, r) ? StubServer.ok(null) : StubServer.fail("验证码错误"));
        s.on("forgetPassword", r -> {
            JSONObject user = account(s, r.p("username"));
            if (user == null) {
                return StubServer.fail("该手机号未注册");
            }
            if (!codeMatches(s, r)) {
                return StubServer.fail("验证码错误");
            }
            s.smsCodes.remove(r.p("username"));
            user.put("password", r.p("password"));
            return StubServer.ok(null).fluentPut("message", "密码修改成功");
        });
        s.on("login", r -> {
            JSONObject user = account(s, r.p("username"));
            if (r.params.containsKey("checkcode")) {
                if (s.find("unregistered_mobiles", "mobile", r.p("username")) != null) {
                    return StubServer.fail("该号码已注销，不能重新登录注册");
                }
                if (!codeMatches(s, r)) {
                    return StubServer.fail("验证码错误");
                }
                s.smsCodes.remove(r.p("username"));
                if (user == null) {
                    user = new JSONObject().fluentPut("id", s.newId()).fluentPut("username", r.p("username"))
                            .fluentPut("mobile", r.p("username")).fluentPut("password", "").fluentPut("store_num", "0")
                            .fluentPut("is_customer_status", "0");
                    s.table("users").add(user);
                }
            } else if (user == null || !user.getString("password").equals(r.p("password"))) {
                return StubServer.fail("用户名或密码错误");
            }
            if (r.params.containsKey("device_token")) {
                user.put("device_type", r.p("device_type"));
                user.put("device_token", r.p("device_token"));
            }
            JSONObject answer = StubServer.ok(null).fluentPut("message", "登录成功");
            answer.put("login_token", s.login(user));
            answer.put("rong_token", "rong:" + user.getString("id"));
            answer.put("result", profile(user));
            return answer;
        });
        s.on("changePassword", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            if (!user.getString("password").equals(r.p("password"))) {
                return StubServer.fail("原密码错误");
            }
            user.put("password", r.p("newPassword"));
            return StubServer.ok(null).fluentPut("message", "密码修改成功");
        });
        s.on("addUserExamine", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            if (r.p("real_name").isEmpty() || r.p("company_address").isEmpty() || r.p("card_url").isEmpty()) {
                return StubServer.fail("请完善资料");
            }
            user.put("real_name", r.p("real_name"));
            user.put("address", r.p("company_address"));
            user.put("card_url", r.p("card_url"));
            user.put("store_num", r.p("store_num"));
            user.put("email", r.p("email"));
            if (!"2".equals(user.getString("is_customer_status"))) {
                user.put("is_customer_status", "1");
                user.put("examine_remarks", "");
            }
            return StubServer.ok(null).fluentPut("message", "提交成功，请等待审核");
        });
        s.on("getUserIdentityStatys", r -> {
            JSONObject user = s.user(r);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            return StubServer.ok(new JSONObject()
                    .fluentPut("is_customer_status", user.getString("is_customer_status"))
                    .fluentPut("examine_remarks", user.getString("examine_remarks"))
                    .fluentPut("examine_overtime_remarks", "1".equals(user.getString("is_customer_status"))
                            ? "审核将在1个工作日内完成%%请保持电话畅通" : ""));
        });
        s.on("yangimageUp.jsp", r -> {
            byte[] pic = r.files.get("pic");
            if (pic == null || pic.length == 0) {
                return new JSONObject();
            }
            String url = "http://" + System.getProperty("gxkc.imghost") + "/file_manager/kzj_jqupload/img" + s.newId() + ".jpg";
            s.table("images").add(new JSONObject().fluentPut("url", url).fluentPut("size", pic.length));
            return new JSONObject().fluentPut("url", url);
        });
    }

    /** The user whose username or mobile is this. */
    private static JSONObject account(StubServer s, String name) {
        JSONObject user = s.find("users", "username", name);
        return user != null ? user : s.find("users", "mobile", name);
    }

    private static JSONObject sendCode(StubServer s, String phone) {
        if (phone.length() != 11) {
            return StubServer.fail("请输入正确的手机号码");
        }
        s.smsCodes.put(phone, String.format("%04d", RANDOM.nextInt(10000)));
        return StubServer.ok(null).fluentPut("message", "验证码已发送");
    }

    private static boolean codeMatches(StubServer s, StubServer.Request r) {
        String code = s.smsCodes.get(r.p("username"));
        return code != null && code.equals(r.p("checkcode"));
    }

    /** The user as the login and member beans read it: every stored field but the password and security answer. */
    static JSONObject profile(JSONObject user) {
        JSONObject p = (JSONObject) user.clone();
        p.remove("password");
        p.remove("answer");
        return p;
    }
}
