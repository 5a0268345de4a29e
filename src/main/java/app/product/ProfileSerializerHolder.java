/*
 * Returns ProductTypeSerializer's shared INSTANCE as the KSerializer from serializer(), keeping no
 * state of its own.
 */
package app.product;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProfileSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ProductTypeSerializer.INSTANCE;
    }
}
