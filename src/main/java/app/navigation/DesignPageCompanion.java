/*
 * serializer() returns the DesignPageSerializer.INSTANCE singleton on every call and creates
 * nothing new.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class DesignPageCompanion {

    @NotNull
    public final KSerializer serializer() {
        return DesignPageSerializer.INSTANCE;
    }
}
