/*
 * Gives back ProductRafflePaymentMethodOnlineInformationSerializer.INSTANCE from each serializer()
 * call. The singleton is shared and never rebuilt here.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ProductRafflePaymentMethodOnlineInformationCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ProductRafflePaymentMethodOnlineInformationSerializer.INSTANCE;
    }
}
