// Stands in for the app backend's product raffles. A raffle's isApplied, applicant,
// isRegisteredOpenPushNotification and cartToApply are the logged-in customer's (kept under the
// raffle's "byCustomer"); registerShopifyRaffleOpenPushNotification asks for the opening push before
// the raffle opens; while it is open, mobileAppProductRaffleCheckoutBeforeCartToApplyCreate keeps the
// customer's cart to apply (for 30 minutes) and applyShopifyProductRaffleByShopifyAPIID enters the
// customer once; pickupShopifyProductRaffleOfflinePaymentProduct picks up a won product once, while
// its pickup window is open.
package stubs.server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

final class RaffleMutations {
    private RaffleMutations() {}

    /** How long a cart to apply is kept. */
    private static final long CART_TO_APPLY_MINUTES = 30;

    @SuppressWarnings("unchecked")
    static void intoBackend(Map<String, Api.Mutation> m, Store storefront) {
        for (String field : new String[] {"isApplied", "applicant", "isRegisteredOpenPushNotification", "cartToApply"}) {
            m.put("customer:" + field, (store, args) -> {
                Map<String, Object> source = (Map<String, Object>) args.get(Api.SOURCE);
                if (!"ShopifyProductRaffle".equals(source.get("__typename"))) {
                    Object value = source.get(field);
                    return value instanceof String id ? store.get(id) : value;
                }
                Map<String, Object> customer = CustomerMutations.customer(storefront, args.get(Api.CUSTOMER_TOKEN));
                Map<String, Object> mine = customer == null ? Map.of() : mine(source, CustomerMutations.backendRecord(store, customer));
                Object applicant = mine.get("applicant");
                return switch (field) {
                    case "isApplied" -> applicant != null;
                    case "applicant" -> applicant == null ? null : store.get(applicant);
                    case "isRegisteredOpenPushNotification" -> Boolean.TRUE.equals(mine.get("registered"));
                    default -> mine.get("cartToApply");
                };
            });
        }
        m.put("registerShopifyRaffleOpenPushNotification", (store, args) -> {
            Map<String, Object> raffle = raffle(store, args);
            if (!Instant.now().isBefore(Instant.parse((String) raffle.get("startsAt")))) throw new IllegalArgumentException("This raffle has already opened");
            mine(raffle, CustomerMutations.loggedIn(store, storefront, args)).put("registered", true);
            return Map.of("productRaffle", raffle);
        });
        m.put("mobileAppProductRaffleCheckoutBeforeCartToApplyCreate", (store, args) -> {
            Map<String, Object> raffle = openRaffle(store, args);
            Map<String, Object> cartToApply = new LinkedHashMap<>();
            Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            cartToApply.put("__typename", "ShopifyProductRaffleCartToApply");
            cartToApply.put("id", store.newId("CartToApply:"));
            cartToApply.put("createdAt", now.toString());
            cartToApply.put("expiresAt", now.plus(CART_TO_APPLY_MINUTES, ChronoUnit.MINUTES).toString());
            cartToApply.put("cartShopifyAPIID", ((Map<String, Object>) args.get("input")).get("cartShopifyAPIID"));
            mine(raffle, CustomerMutations.loggedIn(store, storefront, args)).put("cartToApply", cartToApply);
            return Map.of("productRaffle", raffle);
        });
        m.put("applyShopifyProductRaffleByShopifyAPIID", (store, args) -> {
            Map<String, Object> raffle = openRaffle(store, args);
            Map<String, Object> mine = mine(raffle, CustomerMutations.loggedIn(store, storefront, args));
            if (mine.get("applicant") != null) throw new IllegalArgumentException("You have already entered this raffle");
            Map<String, Object> product = store.all().stream().filter(o -> o.get("productRaffle") == raffle).findFirst().orElseThrow();
            Map<String, Object> applicant = new LinkedHashMap<>();
            applicant.put("__typename", "ShopifyRaffleApplicant");
            applicant.put("id", store.newId("RaffleApplicant:"));
            applicant.put("productVariantShopifyAPIID", ((Map<String, Object>) args.get("input")).get("productVariantShopifyAPIID"));
            applicant.put("productWithoutStorefrontAPI", product.get("id"));
            applicant.put("productRaffle", raffle.get("id"));
            store.add("raffleApplicants", applicant);
            mine.put("applicant", applicant.get("id"));
            return Map.of("raffleApplicant", applicant);
        });
        m.put("pickupShopifyProductRaffleOfflinePaymentProduct", (store, args) -> {
            CustomerMutations.loggedIn(store, storefront, args);
            Object id = ((Map<String, Object>) args.get("input")).get("offlinePaymentWinnerResultID");
            Map<String, Object> result = store.get(id);
            if (result == null) throw new IllegalArgumentException("No raffle result " + id);
            if (Boolean.TRUE.equals(result.get("isPickedUp"))) throw new IllegalArgumentException("This product has already been picked up");
            Map<String, Object> setting = (Map<String, Object>) result.get("paymentMethodSetting");
            if (!Boolean.TRUE.equals(setting.get("isPickupWindowOpen"))) throw new IllegalArgumentException("The pickup window is not open");
            result.put("isPickedUp", true);
            return Map.of("offlinePaymentWinnerResult", result);
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> mine(Map<String, Object> raffle, Map<String, Object> record) {
        Map<String, Object> byCustomer = (Map<String, Object>) raffle.computeIfAbsent("byCustomer", k -> new LinkedHashMap<>());
        return (Map<String, Object>) byCustomer.computeIfAbsent((String) record.get("id"), k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> raffle(Store store, Map<String, Object> args) {
        Object id = ((Map<String, Object>) args.get("input")).get("productRaffleID");
        Map<String, Object> raffle = store.get(id);
        if (raffle == null) throw new IllegalArgumentException("No raffle " + id);
        return raffle;
    }

    /** The raffle of the input, refused unless its entry period is on. */
    private static Map<String, Object> openRaffle(Store store, Map<String, Object> args) {
        Map<String, Object> raffle = raffle(store, args);
        Instant now = Instant.now();
        if (now.isBefore(Instant.parse((String) raffle.get("startsAt")))) throw new IllegalArgumentException("Entries for this raffle have not opened yet");
        if (!now.isBefore(Instant.parse((String) raffle.get("endsAt")))) throw new IllegalArgumentException("Entries for this raffle have closed");
        return raffle;
    }
}
