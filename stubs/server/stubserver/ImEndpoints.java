// Stand-in for the app server's IM account endpoint: the name and portrait of a chat user (a member or a sales adviser).
package stubserver;

import com.alibaba.fastjson.JSONObject;

final class ImEndpoints {

    static void register(StubServer s) {
        s.on("getUserBaseInfo", r -> {
            if (s.user(r) == null) {
                return StubServer.fail("请先登录");
            }
            JSONObject user = s.find("users", "id", r.p("id"));
            if (user == null) {
                user = s.find("sales", "id", r.p("id"));
            }
            if (user == null) {
                return StubServer.fail("用户不存在");
            }
            return StubServer.ok(new JSONObject().fluentPut("id", user.getString("id"))
                    .fluentPut("real_name", user.getString("real_name"))
                    .fluentPut("image_url", user.getString("image_url")));
        });
    }
}
