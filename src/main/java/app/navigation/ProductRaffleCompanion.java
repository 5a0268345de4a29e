/*
 * Forwards to ProductRaffle.Companion.serializer() and returns that KSerializer as is, adding no
 * caching.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ProductRaffleCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ProductRaffle.Companion.serializer();
    }
}
