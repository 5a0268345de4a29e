/*
 * Returns the shared ElevationSerializer singleton from its serializer() accessor.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class ElevationSerializers {
    @NotNull
    public final Rb.a_2 serializer() {
        return ElevationSerializer.INSTANCE;
    }
}
