/*
 * Returns ResourcePageSerializer.INSTANCE, one shared object, from every serializer() call without
 * creating anything.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ResourcePageCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ResourcePageSerializer.INSTANCE;
    }
}
