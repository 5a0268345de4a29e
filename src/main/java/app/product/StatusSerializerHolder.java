/*
 * Returns ProductFilterAvailableSerializer's shared INSTANCE as the KSerializer from serializer(),
 * keeping no state of its own.
 */
package app.product;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StatusSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ProductFilterAvailableSerializer.INSTANCE;
    }
}
