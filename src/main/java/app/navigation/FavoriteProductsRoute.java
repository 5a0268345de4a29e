/*
 * Route carrying one flag, backButtonEnabled, with equality and hashing based on that flag's
 * value. Serialization goes through the Companion, whose serializer() returns
 * FavoriteProductsSerializer.INSTANCE.
 */
package app.navigation;

import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class FavoriteProductsRoute implements Route {

    @NotNull
    public static final FavoriteProductsCompanion Companion = new FavoriteProductsCompanion();
    public final boolean backButtonEnabled;

    // Bit 0 of seen0 tells whether backButtonEnabled was present; it defaults to true otherwise
    public FavoriteProductsRoute(int seen0, boolean backButtonEnabled) {
        // Example: seen0=0 with false gives true, and seen0=1 with false keeps false. Higher bits
        // of seen0 are ignored.
        if ((seen0 & 1) == 0) {
            this.backButtonEnabled = true;
        } else {
            this.backButtonEnabled = backButtonEnabled;
        }
    }

    /**
     * Plain constructor that stores the given flag as is, with no default applied.
     */
    public FavoriteProductsRoute(boolean backButtonEnabled) {
        this.backButtonEnabled = backButtonEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteProductsRoute)) {
            return false;
        }
        return this.backButtonEnabled == ((FavoriteProductsRoute)other).backButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so routes that
        // are equal by flag hash alike.
        return this.backButtonEnabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "FavoriteProducts(backButtonEnabled=" + this.backButtonEnabled + ")";
    }
}
