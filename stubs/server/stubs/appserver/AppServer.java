// Stand-in for the app's REST server (own code, not the real service): serves the content of a
// data file, registers devices and keeps likes and own affirmations per device, in memory.
// Listens on 127.0.0.1 only. Start: see README.md (stubs/).
package stubs.appserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppServer {

    public static final Path CONTENT = Paths.get("stubs/server/content.json");
    public static final Path IMAGES = Paths.get("src/main/assets/themesImages");
    private static final Path CONFIG = Paths.get("src/main/res/values/config.xml");

    private static final Pattern LIKES = Pattern.compile("/affirmations/([^/]+)/likes");
    private static final Pattern OWN = Pattern.compile("/own-affirmations/([^/]+)");

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Map<String, Object> content;
    private final Path images;
    private final HttpServer server;

    // panda id -> device id
    private final Map<String, String> devices = new LinkedHashMap<>();
    // device id -> liked affirmation ids
    private final Map<String, Set<String>> likes = new LinkedHashMap<>();
    // device id -> own affirmation id -> text
    private final Map<String, Map<String, String>> own = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public AppServer(int port, Path contentFile, Path imagesDir) throws IOException {
        content = (Map<String, Object>) json.fromJson(new String(Files.readAllBytes(contentFile), StandardCharsets.UTF_8));
        images = imagesDir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "{\"error\":\"" + e + "\"}");
            } finally {
                exchange.close();
            }
        });
    }

    /** The port of api_base_url in src/main/res/values/config.xml, else 8090. */
    public static int defaultPort() throws IOException {
        if (Files.exists(CONFIG)) {
            Matcher m = Pattern.compile("name=\"api_base_url\"[^>]*>https?://[^:/<]+:(\\d+)")
                    .matcher(new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8));
            if (m.find()) return Integer.parseInt(m.group(1));
        }
        return 8090;
    }

    public AppServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized String deviceOf(String pandaId) {
        return devices.get(pandaId);
    }

    public synchronized Set<String> likesOf(String deviceId) {
        return new LinkedHashSet<>(likes.getOrDefault(deviceId, new LinkedHashSet<>()));
    }

    public synchronized Map<String, String> ownOf(String deviceId) {
        return new LinkedHashMap<>(own.getOrDefault(deviceId, new LinkedHashMap<>()));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        Matcher likeMatch = LIKES.matcher(path);
        Matcher ownMatch = OWN.matcher(path);

        if (method.equals("GET") && path.equals("/affirmations")) {
            send(ex, 200, json.toJson(affirmations()));
        } else if (method.equals("GET") && path.startsWith("/images/")) {
            Path file = images.resolve(path.substring("/images/".length())).normalize();
            if (!file.startsWith(images) || !Files.isRegularFile(file)) {
                send(ex, 404, "{}");
                return;
            }
            byte[] bytes = Files.readAllBytes(file);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } else if (method.equals("POST") && path.equals("/devices")) {
            Object pandaId = body(ex).get("panda_id");
            if (pandaId == null) {
                send(ex, 400, "{}");
                return;
            }
            String id = devices.computeIfAbsent(pandaId.toString(), p -> UUID.randomUUID().toString());
            send(ex, 200, json.toJson(map("id", id)));
        } else if (method.equals("POST") && path.equals("/own-affirmations")) {
            Map<String, Object> body = body(ex);
            String device = (String) body.get("device_id");
            if (!devices.containsValue(device)) {
                send(ex, 404, "{}");
                return;
            }
            own.computeIfAbsent(device, d -> new LinkedHashMap<>()).put((String) body.get("id"), (String) body.get("text"));
            send(ex, 200, "{}");
        } else if (ownMatch.matches() && (method.equals("PUT") || method.equals("DELETE"))) {
            String id = ownMatch.group(1);
            Map<String, String> owner = null;
            for (Map<String, String> texts : own.values()) {
                if (texts.containsKey(id)) owner = texts;
            }
            if (owner == null) {
                send(ex, 404, "{}");
                return;
            }
            if (method.equals("PUT")) owner.put(id, (String) body(ex).get("text"));
            else owner.remove(id);
            send(ex, 200, "{}");
        } else if (likeMatch.matches() && (method.equals("POST") || method.equals("DELETE"))) {
            String id = likeMatch.group(1);
            String device = query.get("device_id");
            if (!devices.containsValue(device) || !affirmationIds().contains(id)) {
                send(ex, 404, "{}");
                return;
            }
            Set<String> liked = likes.computeIfAbsent(device, d -> new LinkedHashSet<>());
            if (method.equals("POST")) liked.add(id);
            else liked.remove(id);
            send(ex, 200, "{}");
        } else {
            send(ex, 404, "{}");
        }
    }

    // The content with each affirmation's like count and absolute image urls.
    @SuppressWarnings("unchecked")
    private Map<String, Object> affirmations() {
        List<Object> affirmations = new ArrayList<>();
        for (Object o : (List<Object>) content.get("affirmations")) {
            Map<String, Object> a = new LinkedHashMap<>((Map<String, Object>) o);
            int count = 0;
            for (Set<String> liked : likes.values()) {
                if (liked.contains(a.get("id"))) count++;
            }
            a.put("likes", count);
            affirmations.add(a);
        }
        Map<String, Object> response = map("affirmations", affirmations);
        response.put("categories", withImageUrls((List<Object>) content.get("categories")));
        response.put("themes", withImageUrls((List<Object>) content.get("themes")));
        return response;
    }

    @SuppressWarnings("unchecked")
    private List<Object> withImageUrls(List<Object> items) {
        List<Object> result = new ArrayList<>();
        for (Object o : items) {
            Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) o);
            Object image = item.get("image");
            if (image instanceof String && !((String) image).contains("://")) {
                item.put("image", baseUrl() + image);
            }
            for (Map.Entry<String, Object> e : item.entrySet()) {
                // whole numbers of the data file go out as integers
                if (e.getValue() instanceof Double && ((Double) e.getValue()) % 1 == 0) {
                    e.setValue(((Double) e.getValue()).longValue());
                }
            }
            result.add(item);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private Set<String> affirmationIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (Object o : (List<Object>) content.get("affirmations")) ids.add((String) ((Map<String, Object>) o).get("id"));
        return ids;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> body(HttpExchange ex) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        Object parsed = bytes.length == 0 ? null : json.fromJson(new String(bytes, StandardCharsets.UTF_8));
        return parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: [port] [content file] [images dir]; defaults: api_base_url's port, stubs/server/content.json, src/main/assets/themesImages. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : defaultPort();
        Path contentFile = args.length > 1 ? Paths.get(args[1]) : CONTENT;
        Path imagesDir = args.length > 2 ? Paths.get(args[2]) : IMAGES;
        AppServer server = new AppServer(port, contentFile, imagesDir).start();
        System.out.println("App server stand-in on " + server.baseUrl());
    }
}
