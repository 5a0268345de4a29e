/*
 * Stateless NavItem destination offered as one INSTANCE; serializer() reads a lazily built
 * serializer that is computed once and then cached.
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
public final class ShopifyCustomerSetPasswordKey implements NavItem {

    @NotNull
    public static final ShopifyCustomerSetPasswordKey INSTANCE = new ShopifyCustomerSetPasswordKey();
    /**
     * Lazy value from NavItemFactory(3); under PUBLICATION mode the factory may run concurrently,
     * yet only the first result is kept for all callers.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavItemFactory(3));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopifyCustomerSetPasswordKey)) {
            return false;
        }
        // With no fields, every instance of this type is equal to every other.
        return true;
    }

    @Override
    public final int hashCode() {
        return -896255996;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "ShopifyCustomerSetPassword";
    }
}
