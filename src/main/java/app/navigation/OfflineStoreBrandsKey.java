/*
 * Field-free navigation destination implementing NavItem, shared through INSTANCE, whose
 * serializer() returns a lazily built serializer that is computed once and reused.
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
public final class OfflineStoreBrandsKey implements NavItem {

    @NotNull
    public static final OfflineStoreBrandsKey INSTANCE = new OfflineStoreBrandsKey();
    /**
     * Uses DefaultValueFactory(27) under PUBLICATION mode: racing threads may each invoke it, but
     * only the first value stored is returned from then on.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(27));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineStoreBrandsKey)) {
            return false;
        }
        // Type alone decides equality; every instance matches INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1949643019;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "OfflineStoreBrands";
    }
}
