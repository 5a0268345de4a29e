// Stands in for the storefront API's customer log-in: customerAccessTokenCreate checks the seed's
// customers' emails and passwords and issues a new token, customerAccessTokenDelete revokes one,
// customerAccessTokenRenew gives a token in force a new expiry,
// and customer(customerAccessToken:) answers for a token in force only. customerRecover notes a
// password reset mail for a customer's email (under "customerRecoveries"). customerCreate adds a
// customer unless the email is taken or the password too short; the backend's updateShopifyCustomer
// keeps a new customer's gender and birth date for the customer whose storefront token it is sent.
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
    /** The shortest password customerCreate and customerUpdate take. */
    private static final int MIN_PASSWORD = 5;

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
        m.put("customerAccessTokenRenew", (store, args) -> {
            Object token = args.get("customerAccessToken");
            Map<String, Object> payload = new LinkedHashMap<>();
            if (customer(store, token) == null) {
                payload.put("customerAccessToken", null);
                payload.put("userErrors", List.of(Map.of("__typename", "UserError", "field", List.of("customerAccessToken"), "message", "Access token does not exist")));
                return payload;
            }
            Map<String, Object> held = (Map<String, Object>) tokens(store).get(token);
            String expiresAt = Instant.now().plus(TOKEN_DAYS, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString();
            tokens(store).put((String) token, Map.of("customer", held.get("customer"), "expiresAt", expiresAt));
            payload.put("customerAccessToken", Map.of("__typename", "CustomerAccessToken", "accessToken", token, "expiresAt", expiresAt));
            payload.put("userErrors", List.of());
            return payload;
        });
        m.put("customerRecover", (store, args) -> {
            boolean known = store.all().stream().anyMatch(o -> "Customer".equals(o.get("__typename")) && args.get("email").equals(o.get("email")));
            // Only notes the email; the storefront API sends the customer a password reset mail,
            // which this stub does not.
            if (known) ((List<Object>) store.root.computeIfAbsent("customerRecoveries", k -> new java.util.ArrayList<>())).add(args.get("email"));
            return Map.of("customerUserErrors", known ? List.of()
                : List.of(Map.of("__typename", "CustomerUserError", "code", "UNIDENTIFIED_CUSTOMER", "field", List.of("email"), "message", "Could not find customer")));
        });
        m.put("customerCreate", (store, args) -> {
            Map<String, Object> input = (Map<String, Object>) args.get("input");
            String email = (String) input.get("email"), password = (String) input.get("password");
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("customer", null);
            // Only a taken email or a short password is refused here; the storefront API also
            // rejects an email that is not a valid address.
            if (store.all().stream().anyMatch(o -> "Customer".equals(o.get("__typename")) && email.equalsIgnoreCase((String) o.get("email")))) {
                payload.put("customerUserErrors", List.of(Map.of("__typename", "CustomerUserError", "code", "TAKEN", "field", List.of("input", "email"), "message", "Email has already been taken")));
                return payload;
            }
            if (password.length() < MIN_PASSWORD) {
                payload.put("customerUserErrors", List.of(Map.of("__typename", "CustomerUserError", "code", "TOO_SHORT", "field", List.of("input", "password"),
                    "message", "Password is too short (minimum is " + MIN_PASSWORD + " characters)")));
                return payload;
            }
            Map<String, Object> customer = new LinkedHashMap<>();
            customer.put("__typename", "Customer");
            customer.put("id", store.newId("gid://shopify/Customer/"));
            customer.put("email", email);
            customer.put("password", password);
            customer.put("firstName", input.get("firstName"));
            customer.put("lastName", input.get("lastName"));
            customer.put("displayName", (input.getOrDefault("firstName", "") + " " + input.getOrDefault("lastName", "")).trim());
            // A phone sent in the input is not kept, unlike the storefront API's customerCreate,
            // which takes and stores one.
            customer.put("phone", null);
            customer.put("tags", List.of());
            customer.put("acceptsMarketing", Boolean.TRUE.equals(input.get("acceptsMarketing")));
            payload.put("customer", store.add("customers", customer));
            payload.put("customerUserErrors", List.of());
            return payload;
        });
        m.put("customerUpdate", (store, args) -> {
            Map<String, Object> input = (Map<String, Object>) args.get("customer");
            Map<String, Object> customer = customer(store, args.get("customerAccessToken"));
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("customer", null);
            if (customer == null) {
                payload.put("customerUserErrors", List.of(Map.of("__typename", "CustomerUserError", "code", "TOKEN_INVALID",
                    "field", List.of("customerAccessToken"), "message", "Customer access token is invalid")));
                return payload;
            }
            Object email = input.get("email");
            if (email != null && store.all().stream().anyMatch(o -> "Customer".equals(o.get("__typename")) && o != customer
                && email.toString().equalsIgnoreCase((String) o.get("email")))) {
                payload.put("customerUserErrors", List.of(Map.of("__typename", "CustomerUserError", "code", "TAKEN",
                    "field", List.of("customer", "email"), "message", "Email has already been taken")));
                return payload;
            }
            if (input.containsKey("password") && ((String) input.get("password")).length() < MIN_PASSWORD) {
                payload.put("customerUserErrors", List.of(Map.of("__typename", "CustomerUserError", "code", "TOO_SHORT",
                    "field", List.of("customer", "password"), "message", "Password is too short (minimum is " + MIN_PASSWORD + " characters)")));
                return payload;
            }
            // Only the names, email and password change here; a phone or acceptsMarketing in the
            // input is ignored. A new password leaves every token in force, and no new token comes
            // back in the payload. The storefront API instead revokes all of the customer's tokens
            // on a password change, the one sent included, and answers a new one.
            for (String field : List.of("firstName", "lastName", "email", "password")) if (input.containsKey(field)) customer.put(field, input.get(field));
            customer.put("displayName", (customer.get("firstName") + " " + customer.get("lastName")).trim());
            payload.put("customer", customer);
            payload.put("customerUserErrors", List.of());
            return payload;
        });
        m.put("customerAddressCreate", (store, args) -> withCustomer(store, args, "customerAddressCreate", customer -> {
            Map<String, Object> input = (Map<String, Object>) args.get("address");
            List<String> blank = List.of("lastName", "address1", "city", "zip", "country").stream()
                .filter(f -> input.get(f) == null || input.get(f).toString().isBlank()).toList();
            if (!blank.isEmpty()) {
                Map<String, Object> payload = new LinkedHashMap<>();
                payload.put("customerAddress", null);
                payload.put("customerUserErrors", blank.stream().map(f -> Map.of("__typename", "CustomerUserError", "code", "BLANK",
                    "field", List.of("address", f), "message", blankMessage(f))).toList());
                return payload;
            }
            Map<String, Object> address = new LinkedHashMap<>(input);
            address.put("__typename", "MailingAddress");
            address.put("id", store.newId("gid://shopify/MailingAddress/"));
            address.put("formatted", formatted(input));
            ((List<Object>) customer.computeIfAbsent("addresses", k -> new java.util.ArrayList<>())).add(store.add("mailingAddresses", address));
            if (customer.get("defaultAddress") == null) customer.put("defaultAddress", address.get("id"));
            return Map.of("customerAddress", address, "customerUserErrors", List.of());
        }));
        m.put("customerAddressDelete", (store, args) -> withCustomer(store, args, "customerAddressDelete", customer -> {
            Object id = args.get("id");
            List<Object> addresses = (List<Object>) customer.computeIfAbsent("addresses", k -> new java.util.ArrayList<>());
            if (!addresses.removeIf(a -> id.equals(a) || a instanceof Map<?, ?> map && id.equals(map.get("id")))) {
                return Map.of("customerUserErrors", List.of(Map.of("__typename", "CustomerUserError", "code", "NOT_FOUND", "field", List.of("id"), "message", "Address does not exist")));
            }
            if (id.equals(customer.get("defaultAddress"))) customer.put("defaultAddress", addresses.isEmpty() ? null : idOf(addresses.get(0)));
            return Map.of("deletedCustomerAddressId", id, "customerUserErrors", List.of());
        }));
        m.put("customerDefaultAddressUpdate", (store, args) -> withCustomer(store, args, "customerDefaultAddressUpdate", customer -> {
            Object id = args.get("addressId");
            if (((List<Object>) customer.getOrDefault("addresses", List.of())).stream().noneMatch(a -> id.equals(idOf(a)))) {
                return Map.of("customerUserErrors", List.of(Map.of("__typename", "CustomerUserError", "code", "NOT_FOUND", "field", List.of("addressId"), "message", "Address does not exist")));
            }
            customer.put("defaultAddress", id);
            return Map.of("customer", customer, "customerUserErrors", List.of());
        }));
        m.put("query:customer", (store, args) -> customer(store, args.get("customerAccessToken")));
    }

    /**
     * The backend's side of a storefront customer: updateShopifyCustomer checks that the token is in
     * force in [storefront] and is the customer's whose id it is sent with, then keeps the gender
     * and birth date sent on the backend's record of that customer; the mobile app's
     * customerWithoutStorefrontAPI is the record of the customer whose token came with the request
     * (null for none, or a token not in force).
     */
    @SuppressWarnings("unchecked")
    static void intoBackend(Map<String, Api.Mutation> m, Store storefront) {
        m.put("updateShopifyCustomer", (store, args) -> {
            Map<String, Object> input = (Map<String, Object>) args.get("input");
            Map<String, Object> customer = customer(storefront, input.get("customerAccessToken"));
            if (customer == null || !customer.get("id").equals(input.get("customerShopifyAPIID"))) {
                throw new IllegalArgumentException("The customer access token is not this customer's");
            }
            Map<String, Object> record = backendRecord(store, customer);
            if (input.containsKey("gender")) record.put("gender", input.get("gender"));
            if (input.containsKey("birthdate")) record.put("birthdate", input.get("birthdate"));
            return Map.of("customer", record);
        });
        m.put("updateShopifyCustomerProfile", (store, args) -> {
            Map<String, Object> customer = customer(storefront, args.get(Api.CUSTOMER_TOKEN));
            if (customer == null) throw new IllegalArgumentException("No customer is logged in");
            Map<String, Object> input = (Map<String, Object>) args.get("input");
            Map<String, Object> record = backendRecord(store, customer);
            // The backend keeps the profile, and writes it to the storefront customer's metafields.
            if (input.containsKey("gender")) {
                record.put("gender", input.get("gender"));
                setMetafield(customer, "garrerex-mobile", "gender", input.get("gender"));
            }
            if (input.containsKey("birthdate")) {
                record.put("birthdate", input.get("birthdate"));
                setMetafield(customer, "facts", "birth_date", input.get("birthdate") == null ? null : input.get("birthdate").toString().substring(0, 10));
            }
            return Map.of("customer", record);
        });
        // Points paid at checkout: a discount code worth the points, which the storefront then takes.
        m.put("createShopifyCartDiscountCodeByPointWithUsePointLimitPercentage", (store, args) -> {
            Map<String, Object> customer = customer(storefront, args.get(Api.CUSTOMER_TOKEN));
            if (customer == null) throw new IllegalArgumentException("No customer is logged in");
            Map<String, Object> record = backendRecord(store, customer);
            int point = ((Number) ((Map<String, Object>) args.get("input")).get("point")).intValue();
            int approved = ((Number) record.get("approvedPoint")).intValue();
            if (point <= 0 || point > approved) throw new IllegalArgumentException("Enter between 1 and " + approved + " points");
            String code = "POINT-" + record.get("legacyResourceID") + "-" + point;
            record.put("pointDiscountCode", Map.of("__typename", "PointDiscountCode", "id", store.newId("PointDiscountCode:"), "code", code, "point", point));
            ((List<Object>) storefront.root.computeIfAbsent("discountCodes", k -> new java.util.ArrayList<>())).add(code);
            return Map.of("customer", record);
        });
        m.put("customer:customerWithoutStorefrontAPI", (store, args) -> {
            Map<String, Object> customer = customer(storefront, args.get(Api.CUSTOMER_TOKEN));
            return customer == null ? null : backendRecord(store, customer);
        });
        // A product's isFavorite is the logged-in customer's (false for a guest); an offline store's is its own.
        m.put("customer:isFavorite", (store, args) -> {
            Map<String, Object> source = (Map<String, Object>) args.get(Api.SOURCE);
            if (!"ShopifyProductWithoutStorefrontAPI".equals(source.get("__typename"))) return source.get("isFavorite");
            Map<String, Object> customer = customer(storefront, args.get(Api.CUSTOMER_TOKEN));
            return customer != null && favoriteProducts(backendRecord(store, customer)).contains(source.get("shopifyAPIID"));
        });
        // The customer's announcements, newest first when asked so; the unread ones are counted, and all can be marked read.
        m.put("customer:announcements", (store, args) -> {
            List<Map<String, Object>> all = new java.util.ArrayList<>(announcements((Map<String, Object>) args.get(Api.SOURCE)));
            if (args.get("orderBy") instanceof Map<?, ?> order) {
                all.sort(java.util.Comparator.comparing(a -> a.get("publishTime").toString()));
                if ("DESC".equals(order.get("direction"))) java.util.Collections.reverse(all);
            }
            Map<String, Object> page = Connections.page(new java.util.ArrayList<>(all), args);
            // This backend's cursors are never null: an empty page has empty ones.
            ((Map<String, Object>) page.get("pageInfo")).replaceAll((k, v) -> v == null ? "" : v);
            return page;
        });
        m.put("customer:announcementUnreadCount", (store, args) ->
            (int) announcements((Map<String, Object>) args.get(Api.SOURCE)).stream().filter(a -> !Boolean.TRUE.equals(a.get("read"))).count());
        m.put("updateAllShopifyAnnouncementsToAlreadyRead", (store, args) -> {
            Map<String, Object> customer = customer(storefront, args.get(Api.CUSTOMER_TOKEN));
            if (customer == null) throw new IllegalArgumentException("No customer is logged in");
            Map<String, Object> record = backendRecord(store, customer);
            announcements(record).forEach(a -> a.put("read", true));
            return Map.of("customer", record);
        });
        // The logged-in customer's approved and pending point logs (none for a guest), newest first.
        for (String logs : List.of("pointLogs", "pendingPointLogs")) {
            m.put("customer:" + logs, (store, args) -> {
                Map<String, Object> customer = customer(storefront, args.get(Api.CUSTOMER_TOKEN));
                List<Object> all = customer == null ? new java.util.ArrayList<>()
                    : new java.util.ArrayList<>((List<Object>) backendRecord(store, customer).getOrDefault(logs, List.of()));
                all.sort(java.util.Comparator.comparing(o -> ((Map<String, Object>) o).get("createdAt").toString()).reversed());
                return Connections.page(all, args);
            });
        }
        // The customer's favourite products, the one added last first.
        m.put("customer:favoriteShopifyProducts", (store, args) -> {
            List<Object> ids = new java.util.ArrayList<>(favoriteProducts((Map<String, Object>) args.get(Api.SOURCE)));
            java.util.Collections.reverse(ids);
            return ids.stream().map(id -> backendProduct(store, id)).toList();
        });
        // A restock request is the logged-in customer's (refused for a guest), for one variant of the product.
        m.put("mobileAppProductRestockPushNotificationRequestCreate", (store, args) -> setRestockRequest(store, storefront, args, true));
        m.put("mobileAppProductRestockPushNotificationRequestDelete", (store, args) -> setRestockRequest(store, storefront, args, false));
        m.put("customer:isProductRestockPushNotificationRequested", (store, args) -> {
            Map<String, Object> customer = customer(storefront, args.get(Api.CUSTOMER_TOKEN));
            return customer != null && restockRequests(backendRecord(store, customer)).contains(args.get("productVariantShopifyAPIID"));
        });
        m.put("addShopifyCustomerFavoriteProduct", (store, args) -> setFavoriteProduct(store, storefront, args, true));
        m.put("removeShopifyCustomerFavoriteProduct", (store, args) -> setFavoriteProduct(store, storefront, args, false));
    }

    /** Adds the variant sent to (or removes it from) the logged-in customer's restock requests; answers the backend's product. */
    @SuppressWarnings("unchecked")
    private static Object setRestockRequest(Store store, Store storefront, Map<String, Object> args, boolean requested) {
        Map<String, Object> customer = customer(storefront, args.get(Api.CUSTOMER_TOKEN));
        if (customer == null) throw new IllegalArgumentException("No customer is logged in");
        Map<String, Object> input = (Map<String, Object>) args.get("input");
        Map<String, Object> product = backendProduct(store, input.get("productShopifyAPIID"));
        List<Object> requests = restockRequests(backendRecord(store, customer));
        requests.remove(input.get("productVariantShopifyAPIID"));
        if (requested) requests.add(input.get("productVariantShopifyAPIID"));
        return Map.of("productWithoutStorefrontAPI", product);
    }

    /** Adds the product sent to (or removes it from) the logged-in customer's favourites; answers the backend's product. */
    @SuppressWarnings("unchecked")
    private static Object setFavoriteProduct(Store store, Store storefront, Map<String, Object> args, boolean favorite) {
        Map<String, Object> customer = customer(storefront, args.get(Api.CUSTOMER_TOKEN));
        if (customer == null) throw new IllegalArgumentException("No customer is logged in");
        Object productId = ((Map<String, Object>) args.get("input")).get("shopifyProductID");
        Map<String, Object> product = backendProduct(store, productId);
        List<Object> favorites = favoriteProducts(backendRecord(store, customer));
        favorites.remove(productId);
        if (favorite) favorites.add(productId);
        return Map.of("shopifyProduct", product);
    }

    /** The backend's record of the storefront product [productId]. */
    private static Map<String, Object> backendProduct(Store store, Object productId) {
        return store.all().stream()
            .filter(o -> "ShopifyProductWithoutStorefrontAPI".equals(o.get("__typename")) && productId.equals(o.get("shopifyAPIID")))
            .findFirst().orElseThrow(() -> new IllegalArgumentException("No product " + productId));
    }

    /** The storefront ids of the variants the customer asked to be told about when back in stock. */
    @SuppressWarnings("unchecked")
    private static List<Object> restockRequests(Map<String, Object> record) {
        return (List<Object>) record.computeIfAbsent("restockRequests", k -> new java.util.ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> announcements(Map<String, Object> record) {
        return (List<Map<String, Object>>) record.computeIfAbsent("announcements", k -> new java.util.ArrayList<>());
    }

    /** The storefront ids of the products among the customer's favourites (their backend [record]'s). */
    @SuppressWarnings("unchecked")
    private static List<Object> favoriteProducts(Map<String, Object> record) {
        return (List<Object>) record.computeIfAbsent("favoriteProducts", k -> new java.util.ArrayList<>());
    }

    /** Runs [change] on the customer whose token the mutation [name] is sent, or answers its invalid-token error. */
    private static Object withCustomer(Store store, Map<String, Object> args, String name, java.util.function.Function<Map<String, Object>, Object> change) {
        Map<String, Object> customer = customer(store, args.get("customerAccessToken"));
        if (customer == null) {
            return Map.of("customerUserErrors", List.of(Map.of("__typename", "CustomerUserError", "code", "TOKEN_INVALID",
                "field", List.of("customerAccessToken"), "message", "Customer access token is invalid")));
        }
        return change.apply(customer);
    }

    /** The storefront's message for a blank field: "Last name can't be blank" for lastName. */
    private static String blankMessage(String field) {
        String words = field.replaceAll("([A-Z])", " $1").toLowerCase(java.util.Locale.ROOT);
        return Character.toUpperCase(words.charAt(0)) + words.substring(1) + " can't be blank";
    }

    /** An address's id, whether the customer holds the address or its id. */
    private static Object idOf(Object address) {
        return address instanceof Map<?, ?> map ? map.get("id") : address;
    }

    /** An address's lines, as formatted(withName: true) gives them: the name, the street lines, city and zip, the country. */
    private static List<String> formatted(Map<String, Object> a) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        java.util.function.BiConsumer<String, Object[]> line = (sep, parts) -> {
            String text = java.util.Arrays.stream(parts).filter(p -> p != null && !p.toString().isBlank()).map(Object::toString)
                .collect(java.util.stream.Collectors.joining(sep));
            if (!text.isEmpty()) lines.add(text);
        };
        line.accept(" ", new Object[] {a.get("lastName"), a.get("firstName")});
        line.accept(" ", new Object[] {a.get("address1")});
        line.accept(" ", new Object[] {a.get("address2")});
        line.accept(" ", new Object[] {a.get("city"), a.get("province"), a.get("zip")});
        line.accept(" ", new Object[] {a.get("country")});
        return lines;
    }

    /** Sets (or, for a null [value], removes) the storefront [customer]'s metafield [namespace]/[key]. */
    @SuppressWarnings("unchecked")
    private static void setMetafield(Map<String, Object> customer, String namespace, String key, Object value) {
        List<Object> metafields = (List<Object>) customer.computeIfAbsent("metafields", k -> new java.util.ArrayList<>());
        metafields.removeIf(o -> o instanceof Map<?, ?> mf && namespace.equals(mf.get("namespace")) && key.equals(mf.get("key")));
        if (value != null) {
            metafields.add(new LinkedHashMap<>(Map.of("__typename", "Metafield", "id", "gid://shopify/Metafield/" + customer.get("id").toString().replaceAll(".*/", "") + "-" + key,
                "namespace", namespace, "key", key, "value", value.toString())));
        }
    }

    /**
     * The backend's record of a storefront [customer] (its points, rank and profile); a customer the
     * backend has not seen yet gets one with no points, at the first rank.
     */
    static Map<String, Object> backendRecord(Store store, Map<String, Object> customer) {
        return store.all().stream()
            .filter(o -> "ShopifyCustomerWithoutStorefrontAPI".equals(o.get("__typename")) && customer.get("id").equals(o.get("shopifyAPIID")))
            .findFirst().orElseGet(() -> {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("__typename", "ShopifyCustomerWithoutStorefrontAPI");
                record.put("id", store.newId("ShopifyCustomerWithoutStorefrontAPI:"));
                record.put("shopifyAPIID", customer.get("id"));
                record.put("legacyResourceID", String.valueOf(customer.get("id")).replaceAll(".*/", ""));
                record.put("approvedPoint", 0);
                record.put("expiresPointWithinDays", 0);
                record.put("currentRankRule", "RankRule:1");
                record.put("customerDeleteRequest", null);
                return store.add("shopifyCustomers", record);
            });
    }

    /** The backend's record of the customer whose token came with the request; refused for a guest. */
    static Map<String, Object> loggedIn(Store store, Store storefront, Map<String, Object> args) {
        Map<String, Object> customer = customer(storefront, args.get(Api.CUSTOMER_TOKEN));
        if (customer == null) throw new IllegalArgumentException("No customer is logged in");
        return backendRecord(store, customer);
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
