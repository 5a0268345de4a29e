// Stands in for the app backend's store finder and favourite stores: the offline store addon's
// areas(brandID:) and offlineStores(brandID:, areaID:) answer from the seed's stores, and
// addShopifyCustomerFavoriteOfflineStore and removeShopifyCustomerFavoriteOfflineStore set the
// offline store's isFavorite in the store.
package stubs.server;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

final class FavoriteMutations {
    private FavoriteMutations() {}

    @SuppressWarnings("unchecked")
    static void into(Map<String, Api.Mutation> m) {
        // The store finder: a brand's areas (all with no brand), in the seed's order, and the stores of a brand and area.
        m.put("customer:areas", (store, args) -> Connections.page(new java.util.ArrayList<>(((List<Object>) store.root.get("offlineStoreAreas")).stream()
            .filter(area -> stores(store, args.get("brandID"), ((Map<String, Object>) area).get("id")).findAny().isPresent()).toList()), args));
        m.put("customer:offlineStores", (store, args) -> Connections.page(new java.util.ArrayList<>(stores(store, args.get("brandID"), args.get("areaID")).toList()), args));
        m.put("addShopifyCustomerFavoriteOfflineStore", (store, args) -> setFavorite(store, args, true));
        m.put("removeShopifyCustomerFavoriteOfflineStore", (store, args) -> setFavorite(store, args, false));
    }

    @SuppressWarnings("unchecked")
    private static Object setFavorite(Store store, Map<String, Object> args, boolean favorite) {
        Object id = ((Map<String, Object>) args.get("input")).get("offlineStoreID");
        Map<String, Object> offlineStore = store.get(id);
        if (offlineStore == null) throw new IllegalArgumentException("No offline store " + id);
        offlineStore.put("isFavorite", favorite);
        return Map.of("offlineStore", offlineStore);
    }

    /** The seed's offline stores of [brandId] (any when null) in [areaId] (any when null). */
    @SuppressWarnings("unchecked")
    private static Stream<Object> stores(Store store, Object brandId, Object areaId) {
        return store.all().stream().filter(o -> "ShopifyOfflineStore".equals(o.get("__typename"))
            && (brandId == null || ((List<Object>) o.get("brands")).contains(brandId)) && (areaId == null || areaId.equals(o.get("area")))).map(o -> (Object) o)
            .sorted(java.util.Comparator.comparing(o -> ((Map<String, Object>) o).get("id").toString()));
    }
}
