// Stands in for the app backend's favourite mutations: addShopifyCustomerFavoriteOfflineStore and
// removeShopifyCustomerFavoriteOfflineStore set the offline store's isFavorite in the store.
package stubs.server;

import java.util.Map;

final class FavoriteMutations {
    private FavoriteMutations() {}

    static void into(Map<String, Api.Mutation> m) {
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
}
