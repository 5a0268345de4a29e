/*
 * Account is a serializable route with one shared instance and fixed text, hash and equality, so
 * every Account compares equal. Its serializer is built lazily and cached for later calls.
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
public final class Account implements Route {

    @NotNull
    public static final Account INSTANCE = new Account();
    public static final Object cachedSerializer;

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "Account";
    }

    public final int hashCode() {
        return 394971202;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        return true;
    }

    static {
        // PUBLICATION mode lets threads racing on the first serializer() call each run the
        // factory, but only the first value stored is kept and returned.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(12));
    }
}
