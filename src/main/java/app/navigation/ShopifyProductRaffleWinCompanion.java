/*
 * Forwards to ShopifyProductRaffleWin.Companion.serializer() and passes its KSerializer straight
 * back without caching.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ShopifyProductRaffleWinCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ShopifyProductRaffleWin.Companion.serializer();
    }
}
