/*
 * Returns the shared InsetsSerializer singleton from its serializer() accessor.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class InsetsSerializers {
    @NotNull
    public final Rb.a_2 serializer() {
        return InsetsSerializer.INSTANCE;
    }
}
