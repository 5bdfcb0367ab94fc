// Stand-in for the app's backend (/interface/{eCode}/...), its IM server (/portal-chat/...) and its MQTT push
// broker: one process on 127.0.0.1, state in memory from stubserver/seed.json (see Store, Backend, Chat).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.InterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start()} (free ports) or {@link #start(int, int, String)}; {@link #store} holds the state,
 * {@link #baseUrl()} is what BuildConfig's base URL must name. {@code main} does the same from the command line.
 */
public final class StubServer {
    public final Store store;
    private final HttpServer http;
    private final Server broker = new Server();
    private final int mqttPort;
    private final java.util.Set<String> subscribed = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private StubServer(int httpPort, int mqttPort, String seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        this.mqttPort = mqttPort > 0 ? mqttPort : freePort();
        store = new Store(this, seed);
        Backend backend = new Backend(store);
        Chat chat = new Chat(store);
        http.createContext("/", ex -> serve(ex, backend, chat));
        http.setExecutor(Executors.newCachedThreadPool());
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(this.mqttPort));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("allow_anonymous", "false");
        // MQTT login: username = imid, password = the mqtt_token that i/config/push handed to that user
        InterceptHandler subscriptions = new AbstractInterceptHandler() {
            public String getID() { return "subscriptions"; }
            public void onSessionLoopError(Throwable error) { }
            public void onSubscribe(InterceptSubscribeMessage msg) { subscribed.add(msg.getTopicFilter()); }
        };
        broker.startServer(new MemoryConfig(p), Collections.singletonList(subscriptions), null,
                (clientId, user, pw) -> pw != null && store.checkMqtt(user, new String(pw, StandardCharsets.UTF_8)), null);
        http.start();
    }

    /** Starts on free loopback ports with the bundled seed. */
    public static StubServer start() throws IOException {
        return start(0, 0, null);
    }

    /** Port 0 picks a free port; seed null loads the bundled stubserver/seed.json. */
    public static StubServer start(int httpPort, int mqttPort, String seedJson) throws IOException {
        return new StubServer(httpPort, mqttPort, seedJson != null ? seedJson : bundledSeed());
    }

    public static String bundledSeed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int mqttPort() {
        return mqttPort;
    }

    /** BuildConfig base URL (no path); also the IM server's address (cocall_config.app_api). */
    public String baseUrl() {
        return "http://127.0.0.1:" + httpPort();
    }

    public String mqttUrl() {
        return "tcp://127.0.0.1:" + mqttPort;
    }

    public void stop() {
        http.stop(0);
        broker.stopServer();
    }

    /** Whether a client has subscribed to this topic (a push sent before that is lost to it). */
    public boolean subscribed(String topic) {
        return subscribed.contains(topic);
    }

    /** Publishes one push (a JSON object with its "module") to an MQTT topic. */
    public void publish(String topic, JSONObject payload) {
        byte[] bytes = payload.toJSONString().getBytes(StandardCharsets.UTF_8);
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(bytes)).build(), "stubserver");
    }

    /** Usage: StubServer [httpPort [mqttPort [seed.json]]]; ports default to free ones. */
    public static void main(String[] args) throws IOException {
        int h = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int m = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        String seed = args.length > 2 ? new String(Files.readAllBytes(Paths.get(args[2])), StandardCharsets.UTF_8) : null;
        StubServer s = start(h, m, seed);
        System.out.println("stub server: http " + s.baseUrl() + " (eCode " + s.store.eCode() + "), mqtt " + s.mqttUrl());
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 0, java.net.InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    private void serve(HttpExchange ex, Backend backend, Chat chat) throws IOException {
        Res res;
        try {
            Req req = new Req(ex);
            String path = req.path;
            if (path.startsWith("/portal-chat/") || path.startsWith("/portal-endpoint/") || path.startsWith("/api/v1/")) {
                res = chat.handle(req);
                res.headers.put("Server-Time", String.valueOf(System.currentTimeMillis()));
            } else {
                res = backend.handle(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.text(500, String.valueOf(e));
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", res.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(res.status, head || res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(res.body);
        }
    }

    /** One request: method, path, query, headers, raw body and its JSON, form or multipart reading. */
    static final class Req {
        final String method, path;
        final Map<String, String> query;
        final HttpExchange ex;
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            java.net.URI uri = ex.getRequestURI(); // a path of "//x/y" arrives as host x: as the usual web servers do, "//" counts as "/"
            path = uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            query = decodeForm(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String cookie(String name) {
            for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String c : h.split(";")) {
                    int i = c.indexOf('=');
                    if (i > 0 && c.substring(0, i).trim().equals(name)) return decode(c.substring(i + 1).trim());
                }
            }
            return null;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** Query, form fields and a JSON object body, merged into one object. */
        JSONObject params() {
            JSONObject p = new JSONObject(new LinkedHashMap<>(query));
            String ct = String.valueOf(header("Content-Type"));
            String t = text().trim();
            if (ct.contains("application/x-www-form-urlencoded")) p.putAll(decodeForm(t));
            else if (ct.contains("multipart/form-data")) for (Part part : parts()) {
                if (part.filename == null) p.put(part.name, part.text());
            }
            else if (t.startsWith("{")) {
                try {
                    p.putAll(JSON.parseObject(t));
                } catch (RuntimeException e) {
                    // not a JSON object after all: only the query counts
                }
            }
            return p;
        }

        /** The body as parsed JSON (object, array, string) or null. */
        Object json() {
            String t = text().trim();
            return t.isEmpty() ? null : JSON.parse(t);
        }

        /** Parts of a multipart/form-data body. */
        List<Part> parts() {
            List<Part> parts = new ArrayList<>();
            String ct = String.valueOf(header("Content-Type"));
            int b = ct.indexOf("boundary=");
            if (b < 0) return parts;
            byte[] sep = ("--" + ct.substring(b + 9).replace("\"", "").split(";")[0]).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
                int next = indexOf(body, sep, start);
                if (next < 0) break;
                int hEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                for (String line : head.split("\r\n")) {
                    String l = line.toLowerCase();
                    if (l.startsWith("content-type:")) part.contentType = line.substring(13).trim();
                    if (l.startsWith("content-disposition:")) {
                        part.name = attr(line, "name");
                        part.filename = attr(line, "filename");
                    }
                }
                int end = next - 2; // drop the CRLF before the boundary
                part.data = java.util.Arrays.copyOfRange(body, hEnd + 4, Math.max(hEnd + 4, end));
                parts.add(part);
                pos = next;
            }
            return parts;
        }

        private static String attr(String line, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pat, int from) {
            outer:
            for (int i = from; i <= data.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }

        static Map<String, String> decodeForm(String raw) {
            Map<String, String> m = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return m;
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i < 0) m.put(decode(kv), "");
                else m.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
            return m;
        }

        static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    static final class Part {
        String name, filename, contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** One response: status, content type, body and extra headers. */
    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, String json) {
            return new Res(status, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Res text(int status, String text) {
            return new Res(status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Res html(String html) {
            return new Res(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }

        Res header(String k, String v) {
            headers.put(k, v);
            return this;
        }
    }
}
