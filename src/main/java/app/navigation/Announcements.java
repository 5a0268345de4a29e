package app.navigation;

import com.garrerex.android.components.NavItem;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

/**
 * Destination carrying one flag. Equality and hash depend on backButtonEnabled alone.
 */
@Serializable
public final class Announcements implements NavItem {

    @NotNull
    public static final AnnouncementsSerializers Companion = new AnnouncementsSerializers();
    public final boolean backButtonEnabled;

    // Deserialization constructor: bit 0 of seenFields marks backButtonEnabled as present, otherwise it defaults to true.
    public Announcements(int seenFields, boolean backButtonEnabled) {
        this.backButtonEnabled = (seenFields & 1) == 0 ? true : backButtonEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Announcements)) {
            return false;
        }
        return this.backButtonEnabled == ((Announcements) obj).backButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.backButtonEnabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Announcements(backButtonEnabled=" + this.backButtonEnabled + ")";
    }

    /**
     * Unlike the deserialization constructor, this one applies no default. The caller always
     * chooses the flag.
     */
    public Announcements(boolean backButtonEnabled) {
        this.backButtonEnabled = backButtonEnabled;
    }

    /**
     * The Kotlin default: backButtonEnabled is true (what AnnouncementsSerializer decodes when the element
     * is absent).
     */
    public Announcements() {
        this(true);
    }
}
