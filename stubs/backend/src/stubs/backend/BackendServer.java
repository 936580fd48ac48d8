// Stands in, on this machine, for the app's backend (net/YCCommonService, R.string.baseUrl) and for
// the map web API's reverse geocoder (geocoder/v2/) that several screens call with OkHttp.
// It listens on 127.0.0.1 only and answers every request from the request itself and from the
// in-memory State seeded by stubs/backend/seed.json.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The HTTP server: routing, request parsing and the answer envelope {"code":0,"msg":...,"data":...}
 * that com.lanrovio.baselib.bean.YCBaseBean reads (code 0 = success).
 */
public class BackendServer {

    /** Envelope codes the app handles (chsdemo/utils/YCRxObserver). */
    static final int OK = 0;
    static final int NOT_LOGGED_IN = -1;
    static final int TOKEN_INVALID = -2;
    static final int WX_NOT_BOUND = -12;
    static final int NO_HOME_AREA = 3505;
    static final int BAD_REQUEST = 400;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Ends a request with an envelope error. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer that is not wrapped in the envelope (geocoder, map stand-in, images, upload). */
    static class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw json(Object o) {
            return new Raw(200, "application/json; charset=UTF-8",
                    JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: path, query, headers, body (JSON, form or multipart), the caller's token. */
    static class Req {
        String method;
        String path;
        List<String> pathArgs = new ArrayList<>();
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> parts = new LinkedHashMap<>();
        Map<String, String> partNames = new LinkedHashMap<>();
        String token;
        Object json;
        String newToken;

        /** The JSON body as an object; an empty object when the body is no object ("" or none). */
        JSONObject body() {
            return json instanceof JSONObject ? (JSONObject) json : new JSONObject();
        }

        String arg(int i) {
            return pathArgs.size() > i ? pathArgs.get(i) : null;
        }

        /** The logged-in member, or the error the app treats as "not logged in". */
        State.Member member() {
            if (token == null || token.isEmpty()) {
                throw new Fail(NOT_LOGGED_IN, "请先登录");
            }
            State.Member m = state.memberByToken(token);
            if (m == null) {
                throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            return m;
        }

        /** The member when a valid token came, else null (public endpoints). */
        State.Member memberOrNull() {
            return token == null ? null : state.memberByToken(token);
        }
    }

    static State state;
    private static HttpServer server;
    private static ExecutorService executor;
    private static final Map<String, Handler> routes = new HashMap<>();
    private static final Map<String, Handler> prefixRoutes = new HashMap<>();

    static void route(String path, Handler h) {
        routes.put(trim(path), h);
    }

    /** A route whose last path segments are @Path arguments. */
    static void prefix(String path, Handler h) {
        prefixRoutes.put(trim(path), h);
    }

    private static String trim(String p) {
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server with fresh seeded state; returns quietly when the port is already taken. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        HttpServer s;
        try {
            s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            return;
        }
        State.BASE = "http://127.0.0.1:" + port + "/";
        state = State.load();
        routes.clear();
        prefixRoutes.clear();
        CatalogHandlers.register();
        MemberHandlers.register();
        OrderHandlers.register();
        s.createContext("/", BackendServer::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdown();
            server = null;
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        Object out;
        try {
            parse(ex, r);
            Handler h = find(r);
            if (h == null) {
                send(ex, new Raw(404, "application/json; charset=UTF-8",
                        envelope(BAD_REQUEST, "no such endpoint: " + r.path, null).getBytes(StandardCharsets.UTF_8)), null);
                return;
            }
            synchronized (state) {
                out = h.handle(r);
            }
            if (out instanceof Raw) {
                send(ex, (Raw) out, r.newToken);
            } else {
                send(ex, jsonOk(out), r.newToken);
            }
        } catch (Fail f) {
            send(ex, new Raw(200, "application/json; charset=UTF-8",
                    envelope(f.code, f.getMessage(), null).getBytes(StandardCharsets.UTF_8)), null);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, new Raw(500, "application/json; charset=UTF-8",
                    envelope(500, String.valueOf(e), null).getBytes(StandardCharsets.UTF_8)), null);
        }
    }

    private static Raw jsonOk(Object data) {
        return new Raw(200, "application/json; charset=UTF-8", envelope(OK, "success", data).getBytes(StandardCharsets.UTF_8));
    }

    static String envelope(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", data);
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
    }

    private static Handler find(Req r) {
        String p = trim(r.path);
        Handler h = routes.get(p);
        if (h != null) {
            return h;
        }
        // Longest prefix of whole segments; the rest are the @Path arguments.
        String head = p;
        List<String> args = new ArrayList<>();
        while (head.contains("/")) {
            int i = head.lastIndexOf('/');
            args.add(0, decode(head.substring(i + 1)));
            head = head.substring(0, i);
            h = prefixRoutes.get(head);
            if (h != null) {
                r.pathArgs = args;
                return h;
            }
        }
        return null;
    }

    private static void parse(HttpExchange ex, Req r) throws IOException {
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.query = decodeForm(ex.getRequestURI().getRawQuery());
        r.token = ex.getRequestHeaders().getFirst("TOKEN");
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (body.length == 0) {
            return;
        }
        if (type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(type, body, r);
        } else if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            r.form = decodeForm(new String(body, StandardCharsets.UTF_8));
        } else {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (!s.isEmpty()) {
                try {
                    r.json = JSON.parse(s);
                } catch (Exception e) {
                    throw new Fail(BAD_REQUEST, "body is no JSON");
                }
            }
        }
    }

    private static void parseMultipart(String type, byte[] body, Req r) {
        int b = type.toLowerCase().indexOf("boundary=");
        if (b < 0) {
            throw new Fail(BAD_REQUEST, "multipart without boundary");
        }
        String boundary = type.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = headerValue(headers, "name");
            String file = headerValue(headers, "filename");
            if (name != null) {
                String key = name;
                while (r.parts.containsKey(key)) {
                    key = key + "_";
                }
                r.parts.put(key, content);
                r.partNames.put(key, file);
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String k = key + "=\"";
        int i = -1;
        int from = 0;
        // "filename=" also contains "name="; find a match preceded by a separator.
        while (true) {
            i = headers.indexOf(k, from);
            if (i < 0) {
                return null;
            }
            char before = i == 0 ? ' ' : headers.charAt(i - 1);
            if (before == ' ' || before == ';') {
                break;
            }
            from = i + 1;
        }
        int end = headers.indexOf('"', i + k.length());
        return end < 0 ? null : headers.substring(i + k.length(), end);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        if (from < 0) {
            return -1;
        }
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static Map<String, String> decodeForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) {
                m.put(decode(kv), "");
            } else {
                m.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        }
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, Raw raw, String token) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        if (token != null) {
            ex.getResponseHeaders().set("TOKEN", token);
        }
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    // ---- small helpers shared by the handler groups ----

    /** One page of a list, by 1-based pageIndex and pageSize (pageSize 0 or less = all). */
    static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        if (pageSize <= 0) {
            return new ArrayList<>(all);
        }
        int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * pageSize);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** The paging wrapper {records,total,size,current,pages,searchCount} that the list beans read. */
    static JSONObject pageOf(List<?> all, int pageIndex, int pageSize) {
        JSONObject o = new JSONObject(true);
        int size = pageSize <= 0 ? all.size() : pageSize;
        o.put("records", page(all, pageIndex, pageSize));
        o.put("total", all.size());
        o.put("size", size);
        o.put("current", Math.max(pageIndex, 1));
        o.put("pages", size == 0 ? 0 : (all.size() + size - 1) / size);
        o.put("searchCount", true);
        return o;
    }

    static int intOf(Object o, int def) {
        if (o == null) {
            return def;
        }
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        String s = o.toString().trim();
        if (s.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String str(Object o) {
        return o == null ? null : o.toString();
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static List<String> strings(Object o) {
        List<String> l = new ArrayList<>();
        if (o instanceof JSONArray) {
            for (Object x : (JSONArray) o) {
                if (x != null) {
                    l.add(x.toString());
                }
            }
        } else if (o != null && !o.toString().isEmpty()) {
            for (String x : o.toString().split(",")) {
                if (!x.trim().isEmpty()) {
                    l.add(x.trim());
                }
            }
        }
        return l;
    }

    /** Fen to a yuan string with two decimals: 1234 -> "12.34". */
    static String yuan(long fen) {
        return String.format("%s%d.%02d", fen < 0 ? "-" : "", Math.abs(fen) / 100, Math.abs(fen) % 100);
    }
}
