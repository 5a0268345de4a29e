package app.navigation;

import com.garrerex.android.components.NavItem;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

/**
 * Destination holding one flag. Two instances are equal exactly when backButtonEnabled matches.
 */
@Serializable
public final class Cart implements NavItem {

    @NotNull
    public static final CartSerializers Companion = new CartSerializers();
    public final boolean backButtonEnabled;

    // Deserialization constructor: bit 0 of seenFields marks backButtonEnabled as present, otherwise it defaults to true.
    public Cart(int seenFields, boolean backButtonEnabled) {
        this.backButtonEnabled = (seenFields & 1) == 0 ? true : backButtonEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cart)) {
            return false;
        }
        return this.backButtonEnabled == ((Cart) obj).backButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // Matches Boolean.hashCode for the flag: 1231 for true, 1237 for false.
        return this.backButtonEnabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Cart(backButtonEnabled=" + this.backButtonEnabled + ")";
    }

    /**
     * No default is applied here. Only the deserialization constructor falls back to true.
     */
    public Cart(boolean backButtonEnabled) {
        this.backButtonEnabled = backButtonEnabled;
    }

    /**
     * The Kotlin default: backButtonEnabled is true (what CartSerializer decodes when the element
     * is absent).
     */
    public Cart() {
        this(true);
    }
}
