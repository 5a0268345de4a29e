/*
 * Stateless navigation destination implementing NavItem, exposed as one shared INSTANCE, whose
 * serializer is built lazily on first request and then cached.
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
public final class CartNoshiKey implements NavItem {

    @NotNull
    public static final CartNoshiKey INSTANCE = new CartNoshiKey();
    /**
     * PUBLICATION mode lets several threads run the DefaultValueFactory built with 13 at once, but
     * only the first stored result is kept and returned afterwards.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(13));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartNoshiKey)) {
            return false;
        }
        // Any two CartNoshiKey objects are equal, so extra instances still match INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return -660545304;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "CartNoshi";
    }
}
