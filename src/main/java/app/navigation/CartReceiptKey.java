/*
 * Stateless NavItem destination offered as a single INSTANCE; serializer() fetches a serializer
 * that the lazy delegate creates on first access and caches.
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
public final class CartReceiptKey implements NavItem {

    @NotNull
    public static final CartReceiptKey INSTANCE = new CartReceiptKey();
    /**
     * DefaultValueFactory(16) supplies the value; PUBLICATION mode may run it concurrently but
     * keeps just the first result for all readers.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(16));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartReceiptKey)) {
            return false;
        }
        // No state to compare, so any CartReceiptKey equals this one.
        return true;
    }

    @Override
    public final int hashCode() {
        return -174983539;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "CartReceipt";
    }
}
