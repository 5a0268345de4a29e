/*
 * Returns the ProductRestockSerializer.INSTANCE singleton on each serializer() call and creates no
 * new object.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ProductRestockCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ProductRestockSerializer.INSTANCE;
    }
}
