/*
 * Color value carried as a single sRGB int, which alone decides its equality, hash and text form.
 * Its only constructor is the deserialization one, which rejects any mask without bit 0.
 */
package app.model;

import com.google.android.gms.internal.measurement.F0_2;

import org.jetbrains.annotations.NotNull;

@Rb.g_2
public final class SrgbColor extends ColorValue {

    @NotNull
    public static final SrgbCompanion Companion = new SrgbCompanion();
    public final int sRGB;

    // Deserialization constructor: bit 0 of the mask marks the required field as present
    public SrgbColor(int i, int sRGB) {
        // Mask 3 gives 3 & 1 = 1, so sRGB is stored. Mask 2 gives 0 and goes to the missing-field
        // path.
        if (1 != (i & 1)) {
            Vb.c0_2.h(i, 1, SrgbSerializer.INSTANCE.e());
            // Throwing here means no SrgbColor is built without its field, even if the call above
            // returns.
            throw null;
        }
        this.sRGB = sRGB;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SrgbColor)) {
            return false;
        }
        SrgbColor srgbColor = (SrgbColor) obj;
        return this.sRGB == srgbColor.sRGB;
    }

    @Override
    public final int hashCode() {
        return this.sRGB;
    }

    @Override
    public final String toString() {
        return F0_2.z(new StringBuilder("SRGB(sRGB="), this.sRGB, ')');
    }
}
