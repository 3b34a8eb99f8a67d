// Replacement for the back-end API server, which can't be had here. Plain Java
// (com.sun.net.httpserver and fastjson): it routes on the path alone, answers every call in the
// envelope {"success", "code", "msg", "data"}, keeps its state in memory (Store) and takes its
// seed records from the data files beside it.
package server;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public class StubServer {
    static final Logger LOG = Logger.getLogger("stubserver");
    static final String API = "/api/ssp/api/v1/rest/";

    /** One endpoint: the form (or path) parameters in, the envelope out. */
    public interface Endpoint {
        Map<String, Object> handle(Request request) throws Exception;
    }

    public static class Request {
        public final String path;
        public final String method;
        public final Map<String, String> params;
        public final Map<String, String> headers;
        public final byte[] body;
        public final String baseUrl;
        /** the files of a multipart body, by file name */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The user the token belongs to, for sec/ paths. */
        public String userId;

        Request(String path, String method, Map<String, String> params, Map<String, String> headers, byte[] body, String baseUrl) {
            this.path = path;
            this.method = method;
            this.params = params;
            this.headers = headers;
            this.body = body;
            this.baseUrl = baseUrl;
        }

        /** The trimmed parameter, "" when absent. */
        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    public final Store store;
    private final Map<String, Endpoint> pub = new HashMap<>();
    private final Map<String, Endpoint> sec = new HashMap<>();
    private final Map<String, RawEndpoint> raw = new HashMap<>();
    private HttpServer http;

    public StubServer(Store store) {
        this.store = store;
        Api.register(this);
    }

    void pub(String name, Endpoint e) {
        pub.put(name, e);
    }

    void sec(String name, Endpoint e) {
        sec.put(name, e);
    }

    /** A path outside the API (files, downloads, tus), answered by the endpoint itself. */
    public interface RawEndpoint {
        void handle(Request request, HttpExchange ex) throws Exception;
    }

    void raw(String prefix, RawEndpoint e) {
        raw.put(prefix, e);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(Store.load());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("Replacement server on " + server.url());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Request request = new Request(path, ex.getRequestMethod(), params, headers, body, "http://" + headers.getOrDefault("host", "127.0.0.1"));
            if (type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, params, request.files);
            }
            for (Map.Entry<String, RawEndpoint> r : raw.entrySet()) {
                if (path.startsWith(r.getKey())) {
                    synchronized (store) {
                        r.getValue().handle(request, ex);
                    }
                    return;
                }
            }
            send(ex, 200, route(request));
        } catch (Exception e) {
            LOG.warning("failed: " + e);
            send(ex, 500, Api.fail(e.toString()));
        }
    }

    private Map<String, Object> route(Request request) throws Exception {
        String path = request.path;
        int i = path.indexOf(API);
        if (i < 0) {
            return Api.fail("unknown path " + path);
        }
        String rest = path.substring(i + API.length());
        boolean isSec = rest.startsWith("sec/pubuser/");
        String name = rest.substring(rest.indexOf('/', rest.indexOf('/') + 1) + 1);
        if (!isSec && !rest.startsWith("pub/usermanage/")) {
            return Api.fail("unknown path " + path);
        }
        int slash = name.indexOf('/');
        if (slash >= 0) {
            // path parameters, e.g. login/{phone}/{password}
            String[] parts = name.substring(slash + 1).split("/");
            for (int k = 0; k < parts.length; k++) {
                request.params.put("path" + k, URLDecoder.decode(parts[k], "UTF-8"));
            }
            name = name.substring(0, slash);
        }
        Endpoint e = (isSec ? sec : pub).get(name);
        if (e == null) {
            return Api.fail("unknown endpoint " + name);
        }
        if (isSec) {
            request.userId = store.tokens.get(request.headers.getOrDefault("x-auth-token", ""));
            if (request.userId == null) {
                return Api.envelope(false, "-1", "登录已过期，请重新登录", null);
            }
        }
        synchronized (store) {
            return e.handle(request);
        }
    }

    static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, Object reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        send(ex, status, JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The body with its length. */
    static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
