/*
 * serializer() always yields the shared ProductVariantsSerializer.INSTANCE; nothing is built or
 * cached in this class.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ProductVariantsCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ProductVariantsSerializer.INSTANCE;
    }
}
