/*
 * Returns the shared ResourceIdSerializer singleton from its serializer() accessor.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class ResourceIdCompanion {
    @NotNull
    public final Rb.a_2 serializer() {
        return ResourceIdSerializer.INSTANCE;
    }
}
