/*
 * serializer() hands back the ProductQueryConditionPageSerializer.INSTANCE singleton unchanged, so
 * all callers share one instance.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ProductQueryConditionPageCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ProductQueryConditionPageSerializer.INSTANCE;
    }
}
