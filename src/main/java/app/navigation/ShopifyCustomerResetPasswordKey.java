/*
 * Navigation destination with no fields, implementing NavItem and shared as INSTANCE; its
 * serializer is created lazily on first request and reused on every later call.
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
public final class ShopifyCustomerResetPasswordKey implements NavItem {

    @NotNull
    public static final ShopifyCustomerResetPasswordKey INSTANCE = new ShopifyCustomerResetPasswordKey();
    /**
     * NavItemFactory(2) supplies the serializer; PUBLICATION mode lets several threads compute it
     * at once but publishes only the first value.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavItemFactory(2));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopifyCustomerResetPasswordKey)) {
            return false;
        }
        // Any ShopifyCustomerResetPasswordKey equals any other, in line with the fixed hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 193412657;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "ShopifyCustomerResetPassword";
    }
}
