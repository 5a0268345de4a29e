/*
 * Returns the shared ShapeSerializer singleton from its serializer() accessor.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class ShapeSerializers {
    @NotNull
    public final Rb.a_2 serializer() {
        return ShapeSerializer.INSTANCE;
    }
}
