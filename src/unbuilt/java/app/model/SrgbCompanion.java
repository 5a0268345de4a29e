/*
 * Returns the shared SrgbSerializer singleton from its serializer() accessor.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class SrgbCompanion {
    @NotNull
    public final Rb.a_2 serializer() {
        return SrgbSerializer.INSTANCE;
    }
}
