/*
 * Returns ProductVendorSerializer's shared INSTANCE as the KSerializer from serializer(), keeping
 * no state of its own.
 */
package app.product;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingsSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ProductVendorSerializer.INSTANCE;
    }
}
