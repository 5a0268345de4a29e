/*
 * Returns the OfflineCouponSerializer.INSTANCE singleton from every serializer() call, without
 * creating or caching anything.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class OfflineCouponCompanion {

    @NotNull
    public final KSerializer serializer() {
        return OfflineCouponSerializer.INSTANCE;
    }
}
