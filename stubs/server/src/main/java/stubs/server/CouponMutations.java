// Stands in for the app backend's coupon ticket use and QR promotion scan, for the logged-in
// customer: useShopifyMobileAppCouponTicket marks one of the customer's coupon tickets used (once,
// while it is available); mobileAppQRCodePromotionScan grants a seeded promotion's points to the
// customer once and refuses an unknown code or a second scan. AppInstallation's isInstalled(addon:)
// answers the seed's installed add-ons.
package stubs.server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CouponMutations {
    private CouponMutations() {}

    @SuppressWarnings("unchecked")
    static void intoBackend(Map<String, Api.Mutation> m, Store storefront) {
        // An add-on is installed when the seed's installedAddons names it (ShopifyMobileApp's own isInstalled is as seeded).
        m.put("customer:isInstalled", (store, args) -> {
            Map<String, Object> source = (Map<String, Object>) args.get(Api.SOURCE);
            return source.containsKey("installedAddons") ? ((List<Object>) source.get("installedAddons")).contains(args.get("addon")) : source.get("isInstalled");
        });
        m.put("useShopifyMobileAppCouponTicket", (store, args) -> {
            Map<String, Object> record = CustomerMutations.loggedIn(store, storefront, args);
            Object id = ((Map<String, Object>) args.get("input")).get("couponTicketID");
            Map<String, Object> coupon = ((List<Map<String, Object>>) record.getOrDefault("couponTickets", List.of())).stream()
                .filter(c -> id.equals(c.get("id"))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No coupon " + id));
            if (!Boolean.TRUE.equals(coupon.get("isAvailable"))) throw new IllegalArgumentException("This coupon can no longer be used");
            coupon.put("usedAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            coupon.put("isAvailable", false);
            return Map.of("couponTicket", coupon);
        });
        m.put("mobileAppQRCodePromotionScan", (store, args) -> {
            Map<String, Object> record = CustomerMutations.loggedIn(store, storefront, args);
            Object shortID = ((Map<String, Object>) args.get("input")).get("shortID");
            Map<String, Object> promotion = ((List<Map<String, Object>>) store.root.getOrDefault("qrCodePromotions", List.of())).stream()
                .filter(p -> p.get("shortID").equals(shortID)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("This QR code is not one of ours"));
            List<Object> scannedBy = (List<Object>) promotion.computeIfAbsent("scannedBy", k -> new ArrayList<>());
            if (scannedBy.contains(record.get("id"))) throw new IllegalArgumentException("This QR code has already been scanned");
            scannedBy.add(record.get("id"));
            int point = ((Number) promotion.get("point")).intValue();
            record.put("approvedPoint", ((Number) record.get("approvedPoint")).intValue() + point);
            return Map.of("qrCodePromotion", promotion);
        });
    }
}
