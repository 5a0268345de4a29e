/*
 * Returns TagSerializer's shared INSTANCE as the KSerializer that serializer() hands out, keeping
 * no state.
 */
package app.product;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CartSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return TagSerializer.INSTANCE;
    }
}
