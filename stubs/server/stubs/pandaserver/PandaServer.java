// Stand-in for the panda subscription server, which does not exist here: own code, written from the
// SDK's RestApi. It registers devices, validates and records purchases, and answers the
// subscription status and restore. It holds everything in memory.
package stubs.pandaserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PandaServer {

    /** The port of panda_base_url (src/main/res/values/config.xml). */
    public static final int DEFAULT_PORT = 8091;

    /**
     * The store's records of what was bought, which the real server asks before it accepts a purchase.
     * No store runs here, so {@link #NO_STORE} holds nothing as bought.
     */
    public interface PlayStore {
        boolean isBought(String productId, String purchaseToken);
    }

    public static final PlayStore NO_STORE = (productId, purchaseToken) -> false;

    private static final Pattern USER = Pattern.compile("^/v1/users/([^/]+)$");
    private static final Pattern USER_PURCHASE = Pattern.compile("^/v1/users/([^/]+)/purchases/google$");
    private static final Pattern USER_SUBSCRIPTIONS = Pattern.compile("^/v1/users/([^/]+)/subscriptions$");
    private static final Pattern USER_PURCHASES = Pattern.compile("^/v1/users/([^/]+)/purchases$");

    private final JsonAdapter<Map<String, Object>> json = new Moshi.Builder().build()
            .adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    private final PlayStore store;
    private final HttpServer server;
    /** user id -> the device data it registered with */
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** user id -> purchase token -> the purchase, recorded once the store confirmed it */
    private final Map<String, Map<String, Map<String, Object>>> purchases = new ConcurrentHashMap<>();

    public PandaServer(int port, PlayStore store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public PandaServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Matcher m;
            if (method.equals("POST") && path.equals("/v1/users")) {
                String id = UUID.randomUUID().toString();
                users.put(id, readBody(exchange));
                respond(exchange, 200, single("id", id));
            } else if ((m = USER.matcher(path)).matches() && method.equals("PUT")) {
                String id = m.group(1);
                if (!users.containsKey(id)) {
                    respond(exchange, 404, single("error", "unknown user"));
                    return;
                }
                users.put(id, readBody(exchange));
                respond(exchange, 200, single("id", id));
            } else if ((m = USER_PURCHASE.matcher(path)).matches() && method.equals("POST")) {
                if (!users.containsKey(m.group(1))) {
                    respond(exchange, 404, single("error", "unknown user"));
                    return;
                }
                respond(exchange, 200, single("valid", validate(m.group(1), readBody(exchange))));
            } else if ((m = USER_SUBSCRIPTIONS.matcher(path)).matches() && method.equals("GET")) {
                if (!users.containsKey(m.group(1))) {
                    respond(exchange, 404, single("error", "unknown user"));
                    return;
                }
                respond(exchange, 200, subscriptionState(activePurchases(m.group(1))));
            } else if ((m = USER_PURCHASES.matcher(path)).matches() && method.equals("GET")) {
                if (!users.containsKey(m.group(1))) {
                    respond(exchange, 404, single("error", "unknown user"));
                    return;
                }
                List<String> productIds = new ArrayList<>();
                for (Map<String, Object> purchase : activePurchases(m.group(1))) {
                    if (!productIds.contains((String) purchase.get("product_id"))) {
                        productIds.add((String) purchase.get("product_id"));
                    }
                }
                respond(exchange, 200, single("product_ids", productIds));
            } else {
                respond(exchange, 404, single("error", "not found"));
            }
        } catch (RuntimeException e) {
            respond(exchange, 400, single("error", String.valueOf(e.getMessage())));
        }
    }

    /** Records the purchase for the user when the store holds it as bought. */
    private boolean validate(String userId, Map<String, Object> purchase) {
        Object productId = purchase.get("product_id");
        Object token = purchase.get("purchase_token");
        if (!(productId instanceof String) || !(token instanceof String)) {
            return false;
        }
        if (!store.isBought((String) productId, (String) token)) {
            return false;
        }
        purchases.computeIfAbsent(userId, id -> new ConcurrentHashMap<>()).put((String) token, purchase);
        return true;
    }

    /** The user's recorded purchases that the store still holds as bought. */
    private List<Map<String, Object>> activePurchases(String userId) {
        List<Map<String, Object>> active = new ArrayList<>();
        for (Map<String, Object> purchase : purchases.getOrDefault(userId, Map.of()).values()) {
            if (store.isBought((String) purchase.get("product_id"), (String) purchase.get("purchase_token"))) {
                active.add(purchase);
            }
        }
        return active;
    }

    private Map<String, Object> subscriptionState(List<Map<String, Object>> active) {
        List<Map<String, Object>> android = new ArrayList<>();
        for (Map<String, Object> purchase : active) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", purchase.get("order_id") != null ? purchase.get("order_id") : purchase.get("purchase_token"));
            item.put("product_id", purchase.get("product_id"));
            android.add(item);
        }
        Map<String, Object> platforms = new LinkedHashMap<>();
        platforms.put("android", android);
        platforms.put("ios", List.of());
        platforms.put("web", List.of());
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("status", active.isEmpty() ? "empty" : "success");
        state.put("subscriptions", platforms);
        return state;
    }

    private Map<String, Object> readBody(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> map = json.fromJson(body);
        if (map == null) {
            throw new IllegalArgumentException("empty body");
        }
        return map;
    }

    private static Map<String, Object> single(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private void respond(HttpExchange exchange, int code, Map<String, Object> body) throws IOException {
        byte[] bytes = json.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the stand-in on 127.0.0.1 (port: the first argument, else {@link #DEFAULT_PORT}); no store runs. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new PandaServer(port, NO_STORE).start();
        System.out.println("panda stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
