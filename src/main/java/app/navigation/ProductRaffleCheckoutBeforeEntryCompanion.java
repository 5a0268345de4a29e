/*
 * Forwards serializer() to ProductRaffleCheckoutBeforeEntry.Companion.serializer() and returns its
 * KSerializer with no caching of its own.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ProductRaffleCheckoutBeforeEntryCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ProductRaffleCheckoutBeforeEntry.Companion.serializer();
    }
}
