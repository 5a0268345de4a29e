/*
 * Forwards to ShopifyProductRaffleWait.Companion.serializer() and returns its KSerializer
 * unchanged, with no caching here.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ShopifyProductRaffleWaitCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ShopifyProductRaffleWait.Companion.serializer();
    }
}
