/*
 * Returns the shared CommonWebViewSerializer.INSTANCE on every call, so no new serializer is
 * created.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class CommonWebViewCompanion {

    @NotNull
    public final KSerializer serializer() {
        return CommonWebViewSerializer.INSTANCE;
    }
}
