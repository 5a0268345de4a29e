/*
 * Reached through FavoriteProductsRoute.Companion. serializer() returns the
 * FavoriteProductsSerializer.INSTANCE singleton each time.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class FavoriteProductsCompanion {

    @NotNull
    public final KSerializer serializer() {
        return FavoriteProductsSerializer.INSTANCE;
    }
}
