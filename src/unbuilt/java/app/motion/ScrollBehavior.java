/*
 * Contract for adjusting a proposed scroll delta against current and maximum offsets and for
 * supplying an animation spec.
 */
package app.motion;

import animation.AnimSpec;

public interface ScrollBehavior {
    FlingDefaults DEFAULTS = FlingDefaults.INSTANCE;

    float snap(float f, float currentOffset, float maxOffset);
    AnimSpec getSpec();
}
