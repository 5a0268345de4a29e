// Stands in for the servers' paging and product search: Relay connections (edges, nodes, pageInfo)
// built from a plain list, with the filtering (query, filters), sortKey, reverse and
// first/after/last/before arguments that the storefront documents send.
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Connections {
    private Connections() {}

    @SuppressWarnings("unchecked")
    static Map<String, Object> page(List<Object> all, Map<String, Object> args) {
        List<Object> items = new ArrayList<>(all);
        if (args.get("query") instanceof String q) items.removeIf(o -> !matchesQuery((Map<String, Object>) o, q));
        if (args.get("filters") instanceof List<?> fs) {
            // Filters of one kind (two vendors, two sizes) widen the list; filters of different
            // kinds narrow it.
            Map<Object, List<Map<String, Object>>> byKind = new LinkedHashMap<>();
            for (Object f : fs) {
                Map<String, Object> filter = (Map<String, Object>) f;
                Object kind = filter.get("variantOption") instanceof Map<?, ?> v ? v.get("name") : filter.keySet();
                byKind.computeIfAbsent(kind, k -> new ArrayList<>()).add(filter);
            }
            for (List<Map<String, Object>> kind : byKind.values()) {
                items.removeIf(o -> kind.stream().noneMatch(f -> matchesFilter((Map<String, Object>) o, f)));
            }
        }
        if (args.get("sortKey") != null) items.sort(comparator(args.get("sortKey").toString()));
        if (Boolean.TRUE.equals(args.get("reverse"))) java.util.Collections.reverse(items);
        int from = args.get("after") != null ? cursorIndex(args.get("after")) + 1 : 0;
        int to = args.get("before") != null ? cursorIndex(args.get("before")) : items.size();
        from = Math.max(0, Math.min(from, items.size()));
        to = Math.max(from, Math.min(to, items.size()));
        // With neither first nor last, every item left after filtering comes back in one page; the
        // storefront API answers such a query with an error saying first or last must be given.
        if (args.get("first") instanceof Integer first) to = Math.min(to, from + first);
        if (args.get("last") instanceof Integer last) from = Math.max(from, to - last);
        List<Object> edges = new ArrayList<>();
        for (int i = from; i < to; i++) {
            Map<String, Object> edge = new LinkedHashMap<>();
            // A cursor here is just the edge's index in the filtered and sorted list, so it points
            // at the same item only while later requests send the same query, filters, sortKey and
            // reverse; the storefront API's cursors are opaque strings.
            edge.put("cursor", cursor(i));
            edge.put("node", items.get(i));
            edges.add(edge);
        }
        Map<String, Object> pageInfo = new LinkedHashMap<>();
        pageInfo.put("hasNextPage", to < items.size());
        pageInfo.put("hasPreviousPage", from > 0);
        pageInfo.put("startCursor", from < to ? cursor(from) : null);
        pageInfo.put("endCursor", from < to ? cursor(to - 1) : null);
        Map<String, Object> connection = new LinkedHashMap<>();
        connection.put("edges", edges);
        connection.put("nodes", items.subList(from, to));
        connection.put("pageInfo", pageInfo);
        connection.put("totalCount", items.size());
        return connection;
    }

    private static String cursor(int i) {
        return "cursor" + i;
    }

    private static int cursorIndex(Object cursor) {
        try {
            return Integer.parseInt(cursor.toString().replace("cursor", ""));
        } catch (NumberFormatException e) {
            return -1; // "" or an unknown cursor: start from the beginning
        }
    }

    /** Storefront search syntax, simplified: terms "key:value" (tag, title, vendor, product_type,
     *  available_for_sale) and bare words (in title, vendor or tags), all of which must match. */
    private static boolean matchesQuery(Map<String, Object> o, String query) {
        for (String term : query.trim().split("\\s+")) {
            if (term.isEmpty() || term.equals("AND") || term.equals("OR")) continue;
            String[] kv = term.replace("\"", "").replace("'", "").split(":", 2);
            boolean ok = kv.length == 1
                ? contains(o.get("title"), kv[0]) || contains(o.get("vendor"), kv[0]) || contains(o.get("tags"), kv[0])
                : switch (kv[0]) {
                    case "tag" -> contains(o.get("tags"), kv[1]);
                    case "product_type" -> contains(o.get("productType"), kv[1]);
                    case "available_for_sale" -> String.valueOf(o.get("availableForSale")).equals(kv[1]);
                    default -> contains(o.get(kv[0]), kv[1]);
                };
            if (!ok) return false;
        }
        return true;
    }

    private static boolean contains(Object field, String word) {
        return field != null && field.toString().toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    @SuppressWarnings("unchecked")
    private static boolean matchesFilter(Map<String, Object> o, Map<String, Object> f) {
        if (f.get("available") != null && !f.get("available").equals(o.get("availableForSale"))) return false;
        if (f.get("productType") != null && !f.get("productType").equals(o.get("productType"))) return false;
        if (f.get("productVendor") != null && !f.get("productVendor").equals(o.get("vendor"))) return false;
        if (f.get("tag") != null && !(o.get("tags") instanceof List<?> t && t.contains(f.get("tag")))) return false;
        if (f.get("variantOption") instanceof Map<?, ?> v && !(o.get("options") instanceof List<?> options
                && options.stream().anyMatch(x -> x instanceof Map<?, ?> option && v.get("name").equals(option.get("name"))
                        && option.get("values") instanceof List<?> values && values.contains(v.get("value"))))) return false;
        if (f.get("price") instanceof Map<?, ?> p) {
            double price = price(o);
            if (p.get("min") instanceof Number min && price < min.doubleValue()) return false;
            if (p.get("max") instanceof Number max && price > max.doubleValue()) return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static double price(Map<String, Object> product) {
        try {
            Map<String, Object> range = (Map<String, Object>) product.get("priceRange");
            return Double.parseDouble(((Map<String, Object>) range.get("minVariantPrice")).get("amount").toString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private static Comparator<Object> comparator(String sortKey) {
        return switch (sortKey) {
            case "PRICE" -> Comparator.comparingDouble(o -> price((Map<String, Object>) o));
            case "TITLE", "CREATED_AT", "CREATED", "UPDATED_AT", "VENDOR", "PRODUCT_TYPE", "ID", "PROCESSED_AT" -> {
                String key = switch (sortKey) {
                    case "CREATED", "CREATED_AT" -> "createdAt";
                    case "PROCESSED_AT" -> "processedAt";
                    case "UPDATED_AT" -> "updatedAt";
                    case "PRODUCT_TYPE" -> "productType";
                    default -> sortKey.toLowerCase(Locale.ROOT);
                };
                yield Comparator.comparing(o -> String.valueOf(((Map<String, Object>) o).get(key)));
            }
            default -> (a, b) -> 0; // BEST_SELLING, RELEVANCE, MANUAL, COLLECTION_DEFAULT: seed order
        };
    }
}
