/*
 * Returns the kotlinx serializer for CollectionProducts by delegating to that type's own
 * Companion.serializer().
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class CollectionProductsCompanion {

    @NotNull
    public final KSerializer serializer() {
        return CollectionProducts.Companion.serializer();
    }
}
