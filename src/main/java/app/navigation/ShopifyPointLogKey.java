/*
 * Stateless NavItem destination shared as INSTANCE; serializer() returns a serializer created
 * lazily on first use and cached for every later call.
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
public final class ShopifyPointLogKey implements NavItem {

    @NotNull
    public static final ShopifyPointLogKey INSTANCE = new ShopifyPointLogKey();
    /**
     * NavItemFactory(5) supplies the value; with PUBLICATION mode concurrent callers may each run
     * it, but all of them see the first result.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavItemFactory(5));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopifyPointLogKey)) {
            return false;
        }
        // Every ShopifyPointLogKey equals any other, consistent with the constant hash.
        return true;
    }

    @Override
    public final int hashCode() {
        return -160132337;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "ShopifyPointLog";
    }
}
