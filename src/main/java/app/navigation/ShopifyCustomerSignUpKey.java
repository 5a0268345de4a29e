/*
 * Field-free navigation destination implementing NavItem, used through INSTANCE, whose serializer
 * comes from a lazy delegate evaluated once and reused.
 */
package app.navigation;

import com.garrerex.android.components.NavItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class ShopifyCustomerSignUpKey implements NavItem {

    @NotNull
    public static final ShopifyCustomerSignUpKey INSTANCE = new ShopifyCustomerSignUpKey();
    /**
     * NavItemFactory(4) builds the serializer; PUBLICATION mode permits racing initialisation but
     * keeps only the first value stored.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavItemFactory(4));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopifyCustomerSignUpKey)) {
            return false;
        }
        // Type alone decides equality, so extra instances still match INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1473668623;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "ShopifyCustomerSignUp";
    }
}
