/*
 * Data-free singleton Route whose equals accepts any instance of the type, so hashCode returns one
 * constant. Its kotlinx serializer comes from a factory result that is evaluated lazily and held
 * statically.
 */
package app.navigation;

import app.ui.compose.DefaultValueFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class CustomAddressCreateRoute implements Route {

    @NotNull
    public static final CustomAddressCreateRoute INSTANCE = new CustomAddressCreateRoute();
    public static final Object cachedSerializer$delegate;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomAddressCreateRoute)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer$delegate).getValue();
    }

    /**
     * This must stay constant, because equals treats every CustomAddressCreateRoute as equal and
     * so all of them must hash alike.
     */
    @Override
    public final int hashCode() {
        return -1423659852;
    }

    @Override
    public final String toString() {
        return "CustomAddressCreate";
    }

    static {
        // The static initializer only wraps the factory. Nothing is built until serializer() first
        // reads the lazy value.
        DefaultValueFactory factory = new DefaultValueFactory(19);
        cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }
}
