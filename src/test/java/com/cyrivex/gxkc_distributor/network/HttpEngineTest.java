/*
 * Checks how HttpEngine requests end up for the caller. Each test registers a handler on the stub
 * server under an interface name and posts to it. A NestCallback collects parsed BaseBean results
 * into got. On success the test checks the parsed fields; on failure it checks that nothing
 * reached onSuccess and which toast was shown. The last test contrasts NestCallback with
 * JSONCallback on an answer that has no result.
 */
package com.cyrivex.gxkc_distributor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.bean.BaseBean;
import com.cyrivex.gxkc_distributor.bean.BaseResponseBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.network.callback.JSONCallback;
import com.cyrivex.gxkc_distributor.network.callback.NestCallback;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** HttpEngine with NestCallback against the replacement server: the answer parsed, or the toast the user sees. */
public class HttpEngineTest extends AppTest {
    /**
     * JUnit creates a new instance for each test, so this list always starts empty.
     */
    private final List<BaseBean> got = new ArrayList<>();

    private void post(String url, JSONObject params) {
        HttpEngine.post(url).params(params).execute(new NestCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                got.add(bean);
            }
        });
    }

    private void postAndWaitForToast(String url) throws Exception {
        post(url, new JSONObject());
        // Any toast ends the wait. Checking got afterwards proves the failure path never called
        // onSuccess.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(got.isEmpty());
    }

    @Test
    public void statusOneParsesTheResultIntoTheTypeArgument() throws Exception {
        // The handler echoes back the caller's user id, found from the token, and the title
        // parameter. Both fields therefore have to survive the round trip into BaseBean.
        server.on("engineOk", r -> {
            JSONObject result = new JSONObject();
            result.put("id", server.user(r).getString("id"));
            result.put("wine_title", r.p("title"));
            return StubServer.ok(result);
        });
        JSONObject params = new JSONObject();
        // The token comes from server.login for user "1" and is sent as the x-auth-token
        // parameter.
        params.put("x-auth-token", server.login(server.find("users", "id", "1")));
        params.put("title", "干红 12支");
        post(ServiceConfig.INTERFACE_URL + "engineOk", params);
        waitUntil(() -> !got.isEmpty());
        assertEquals("1", got.get(0).id);
        assertEquals("干红 12支", got.get(0).wine_title);
    }

    @Test
    public void statusZeroShowsTheServersMessage() throws Exception {
        server.on("engineFail", r -> StubServer.fail("库存不足"));
        postAndWaitForToast(ServiceConfig.INTERFACE_URL + "engineFail");
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNon2xxAnswerShowsAParseError() throws Exception {
        server.on("engineBroken", r -> {
            // A throwing handler makes the stub answer with a non-2xx status, and the engine
            // reports that as 数据解析错误.
            throw new IllegalStateException("server fault");
        });
        postAndWaitForToast(ServiceConfig.INTERFACE_URL + "engineBroken");
        assertEquals("数据解析错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDroppedConnectionShowsANetworkError() throws Exception {
        int port;
        // The socket takes a free loopback port and is then closed, so a later connection to that
        // port is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        postAndWaitForToast("http://localhost:" + port + "/mobile/interface/engineGone");
        assertEquals("网络连接错误,请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusOneWithoutAResultFailsNestCallbackButPassesJSONCallback() throws Exception {
        // This answer has status one but no result. NestCallback rejects it with a toast, while
        // JSONCallback still receives the envelope with message 成功.
        server.on("engineDone", r -> StubServer.ok(null));
        String url = ServiceConfig.INTERFACE_URL + "engineDone";
        postAndWaitForToast(url);
        assertEquals("未获取到有效数据", ShadowToast.getTextOfLatestToast());

        List<BaseResponseBean> envelopes = new ArrayList<>();
        HttpEngine.post(url).params(new JSONObject()).execute(new JSONCallback() {
            @Override
            public void onSuccess(BaseResponseBean response) {
                envelopes.add(response);
            }
        });
        waitUntil(() -> !envelopes.isEmpty());
        assertEquals("成功", envelopes.get(0).message);
    }
}
