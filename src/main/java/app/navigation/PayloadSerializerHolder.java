/*
 * Returns the SearchQueryProductsSerializer singleton on every call, so all callers share one
 * serializer.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class PayloadSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return SearchQueryProductsSerializer.INSTANCE;
    }
}
