/*
 * serializer() returns the ProductRaffleDeliveryMethodInformationSerializer.INSTANCE singleton, so
 * every caller receives the same serializer object.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ProductRaffleDeliveryMethodInformationCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ProductRaffleDeliveryMethodInformationSerializer.INSTANCE;
    }
}
