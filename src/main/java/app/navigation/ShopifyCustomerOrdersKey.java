/*
 * Stateless NavItem destination shared as INSTANCE; serializer() returns a serializer that the
 * lazy delegate builds once and then caches.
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
public final class ShopifyCustomerOrdersKey implements NavItem {

    @NotNull
    public static final ShopifyCustomerOrdersKey INSTANCE = new ShopifyCustomerOrdersKey();
    /**
     * Wraps NavItemFactory(1) in PUBLICATION mode, so concurrent initialisation is allowed while
     * every caller receives the first value stored.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavItemFactory(1));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopifyCustomerOrdersKey)) {
            return false;
        }
        // Equality rests on type alone, so any instance matches INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1579970658;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "ShopifyCustomerOrders";
    }
}
