/*
 * Field-free navigation destination implementing NavItem, reached through INSTANCE, whose
 * serializer comes from a lazy value computed once and then reused.
 */
package app.navigation;

import com.garrerex.android.components.NavItem;
import app.ui.compose.DefaultValueFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class CartPageUsePointKey implements NavItem {

    @NotNull
    public static final CartPageUsePointKey INSTANCE = new CartPageUsePointKey();
    /**
     * Lazy wrapper around DefaultValueFactory(15); with PUBLICATION mode the factory can run more
     * than once under contention, but only the first result is published.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(15));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartPageUsePointKey)) {
            return false;
        }
        // Every CartPageUsePointKey equals every other, matching the fixed hashCode below.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1881189571;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "CartPageUsePoint";
    }
}
