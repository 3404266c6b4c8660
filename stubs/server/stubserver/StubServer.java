// Stand-in for the app's own server, which is not to be had here: a small HTTP server on 127.0.0.1 that answers
// the app's requests at their real paths from an in-memory store seeded from stubs/server/seed.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {

    /** One endpoint: reads the request, changes the store, returns the whole answer (see ok / fail). */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** A request as the app sends it: form fields (or a JSON body), uploaded files, the caller's token. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public String token;

        Request(String path) {
            this.path = path;
        }

        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int i(String name, int orElse) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return orElse;
            }
        }
    }

    private static StubServer instance;

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final String seed;
    /** The store: table name -> rows. Reset from the seed before each test. */
    public JSONObject db;
    /** token -> user id of the logged-in users. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** phone -> last SMS code sent (the server stands in for the SMS gateway). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Requests being answered now: a test ends only when none is left to post back into the next test. */
    public final AtomicInteger busy = new AtomicInteger();
    private int nextId;

    /**
     * Starts the one server of this class loader and points the app at it before each test: each Robolectric
     * sandbox loads its own copy, and a config class (ServiceConfig.Url) loaded late must see this one's port.
     */
    public static synchronized StubServer get() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        String host = "127.0.0.1:" + instance.http.getAddress().getPort();
        System.setProperty("gxkc.http", "http://");
        System.setProperty("gxkc.host", host);
        System.setProperty("gxkc.imghost", host);
        instance.reset();
        return instance;
    }

    private StubServer() throws IOException {
        seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // each part of the app's API registers its endpoints here
        LoginEndpoints.register(this);
        ExamineEndpoints.register(this);
        GoodsEndpoints.register(this);
        OrderEndpoints.register(this);
        PayEndpoints.register(this);
        CatalogueEndpoints.register(this);
        CustomerEndpoints.register(this);
        ProductEndpoints.register(this);
        AddressEndpoints.register(this);
        CartEndpoints.register(this);
        MineEndpoints.register(this);
        ImEndpoints.register(this);
        PageEndpoints.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public synchronized void reset() {
        db = JSON.parseObject(seed);
        tokens.clear();
        smsCodes.clear();
        nextId = 1000;
    }

    public void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    public Endpoint endpoint(String name) {
        return endpoints.get(name);
    }

    public JSONArray table(String name) {
        JSONArray rows = db.getJSONArray(name);
        if (rows == null) {
            rows = new JSONArray();
            db.put(name, rows);
        }
        return rows;
    }

    public JSONObject find(String table, String key, Object value) {
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(value).equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    /** The rows of a table whose key equals the value. */
    public List<JSONObject> rows(String table, String key, String value) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : table(table)) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) {
                found.add((JSONObject) o);
            }
        }
        return found;
    }

    /**
     * The company the request works on: company_id when a platform seller sends it for a customer, else the caller's
     * own; null if nobody is logged in.
     */
    public String company(Request r) {
        JSONObject user = user(r);
        if (user == null) {
            return null;
        }
        return r.p("company_id").isEmpty() || user.getIntValue("is_platform_sales") != 1 ? user.getString("company_id") : r.p("company_id");
    }

    /** The page page_no (from 1) of page_size rows; orElse rows a page when page_size is not sent. */
    public static <T> List<T> page(List<T> rows, Request r, int orElse) {
        int size = Math.max(1, r.i("page_size", orElse));
        int from = Math.max(0, (r.i("page_no", 1) - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    public String login(JSONObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.getString("id"));
        return token;
    }

    /** The user the request's x-auth-token belongs to, or null. */
    public JSONObject user(Request r) {
        String id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : find("users", "id", id);
    }

    public static JSONObject ok(Object result) {
        JSONObject answer = new JSONObject();
        answer.put("status", 1);
        answer.put("message", "成功");
        answer.put("result", result);
        return answer;
    }

    /** A plain HTML page (text/html, UTF-8) with its title over the given body; text in it goes through esc. */
    public static final class Html {
        final String text;

        public Html(String title, String body) {
            text = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                    + esc(title) + "</h3>" + body + "</body></html>";
        }
    }

    public static String esc(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static JSONObject fail(String message) {
        JSONObject answer = new JSONObject();
        answer.put("status", 0);
        answer.put("message", message);
        return answer;
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Endpoint endpoint = endpoints.get(name);
        byte[] body;
        int code = 200;
        boolean html = false;
        try {
            if (endpoint == null) {
                code = 404;
                body = ("no endpoint " + name).getBytes(StandardCharsets.UTF_8);
            } else {
                Request request = read(ex, path);
                Object answer;
                synchronized (this) {
                    answer = endpoint.handle(request);
                }
                html = answer instanceof Html;
                body = (html ? ((Html) answer).text : answer instanceof String ? (String) answer : JSON.toJSONString(answer))
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Request read(HttpExchange ex, String path) throws IOException {
        Request r = new Request(path);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, r.params);
        }
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), r);
        } else if (type.contains("json")) {
            JSONObject json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            for (String k : json.keySet()) {
                r.params.put(k, json.getString(k));
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        }
        r.token = ex.getRequestHeaders().getFirst("x-auth-token");
        if (r.token == null || r.token.isEmpty()) {
            r.token = r.params.get("x-auth-token");
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Splits a multipart body: text parts go to params, file parts (those with a filename) to files. */
    private static void multipart(byte[] body, String boundary, Request r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name");
            if (name == null) {
                continue;
            }
            if (attr(headers, "filename") != null) {
                r.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                r.params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
