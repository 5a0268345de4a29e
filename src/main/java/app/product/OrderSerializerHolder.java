/*
 * Returns VariantOptionSerializer's shared INSTANCE as the KSerializer from serializer(), keeping
 * no state of its own.
 */
package app.product;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return VariantOptionSerializer.INSTANCE;
    }
}
