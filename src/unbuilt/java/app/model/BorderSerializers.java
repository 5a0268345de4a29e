/*
 * Returns the shared BorderSerializer singleton from its serializer() accessor.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class BorderSerializers {
    @NotNull
    public final Rb.a_2 serializer() {
        return BorderSerializer.INSTANCE;
    }
}
