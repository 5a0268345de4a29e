// Stands in for the storefront API's customer log-in: customerAccessTokenCreate checks the seed's
// customers' emails and passwords and issues a new token, customerAccessTokenDelete revokes one,
// and customer(customerAccessToken:) answers for a token in force only. customerRecover notes a
// password reset mail for a customer's email (under "customerRecoveries").
package stubs.server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CustomerMutations {
    private CustomerMutations() {}

    /** How long a token is in force. */
    private static final long TOKEN_DAYS = 30;

    @SuppressWarnings("unchecked")
    static void into(Map<String, Api.Mutation> m) {
        m.put("customerAccessTokenCreate", (store, args) -> {
            Map<String, Object> input = (Map<String, Object>) args.get("input");
            Map<String, Object> customer = store.all().stream()
                .filter(o -> "Customer".equals(o.get("__typename")) && input.get("email").equals(o.get("email"))
                    && input.get("password").equals(o.get("password")))
                .findFirst().orElse(null);
            Map<String, Object> payload = new LinkedHashMap<>();
            if (customer == null) {
                payload.put("customerAccessToken", null);
                payload.put("customerUserErrors", List.of(Map.of("__typename", "CustomerUserError", "code", "UNIDENTIFIED_CUSTOMER",
                    "field", List.of("input"), "message", "Unidentified customer")));
                return payload;
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            String expiresAt = Instant.now().plus(TOKEN_DAYS, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString();
            tokens(store).put(token, Map.of("customer", customer.get("id"), "expiresAt", expiresAt));
            payload.put("customerAccessToken", Map.of("__typename", "CustomerAccessToken", "accessToken", token, "expiresAt", expiresAt));
            payload.put("customerUserErrors", List.of());
            return payload;
        });
        m.put("customerAccessTokenDelete", (store, args) -> {
            Object token = args.get("customerAccessToken");
            Map<String, Object> payload = new LinkedHashMap<>();
            boolean deleted = tokens(store).remove(token) != null;
            payload.put("deletedAccessToken", deleted ? token : null);
            payload.put("userErrors", deleted ? List.of()
                : List.of(Map.of("__typename", "CustomerUserError", "field", List.of("customerAccessToken"), "message", "Access token does not exist")));
            return payload;
        });
        m.put("customerRecover", (store, args) -> {
            boolean known = store.all().stream().anyMatch(o -> "Customer".equals(o.get("__typename")) && args.get("email").equals(o.get("email")));
            if (known) ((List<Object>) store.root.computeIfAbsent("customerRecoveries", k -> new java.util.ArrayList<>())).add(args.get("email"));
            return Map.of("customerUserErrors", known ? List.of()
                : List.of(Map.of("__typename", "CustomerUserError", "code", "UNIDENTIFIED_CUSTOMER", "field", List.of("email"), "message", "Could not find customer")));
        });
        m.put("query:customer", (store, args) -> customer(store, args.get("customerAccessToken")));
    }

    /** The customer whose token [token] is, while it is in force; else null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> customer(Store store, Object token) {
        Map<String, Object> held = (Map<String, Object>) tokens(store).get(token);
        if (held == null || Instant.parse((String) held.get("expiresAt")).isBefore(Instant.now())) return null;
        return store.get(held.get("customer"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> tokens(Store store) {
        return (Map<String, Object>) store.root.computeIfAbsent("customerAccessTokens", k -> new LinkedHashMap<>());
    }
}
