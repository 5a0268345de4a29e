/*
 * Color value named by an integer resource id, which alone decides its equality, hash and text
 * form. The one-argument constructor builds it directly. The two-argument constructor is used for
 * deserialization and requires bit 0 of the mask to be set.
 */
package app.model;

import com.google.android.gms.internal.measurement.F0_2;

import org.jetbrains.annotations.NotNull;

@Rb.g_2
public final class ResourceId2 extends ColorValue {

    @NotNull
    public static final ResourceIdCompanion Companion = new ResourceIdCompanion();
    public final int id;

    public ResourceId2(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceId2)) {
            return false;
        }
        ResourceId2 resourceId2 = (ResourceId2) obj;
        return this.id == resourceId2.id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        return F0_2.z(new StringBuilder("ResourceId(id="), this.id, ')');
    }

    // Deserialization constructor: bit 0 of the mask marks the required field as present
    public ResourceId2(int i, int id) {
        // Mask 0 gives 0 & 1 = 0 and goes to the missing-field path. Mask 1 gives 1, so the id is
        // stored.
        if (1 != (i & 1)) {
            Vb.c0_2.h(i, 1, ResourceIdSerializer.INSTANCE.e());
            // Throwing here means construction never completes without the field, even if the call
            // above returns.
            throw null;
        }
        this.id = id;
    }
}
