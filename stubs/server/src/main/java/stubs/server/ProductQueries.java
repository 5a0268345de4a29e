// Stands in for the storefront's productRecommendations: the products that share a collection with
// the product, in the collections' order, the product itself left out.
package stubs.server;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProductQueries {
    private ProductQueries() {}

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
    }
}
