// Stands in for the two GraphQL servers the app talks to, on this machine: the shop's storefront
// API (POST /storefront/graphql) and the app's own backend (POST /backend/graphql), with data
// from seed.json and the images the seed names (GET /images/<name>.png, a solid colour).
package stubs.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public final class StandInServer {
    public static final int DEFAULT_PORT = 8765;
    /** The header in which the app sends the backend its customer's storefront access token. */
    static final String CUSTOMER_TOKEN_HEADER = "X-Customer-Access-Token";
    /** The header in which the app sends the backend the id of its installation. */
    static final String INSTALLATION_ID_HEADER = "X-Mobile-App-Installation-Id";
    private static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer http;
    private final Map<String, Api> apis = new HashMap<>();

    @SuppressWarnings("unchecked")
    private StandInServer(HttpServer http) throws IOException {
        this.http = http;
        // Image URLs in the seed are written as {{base}}/images/<name>.png.
        // Times are written relative to the server's start as {{now+2d}} or {{now-3h}} (raffle periods).
        String seedText = java.util.regex.Pattern.compile("\\{\\{now([+-]\\d+)([dh])}}").matcher(resource("seed.json").replace("{{base}}", baseUrl()))
            .replaceAll(m -> java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
                .plus(Long.parseLong(m.group(1)), m.group(2).equals("d") ? java.time.temporal.ChronoUnit.DAYS : java.time.temporal.ChronoUnit.HOURS).toString());
        Map<?, ?> seed = JSON.readValue(seedText, Map.class);
        // -Dstub.mode=PRIVATE serves the shop as private (the app then shows its private mode page).
        String mode = System.getProperty("stub.mode");
        if (mode != null) ((Map<String, Object>) ((Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) seed.get("backend")).get("viewer")).get("application")).get("mobileApp")).put("mode", mode);
        Map<String, Api.Mutation> storefront = new HashMap<>();
        CartMutations.into(storefront);
        CustomerMutations.into(storefront);
        ProductQueries.into(storefront);
        Store storefrontStore = new Store(seed.get("storefront"));
        Map<String, Api.Mutation> backend = new HashMap<>();
        FavoriteMutations.into(backend);
        CustomerMutations.intoBackend(backend, storefrontStore);
        CouponMutations.intoBackend(backend, storefrontStore);
        RaffleMutations.intoBackend(backend, storefrontStore);
        SettingMutations.intoBackend(backend, storefrontStore, baseUrl());
        apis.put("storefront", new Api(resource("storefront.graphqls"), storefrontStore, storefront, false));
        apis.put("backend", new Api(resource("backend.graphqls"), new Store(seed.get("backend")), backend, true));
        apis.forEach((name, api) -> http.createContext("/" + name + "/graphql", ex -> graphql(api, ex)));
        http.createContext("/images/", this::image);
        // A multipass address: the customer is signed in to the web shop and sent on to the page.
        http.createContext("/multipass", ex -> {
            String query = ex.getRequestURI().getRawQuery();
            String to = query == null ? "/" : java.net.URLDecoder.decode(query.replaceAll(".*return_to=", ""), java.nio.charset.StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Location", to);
            send(ex, 302, "text/plain", new byte[0]);
        });
        // The web pages that the seed names (the Blog tab's items): a plain page each.
        http.createContext("/pages/", ex -> send(ex, 200, "text/html; charset=utf-8",
            ("<html><body><h1>" + ex.getRequestURI().getPath().replace("/pages/", "") + "</h1></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        http.createContext("/checkout", ex -> checkout(storefrontStore, ex));
    }

    /** Starts a server with fresh seed data on localhost; port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer server = new StandInServer(http);
        http.start();
        return server;
    }

    /** What the backend holds under [key] at its root (e.g. the push tokens it was sent), for tests. */
    public Object backendValue(String key) {
        return apis.get("backend").store.root.get(key);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** e.g. http://localhost:8765; the endpoints are baseUrl()/storefront/graphql and /backend/graphql. */
    public String baseUrl() {
        return "http://localhost:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs the stand-in until the process is ended: `main [port]` (default 8765). */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stand-in server on " + server.baseUrl() + " (/storefront/graphql, /backend/graphql)");
    }

    @SuppressWarnings("unchecked")
    private void graphql(Api api, HttpExchange ex) throws IOException {
        Object body;
        try (InputStream in = ex.getRequestBody()) {
            Map<String, Object> request = JSON.readValue(in, Map.class);
            body = api.execute((String) request.get("query"), (String) request.get("operationName"),
                (Map<String, Object>) request.get("variables"), ex.getRequestHeaders().getFirst(CUSTOMER_TOKEN_HEADER),
                ex.getRequestHeaders().getFirst(INSTALLATION_ID_HEADER));
        } catch (IOException | RuntimeException e) {
            body = Map.of("errors", java.util.List.of(Map.of("message", "Bad request: " + e.getMessage())));
        }
        send(ex, 200, "application/json", JSON.writeValueAsBytes(body));
    }

    /**
     * The web checkout of a cart (the cart's checkoutUrl, /checkout?cart=ID): a page with its total
     * and a pay link; /checkout/complete?cart=ID ends the checkout (the storefront forgets the cart,
     * as it does a cart that became an order) and goes on to /checkout/thank-you.
     */
    @SuppressWarnings("unchecked")
    private void checkout(Store store, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getQuery();
        String cartId = query == null ? "" : java.net.URLDecoder.decode(query.replaceFirst("^cart=", ""), StandardCharsets.UTF_8);
        Map<String, Object> cart = store.get(cartId);
        if (path.endsWith("/thank-you")) {
            send(ex, 200, "text/html", "<html><body><h1>Thank you for your order</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        } else if (cart == null) {
            send(ex, 404, "text/html", "<html><body><h1>This checkout has ended</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith("/complete")) {
            store.remove("carts", cartId);
            ex.getResponseHeaders().set("Location", "/checkout/thank-you?" + query);
            ex.sendResponseHeaders(302, -1);
            ex.close();
        } else {
            Object total = ((Map<String, Object>) ((Map<String, Object>) cart.get("cost")).get("totalAmount")).get("amount");
            String page = "<html><body><h1>Checkout</h1><p>Total: " + total + " JPY</p><a href=\"/checkout/complete?" + query + "\">Pay now</a></body></html>";
            send(ex, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceAll(".*/|\\.png$", "");
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(colour(name));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    /** A colour named in the image name (red-banner.png), else one made from the name. */
    private static Color colour(String name) {
        for (String word : name.split("[-_]")) {
            try {
                return (Color) Color.class.getField(word.toLowerCase()).get(null);
            } catch (ReflectiveOperationException | ClassCastException ignored) {
                // not a colour word
            }
        }
        return new Color(name.hashCode() & 0xFFFFFF);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (var out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
