/*
 * Returns the shared ColorTokenSerializer singleton from its serializer() accessor.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class ColorTokenSerializers {
    @NotNull
    public final Rb.a_2 serializer() {
        return ColorTokenSerializer.INSTANCE;
    }
}
