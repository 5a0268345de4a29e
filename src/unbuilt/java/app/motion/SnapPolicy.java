/*
 * ScrollBehavior that decides how much of a proposed delta to correct against maxOffset, reusing
 * the default animation spec.
 */
package app.motion;

import animation.AnimSpec;

public final class SnapPolicy implements ScrollBehavior {

    @Override // app.motion.ScrollBehavior
    public float snap(float proposedDelta, float currentOffset, float maxOffset) {
        // Returns 0 when a non-negative delta ends at or below maxOffset, or when a negative delta
        // ends above it. Otherwise it returns the delta or the overshoot, whichever is smaller in
        // size. Example: delta 10, offset 95, max 100 gives an overshoot of 5, and 5 is returned.
        boolean lowerBound = (proposedDelta >= 0.0f && currentOffset + proposedDelta <= maxOffset) || (proposedDelta < 0.0f && currentOffset + proposedDelta > maxOffset);
        boolean close = Math.abs(proposedDelta) < Math.abs(currentOffset + proposedDelta - maxOffset);
        if (lowerBound) return 0.0f;
        if (close) return proposedDelta;
        return currentOffset + proposedDelta - maxOffset;
    }

    @Override // app.motion.ScrollBehavior
    public AnimSpec getSpec() {
        return FlingDefaults.DEFAULT_SPEC;
    }
}
