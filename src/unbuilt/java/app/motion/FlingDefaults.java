/*
 * Shared defaults: the animation spec that SnapPolicy.getSpec returns, and a SnapPolicy instance.
 */
package app.motion;

import animation.SimpleSpec;
import animation.Specs;

public final class FlingDefaults {
    public static final FlingDefaults INSTANCE = new FlingDefaults();

    public static final SimpleSpec DEFAULT_SPEC = Specs.create(0.0f, 7, null);
    public static final SnapPolicy DEFAULT_SNAP = new SnapPolicy();
}
