// Stand-in for the app's server (no server can be had here): a small HTTP server on 127.0.0.1 that
// answers the app's POST calls in its envelope {status, msg, obj}, keeps what it is sent for the
// run, and serves content only a real server would hold from the seed files in stubs/api/seed/.
// GETs fetch the pictures it names: uploaded files, and a one-colour PNG for a seed's pictures.
// Used by the tests and the start command only. Each area of the app has its own *Area file.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiStandIn {

    /** One endpoint: returns the obj of a status-200 reply, or a Reply for any other answer. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A reply with a status other than 200. */
    public static class Reply extends RuntimeException {
        final int status;
        final Object obj;

        public Reply(int status, String msg) {
            this(status, msg, null);
        }

        public Reply(int status, String msg, Object obj) {
            super(msg);
            this.status = status;
            this.obj = obj;
        }
    }

    public final Store store = new Store();
    /** Every call received, in order: "path body". */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    /** How many of those calls it has answered. */
    public final java.util.concurrent.atomic.AtomicInteger answered = new java.util.concurrent.atomic.AtomicInteger();
    /** Files sent to it (uploads), by the path a GET fetches them at. */
    public final Map<String, byte[]> files = Collections.synchronizedMap(new HashMap<String, byte[]>());
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    public ApiStandIn() {
        StartArea.register(this);
        AccountArea.register(this);
        HomeArea.register(this);
        CalculatorArea.register(this);
        DiscoverArea.register(this);
        WalletArea.register(this);
        TrainingArea.register(this);
        MoneyFlowArea.register(this);
    }

    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Listens at the port of the setting fendelix.api that the app reads (any free one without it). */
    public ApiStandIn start() throws IOException {
        String api = System.getProperty("fendelix.api");
        int port = api == null ? 0 : java.net.URI.create(api).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        store.base = url();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] raw = readAll(ex.getRequestBody());
        if ("GET".equals(ex.getRequestMethod())) {
            picture(ex, path);
            return;
        }
        Req req = new Req(this, path, ex.getRequestHeaders().getFirst("Authorization"),
                ex.getRequestHeaders().getFirst("Content-Type"), raw);
        calls.add(path + " " + req.text);
        Route route = routes.get(path);
        int http = 200;
        JsonObject envelope = new JsonObject();
        if (route == null) {
            http = 404;
            envelope.addProperty("status", 404);
            envelope.addProperty("msg", "no such path: " + path);
        } else {
            try {
                Object obj;
                synchronized (store) {
                    obj = route.handle(req);
                }
                envelope.addProperty("status", 200);
                envelope.addProperty("msg", "成功");
                envelope.add("obj", gson.toJsonTree(obj));
            } catch (Reply r) {
                envelope.addProperty("status", r.status);
                envelope.addProperty("msg", r.getMessage());
                envelope.add("obj", gson.toJsonTree(r.obj));
            } catch (Exception e) {
                e.printStackTrace();
                http = 500;
                envelope.addProperty("status", 500);
                envelope.addProperty("msg", String.valueOf(e));
            }
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(http, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        } finally {
            answered.incrementAndGet();
        }
    }

    /**
     * A GET: an uploaded file's bytes, or, for a picture the seed files name (any other .png or
     * .jpg path), a small one-colour PNG; anything else is not found.
     */
    private void picture(HttpExchange ex, String path) throws IOException {
        byte[] out = files.get(path);
        if (out == null && !path.startsWith("upload/") && path.matches(".*\\.(png|jpg)")) {
            out = placeholder();
        }
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (out != null) {
                os.write(out);
            }
        }
    }

    /** A 64 x 64 one-colour PNG, the picture that stands for each seed picture. */
    public static byte[] placeholder() throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, 0x4a90d9);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A request: its JSON body (empty for multipart or no body) and the caller's token. */
    public static class Req {
        public final ApiStandIn api;
        public final String path;
        public final String token;
        public final String text;
        public final JsonObject body;
        private final byte[] raw;

        Req(ApiStandIn api, String path, String token, String contentType, byte[] raw) {
            this.api = api;
            this.path = path;
            this.token = token;
            this.raw = raw;
            this.text = new String(raw, StandardCharsets.UTF_8);
            JsonObject parsed = new JsonObject();
            if (contentType == null || !contentType.startsWith("multipart")) {
                try {
                    JsonElement e = new JsonParser().parse(text);
                    if (e.isJsonObject()) {
                        parsed = e.getAsJsonObject();
                    }
                } catch (RuntimeException notJson) {
                    // a plain string body: kept in text
                }
            }
            this.body = parsed;
        }

        /** The bytes of the first part of a multipart body (the file an upload sends). */
        public byte[] file() {
            String s = new String(raw, StandardCharsets.ISO_8859_1);
            int from = s.indexOf("\r\n\r\n") + 4;
            int to = s.indexOf("\r\n" + s.substring(0, s.indexOf("\r\n")), from);
            return java.util.Arrays.copyOfRange(raw, from, to);
        }

        public String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public String str(String name, String otherwise) {
            String s = str(name);
            return s == null || s.isEmpty() ? otherwise : s;
        }

        public double num(String name, double otherwise) {
            String s = str(name);
            try {
                return s == null || s.isEmpty() ? otherwise : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        public int integer(String name, int otherwise) {
            return (int) num(name, otherwise);
        }

        /** The account of the token; a missing or unknown token answers 501 (login expired). */
        public Store.Account me() {
            Store.Account a = api.store.byToken(token);
            if (a == null) {
                throw new Reply(501, "登录已过期，请重新登录");
            }
            return a;
        }

        /** The page of the list that pageNum/pageSize ask for, as {rows, total, pages}. */
        public Map<String, Object> page(List<?> all) {
            int size = Math.max(1, integer("pageSize", 10));
            int num = Math.max(1, integer("pageNum", 1));
            int from = Math.min(all.size(), (num - 1) * size);
            Map<String, Object> page = new HashMap<>();
            page.put("rows", new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size))));
            page.put("total", all.size());
            page.put("pages", (all.size() + size - 1) / size);
            return page;
        }
    }
}
