// Stands in for the storefront API's cart mutations (cartCreate, cartLinesAdd, cartLinesUpdate,
// cartLinesRemove, cartNoteUpdate, cartAttributesUpdate, cartDiscountCodesUpdate): they change
// the carts held in the store, and the cart's quantity and cost are worked out again each time.
// Attributes are set by key; a discount code must be one of the seed's discountCodes.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CartMutations {
    private CartMutations() {}

    static void into(Map<String, Api.Mutation> m) {
        m.put("cartCreate", (store, args) -> {
            // Only note, attributes, discountCodes and lines are read from the input;
            // buyerIdentity and the other CartInput fields are ignored, whereas the Storefront API
            // keeps them on the cart.
            Map<String, Object> input = map(args.get("input"));
            Map<String, Object> cart = new LinkedHashMap<>();
            cart.put("__typename", "Cart");
            cart.put("id", store.newId("gid://shopify/Cart/"));
            cart.put("checkoutUrl", store.root.getOrDefault("checkoutUrl", "") + "?cart=" + cart.get("id"));
            cart.put("note", input.get("note"));
            cart.put("attributes", input.getOrDefault("attributes", new ArrayList<>()));
            cart.put("discountCodes", codes(input.get("discountCodes")));
            cart.put("lines", new ArrayList<>());
            store.add("carts", cart);
            return addLines(store, cart, input.get("lines"));
        });
        m.put("cartLinesAdd", (store, args) -> withCart(store, args, cart -> addLines(store, cart, args.get("lines"))));
        m.put("cartLinesUpdate", (store, args) -> withCart(store, args, cart -> {
            for (Object o : list(args.get("lines"))) {
                Map<String, Object> in = map(o);
                Map<String, Object> line = line(cart, in.get("id"));
                if (line == null) return payload(store, cart, "INVALID_MERCHANDISE_LINE", "lines", "No cart line " + in.get("id"));
                if (in.get("quantity") != null) line.put("quantity", in.get("quantity"));
                if (in.get("merchandiseId") != null) line.put("merchandise", in.get("merchandiseId"));
            }
            lines(cart).removeIf(l -> ((Number) l.get("quantity")).intValue() <= 0);
            return payload(store, cart, null, null, null);
        }));
        m.put("cartLinesRemove", (store, args) -> withCart(store, args, cart -> {
            List<Object> ids = list(args.get("lineIds"));
            lines(cart).removeIf(l -> ids.contains(l.get("id")));
            return payload(store, cart, null, null, null);
        }));
        m.put("cartNoteUpdate", (store, args) -> withCart(store, args, cart -> {
            cart.put("note", args.get("note"));
            return payload(store, cart, null, null, null);
        }));
        m.put("cartAttributesUpdate", (store, args) -> withCart(store, args, cart -> {
            for (Object o : list(args.get("attributes"))) {
                Map<String, Object> in = map(o);
                attributes(cart).removeIf(a -> map(a).get("key").equals(in.get("key")));
                attributes(cart).add(in);
            }
            return payload(store, cart, null, null, null);
        }));
        m.put("cartDiscountCodesUpdate", (store, args) -> withCart(store, args, cart -> {
            for (Object code : list(args.get("discountCodes"))) {
                // An unknown code is refused here with a userError and the cart's codes are left
                // as they were, whereas the Storefront API keeps such a code on the cart with
                // applicable false.
                if (!list(store.root.get("discountCodes")).contains(code)) {
                    return payload(store, cart, "INVALID", "discountCodes", "Enter a valid discount code: " + code + " is unknown");
                }
            }
            cart.put("discountCodes", codes(args.get("discountCodes")));
            return payload(store, cart, null, null, null);
        }));
    }

    private static Object addLines(Store store, Map<String, Object> cart, Object newLines) {
        for (Object o : list(newLines)) {
            Map<String, Object> in = map(o);
            Object variantId = in.get("merchandiseId");
            if (store.get(variantId) == null) return payload(store, cart, "MERCHANDISE_NOT_FOUND", "lines", "No merchandise " + variantId);
            int quantity = in.get("quantity") instanceof Number n ? n.intValue() : 1;
            Map<String, Object> line = lines(cart).stream().filter(l -> variantId.equals(l.get("merchandise"))).findFirst().orElse(null);
            if (line == null) {
                line = new LinkedHashMap<>();
                line.put("__typename", "CartLine");
                line.put("id", store.newId("gid://shopify/CartLine/"));
                line.put("merchandise", variantId);
                line.put("quantity", 0);
                line.put("attributes", in.getOrDefault("attributes", new ArrayList<>()));
                lines(cart).add(line);
            }
            int total = ((Number) line.get("quantity")).intValue() + quantity;
            Object stock = store.get(variantId).get("quantityAvailable");
            if (stock instanceof Number n && total > n.intValue()) {
                if (((Number) line.get("quantity")).intValue() == 0) lines(cart).remove(line);
                return payload(store, cart, "NOT_ENOUGH_IN_STOCK", "quantity", "Only " + n + " of " + store.get(variantId).get("title") + " are in stock");
            }
            line.put("quantity", total);
        }
        return payload(store, cart, null, null, null);
    }

    private static Object withCart(Store store, Map<String, Object> args, java.util.function.Function<Map<String, Object>, Object> change) {
        Map<String, Object> cart = store.get(args.get("cartId"));
        return cart == null ? payload(store, null, "INVALID", "cartId", "No cart " + args.get("cartId")) : change.apply(cart);
    }

    /** The payload every cart mutation returns: {cart, userErrors}, with the cart's totals redone. */
    private static Map<String, Object> payload(Store store, Map<String, Object> cart, String code, String field, String message) {
        List<Object> errors = new ArrayList<>();
        if (code != null) errors.add(Map.of("__typename", "CartUserError", "code", code, "field", List.of(field), "message", message));
        if (cart != null) recompute(store, cart);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("cart", cart);
        payload.put("userErrors", errors);
        return payload;
    }

    @SuppressWarnings("unchecked")
    private static void recompute(Store store, Map<String, Object> cart) {
        double subtotal = 0;
        int quantity = 0;
        String currency = "JPY";
        for (Map<String, Object> line : lines(cart)) {
            Map<String, Object> price = (Map<String, Object>) store.get(line.get("merchandise")).get("price");
            int q = ((Number) line.get("quantity")).intValue();
            double amount = Double.parseDouble(price.get("amount").toString());
            currency = price.get("currencyCode").toString();
            line.put("cost", Map.of("amountPerQuantity", price, "subtotalAmount", money(amount * q, currency),
                "totalAmount", money(amount * q, currency)));
            subtotal += amount * q;
            quantity += q;
        }
        cart.put("totalQuantity", quantity);
        // Totals here equal the plain subtotal, so discount codes never lower them, and tax is
        // always floor(subtotal / 11), e.g. 3300 gives 300; the Storefront API works both out from
        // the shop's discounts and tax settings.
        cart.put("cost", Map.of("subtotalAmount", money(subtotal, currency), "totalAmount", money(subtotal, currency),
            "totalTaxAmount", money(Math.floor(subtotal / 11), currency), "checkoutChargeAmount", money(subtotal, currency)));
    }

    private static Map<String, Object> money(double amount, String currency) {
        return Map.of("amount", String.valueOf(amount), "currencyCode", currency);
    }

    private static List<Object> codes(Object codes) {
        List<Object> out = new ArrayList<>();
        for (Object c : list(codes)) out.add(Map.of("code", c, "applicable", true));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> attributes(Map<String, Object> cart) {
        return (List<Object>) cart.computeIfAbsent("attributes", k -> new ArrayList<>());
    }

    private static Map<String, Object> line(Map<String, Object> cart, Object id) {
        return lines(cart).stream().filter(l -> l.get("id").equals(id)).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> cart) {
        return (List<Map<String, Object>>) cart.get("lines");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map<?, ?> m ? (Map<String, Object>) m : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List<?> l ? (List<Object>) l : o == null ? List.of() : List.of(o);
    }
}
