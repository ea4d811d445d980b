// Local stand-in for the IPTV middleware portal (/server/load.php), the ratings API (/singlesearch/shows)
// and the trailer search page (/results), plus the /media/ files its links point at; used by tests and the start command.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PortalServer {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final JSONObject data;
    private final PortalActions actions;
    private final HttpServer http;
    private final ExecutorService pool;
    /** Upper-cased MAC -> the token its last handshake handed out. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<String> seen = new CopyOnWriteArrayList<>();

    private PortalServer(int port, JSONObject data) throws IOException {
        this.data = data;
        this.actions = new PortalActions(data);
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "portal-stub");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1 with the bundled portal-data.json; port 0 picks a free port. */
    public static PortalServer start(int port) {
        return start(port, null);
    }

    /** Starts on 127.0.0.1 with the data file at {@code dataFile} (null = the bundled one). */
    public static PortalServer start(int port, Path dataFile) {
        try {
            String text;
            if (dataFile != null) {
                text = Files.readString(dataFile);
            } else {
                try (InputStream in = PortalServer.class.getResourceAsStream("/portal-data.json")) {
                    if (in == null) throw new IOException("portal-data.json is not on the class path");
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return new PortalServer(port, new JSONObject(text));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public String portalUrl() {
        return baseUrl() + "/c/";
    }

    /** The live data: edits (under {@code synchronized (data())}) are seen by the next request. */
    public JSONObject data() {
        return data;
    }

    /** One line per request: "type/action mac=.. token=.." for the portal, the path (and query) otherwise. */
    public List<String> seen() {
        return seen;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        PortalServer server = start(port, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("Portal stub at " + server.portalUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String mac = cookie(ex, "mac");
            String token = bearer(ex);
            String who = " mac=" + (mac == null ? "-" : mac) + " token=" + (token == null ? "-" : token);
            if (path.equals("/server/load.php")) {
                seen.add(q.getOrDefault("type", "") + "/" + q.getOrDefault("action", "") + who);
                portal(ex, q, mac, token);
                return;
            }
            String raw = ex.getRequestURI().getRawQuery();
            seen.add(path + (raw == null ? "" : "?" + raw) + who);
            if (path.startsWith("/media/")) {
                media(ex, path.substring("/media/".length()));
            } else if (path.equals("/singlesearch/shows")) {
                JSONObject show;
                synchronized (data) {
                    show = actions.show(q.getOrDefault("q", ""));
                }
                if (show == null) send(ex, 404, "application/json", "{\"name\":\"Not Found\",\"status\":404}");
                else send(ex, 200, "application/json", show.toString());
            } else if (path.equals("/results")) {
                String id;
                synchronized (data) {
                    id = actions.trailer(q.getOrDefault("search_query", ""));
                }
                String items = id == null ? "" : "{\"videoRenderer\":{\"videoId\":\"" + id + "\"}}";
                // The results page here is a bare shell whose one script holds at most one video
                // entry; a real search results page carries far more markup and many entries.
                send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>Search results</title></head><body>"
                        + "<script>var initialData = {\"contents\":[" + items + "]};</script></body></html>");
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", "stub error: " + e);
        } finally {
            ex.close();
        }
    }

    private void portal(HttpExchange ex, Map<String, String> q, String mac, String token) throws IOException {
        String type = q.getOrDefault("type", "");
        String action = q.getOrDefault("action", "");
        if (type.equals("stb") && action.equals("handshake")) {
            String fresh = hex(16);
            if (mac != null) tokens.put(mac.toUpperCase(Locale.ROOT), fresh);
            sendJs(ex, 200, new JSONObject().put("token", fresh).put("random", hex(20)));
            return;
        }
        if (mac == null || token == null || !token.equals(tokens.get(mac.toUpperCase(Locale.ROOT)))) {
            send(ex, 401, "application/json", "{\"js\":null,\"text\":\"Authorization failed\"}");
            return;
        }
        Object js;
        synchronized (data) {
            // fail_pages in the data turns chosen pages into a 500 before any answer is built, a
            // switch a real portal does not have.
            if (actions.failing(type, action, q)) {
                send(ex, 500, "application/json", "{\"js\":null,\"text\":\"page set to fail\"}");
                return;
            }
            js = actions.answer(type, action, q, mac, baseUrl());
        }
        if (js == null) send(ex, 400, "application/json", "{\"js\":null,\"text\":\"unknown type/action\"}");
        else sendJs(ex, 200, js);
    }

    private void media(HttpExchange ex, String name) throws IOException {
        boolean fail;
        synchronized (data) {
            JSONArray failing = data.optJSONArray("fail_media");
            fail = name.startsWith("missing") || PortalActions.contains(failing, name)
                    || PortalActions.contains(failing, name.replaceFirst("\\.wav$", ""));
        }
        if (fail) {
            send(ex, 500, "text/plain", "media unavailable: " + name);
            return;
        }
        byte[] wav = Tone.WAV;
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        int from = 0;
        int to = wav.length - 1;
        int code = 200;
        // Only a single range of the form bytes=start- or bytes=start-end is honoured. A suffix
        // range such as bytes=-500, or a list of ranges, fails the match and gets the whole file
        // with a 200, where a server with full range support sends just the requested bytes.
        if (m != null && m.matches()) {
            long start = Long.parseLong(m.group(1));
            if (start >= wav.length) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + wav.length);
                send(ex, 416, "text/plain", "");
                return;
            }
            from = (int) start;
            if (!m.group(2).isEmpty()) to = (int) Math.min(to, Math.max(from, Long.parseLong(m.group(2))));
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + wav.length);
        }
        ex.getResponseHeaders().set("Content-Type", "audio/wav");
        int length = to - from + 1;
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, length);
        ex.getResponseBody().write(wav, from, length);
    }

    private static void sendJs(HttpExchange ex, int code, Object js) throws IOException {
        send(ex, code, "application/json", new JSONObject().put("js", js).toString());
    }

    private static void send(HttpExchange ex, int code, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                    String value = URLDecoder.decode(part.substring(eq + 1).trim(), StandardCharsets.UTF_8);
                    return value.isEmpty() ? null : value;
                }
            }
        }
        return null;
    }

    private static String bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = auth.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    private static String hex(int bytes) {
        byte[] raw = new byte[bytes];
        RANDOM.nextBytes(raw);
        StringBuilder sb = new StringBuilder();
        for (byte b : raw) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    /** The one media file: 2 s of a 440 Hz tone, 8 kHz mono 16-bit PCM WAV, the same bytes every run. */
    private static final class Tone {
        static final byte[] WAV = build();

        private static byte[] build() {
            int rate = 8000;
            int samples = rate * 2;
            java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
            b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
            b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
            for (int i = 0; i < samples; i++) {
                b.putShort((short) Math.round(8000 * StrictMath.sin(2 * StrictMath.PI * 440 * i / rate)));
            }
            return b.array();
        }
    }
}
