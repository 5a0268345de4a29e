/*
 * Holder whose serializer() returns the single shared ShopifyPendingPointLogDetailSerializer
 * instance on every call.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ShopifyCustomerSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ShopifyPendingPointLogDetailSerializer.INSTANCE;
    }
}
