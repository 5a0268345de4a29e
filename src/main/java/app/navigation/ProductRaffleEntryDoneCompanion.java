/*
 * serializer() returns ProductRaffleEntryDoneSerializer.INSTANCE, the same shared object on every
 * call, and allocates nothing.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ProductRaffleEntryDoneCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ProductRaffleEntryDoneSerializer.INSTANCE;
    }
}
