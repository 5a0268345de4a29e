/*
 * Returns the ProductRaffleEntrySerializer.INSTANCE singleton from serializer(), so repeated calls
 * yield one shared object.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ProductRaffleEntryCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ProductRaffleEntrySerializer.INSTANCE;
    }
}
