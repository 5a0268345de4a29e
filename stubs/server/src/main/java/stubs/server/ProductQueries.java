// Stands in for the storefront's product lookups: productRecommendations, the products that share
// a collection with the product (in the collections' order, the product itself left out); and a
// product's variantBySelectedOptions, its variant whose options are exactly the ones sent.
package stubs.server;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProductQueries {
    private ProductQueries() {}

    @SuppressWarnings("unchecked")
    static void into(Map<String, Api.Mutation> m) {
        m.put("query:productRecommendations", (store, args) -> {
            Object productId = args.get("productId");
            Set<Object> ids = new LinkedHashSet<>();
            for (Map<String, Object> o : store.all()) {
                if ("Collection".equals(o.get("__typename")) && o.get("products") instanceof List<?> products && products.contains(productId)) {
                    ids.addAll(products);
                }
            }
            ids.remove(productId);
            return ids.stream().map(store::get).toList();
        });
        m.put("customer:variantBySelectedOptions", (store, args) -> {
            Map<String, Object> product = (Map<String, Object>) args.get(Api.SOURCE);
            Set<Object> chosen = new java.util.HashSet<>((List<Object>) args.get("selectedOptions"));
            return ((List<Object>) product.get("variants")).stream()
                .map(v -> v instanceof Map<?, ?> ? (Map<String, Object>) v : store.get(v))
                .filter(v -> new java.util.HashSet<>((List<Object>) v.get("selectedOptions")).equals(chosen))
                .findFirst().orElse(null);
        });
    }
}
