/*
 * Hands back whatever KSerializer CollectionProductsDeepLink.Companion.serializer() returns, with
 * no caching or wrapping of its own.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class CollectionProductsDeepLinkCompanion {

    @NotNull
    public final KSerializer serializer() {
        return CollectionProductsDeepLink.Companion.serializer();
    }
}
