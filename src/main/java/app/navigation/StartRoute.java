/*
 * Singleton Route with no arguments, equality by type and a constant hash. Its lazy serializer
 * comes from a NavItemFactory rather than the DefaultValueFactory the other route objects here
 * use.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class StartRoute implements Route {

    @NotNull
    public static final StartRoute INSTANCE = new StartRoute();
    public static final Object cachedSerializer$delegate;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartRoute)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer$delegate).getValue();
    }

    @Override
    public final int hashCode() {
        return 129270711;
    }

    @Override
    public final String toString() {
        return "Start";
    }

    static {
        // The serializer is created on first use
        NavItemFactory provider = new NavItemFactory(6);
        // PUBLICATION mode may run the provider more than once under contention, but every caller
        // gets the single stored serializer.
        cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
    }
}
