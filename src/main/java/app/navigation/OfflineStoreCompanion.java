/*
 * Each serializer() call returns the same OfflineStoreSerializer.INSTANCE object, and nothing is
 * allocated here.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class OfflineStoreCompanion {

    @NotNull
    public final KSerializer serializer() {
        return OfflineStoreSerializer.INSTANCE;
    }
}
