/*
 * serializer() returns the TabWebViewSerializer.INSTANCE singleton, the same object on each call.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class TabWebViewCompanion {

    @NotNull
    public final KSerializer serializer() {
        return TabWebViewSerializer.INSTANCE;
    }
}
