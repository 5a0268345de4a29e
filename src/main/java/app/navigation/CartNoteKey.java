/*
 * Stateless NavItem destination with one shared INSTANCE; serializer() reads a lazily created
 * serializer that is cached after the first call.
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
public final class CartNoteKey implements NavItem {

    @NotNull
    public static final CartNoteKey INSTANCE = new CartNoteKey();
    /**
     * Built with DefaultValueFactory(14) under PUBLICATION mode: concurrent first calls may each
     * run the factory, yet all callers see the first result stored.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(14));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartNoteKey)) {
            return false;
        }
        // Equality depends only on the type, since the class holds no fields.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1502712765;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "CartNote";
    }
}
