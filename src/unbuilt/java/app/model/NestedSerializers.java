/*
 * Returns the shared NestedSerializer singleton from its serializer() accessor.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class NestedSerializers {
    @NotNull
    public final Rb.a_2 serializer() {
        return NestedSerializer.INSTANCE;
    }
}
