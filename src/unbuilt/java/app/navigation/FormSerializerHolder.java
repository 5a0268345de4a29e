package app.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * serializer() returns the same OfflineStoreAreasSerializer singleton on every call.
 */
public final class FormSerializerHolder {
    @NotNull
    public final Rb.a_2 serializer() {
        return OfflineStoreAreasSerializer.INSTANCE;
    }
}
