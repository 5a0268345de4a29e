/*
 * Each serializer() call returns the single ProductVendorSerializer.INSTANCE object, with no
 * allocation here.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ProductVendorCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ProductVendorSerializer.INSTANCE;
    }
}
