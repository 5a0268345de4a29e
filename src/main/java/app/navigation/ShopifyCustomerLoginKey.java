/*
 * Field-free navigation destination implementing NavItem, reached through INSTANCE, whose
 * serializer() reads a lazily created serializer that is kept after the first call.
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
public final class ShopifyCustomerLoginKey implements NavItem {

    @NotNull
    public static final ShopifyCustomerLoginKey INSTANCE = new ShopifyCustomerLoginKey();
    /**
     * NavItemFactory(0) creates the value; under PUBLICATION mode simultaneous first calls may all
     * run it, but only the first result is stored and shared.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavItemFactory(0));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopifyCustomerLoginKey)) {
            return false;
        }
        // All instances compare equal, since the type carries no fields.
        return true;
    }

    @Override
    public final int hashCode() {
        return 84723600;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "ShopifyCustomerLogin";
    }
}
