// Stands in for the app backend's settings: updateShopifySegmentCustomerInterestCondition switches
// one of the logged-in customer's interest segments, setFirebasePushToken keeps a device's push
// token (with the customer it came for, if any, under "firebasePushTokens"; under "installations",
// the token of the app installation whose id came with it), and
// requestDeleteShopifyCustomer / cancelRequestDeleteShopifyCustomer set and clear the customer's
// deletion request; mobileAppMultipassRedirectURLCreate answers the logged-in customer's
// /multipass address on this server, which signs the customer in and goes on to the page asked for.
package stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SettingMutations {
    private SettingMutations() {}

    @SuppressWarnings("unchecked")
    static void intoBackend(Map<String, Api.Mutation> m, Store storefront, String baseUrl) {
        m.put("mobileAppMultipassRedirectURLCreate", (store, args) -> {
            Object url = ((Map<String, Object>) args.get("input")).get("returnTo");
            Object customer = CustomerMutations.loggedIn(store, storefront, args).get("legacyResourceID");
            return Map.of("redirectURL", baseUrl + "/multipass?customer=" + customer + "&return_to="
                + java.net.URLEncoder.encode(url.toString(), java.nio.charset.StandardCharsets.UTF_8));
        });
        m.put("updateShopifySegmentCustomerInterestCondition", (store, args) -> {
            Map<String, Object> input = (Map<String, Object>) args.get("input");
            Map<String, Object> condition = ((List<Map<String, Object>>) CustomerMutations.loggedIn(store, storefront, args).getOrDefault("segmentCustomerInterestConditions", List.of())).stream()
                .filter(c -> c.get("id").equals(input.get("segmentCustomerInterestConditionID"))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No segment " + input.get("segmentCustomerInterestConditionID")));
            condition.put("isEnabled", input.get("isEnabled"));
            return Map.of("segmentCustomerInterestCondition", condition);
        });
        m.put("setFirebasePushToken", (store, args) -> {
            Object token = ((Map<String, Object>) args.get("input")).get("token");
            Map<String, Object> customer = CustomerMutations.customer(storefront, args.get(Api.CUSTOMER_TOKEN));
            Map<String, Object> tokens = (Map<String, Object>) store.root.computeIfAbsent("firebasePushTokens", k -> new LinkedHashMap<>());
            tokens.put((String) token, customer == null ? null : CustomerMutations.backendRecord(store, customer).get("id"));
            Object installation = args.get(Api.INSTALLATION_ID);
            if (installation != null) ((Map<String, Object>) store.root.computeIfAbsent("installations", k -> new LinkedHashMap<>())).put((String) installation, token);
            return Map.of("token", token);
        });
        for (String name : new String[] {"requestDeleteShopifyCustomer", "cancelRequestDeleteShopifyCustomer"}) {
            m.put(name, (store, args) -> {
                Map<String, Object> record = CustomerMutations.loggedIn(store, storefront, args);
                if (!record.get("shopifyAPIID").equals(((Map<String, Object>) args.get("input")).get("customerShopifyAPIID"))) {
                    throw new IllegalArgumentException("Only the logged-in customer's own account can be asked for");
                }
                record.put("customerDeleteRequest", name.startsWith("cancel") ? null
                    : new LinkedHashMap<>(Map.of("__typename", "ShopifyCustomerDeleteRequest", "id", store.newId("ShopifyCustomerDeleteRequest:"))));
                return Map.of("customerWithoutStorefrontAPI", record);
            });
        }
    }
}
