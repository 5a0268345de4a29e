/*
 * Decides whether a transform update may proceed, and if so launches TransformCoroutine on the
 * stored scope with the state, pan, factor f, centroid and the Long argument. The decision is
 * stored in AnimationState.cachedCanUpdate, and while that field is non-null, later calls reuse it
 * without re-evaluating. The returned Boolean is that decision; the fourth argument is only
 * type-checked.
 */
package app.mypage.ui;

import java.io.Serializable;

public final class SizeChangeHandler implements nb.e_2 {
    public final AnimationState state;
    public final Cb.c_2 scope;

    public SizeChangeHandler(AnimationState state, Cb.c_2 scope) {
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable) {
        P0.c_2 centroid = (P0.c_2) obj;
        P0.c_2 pan = (P0.c_2) obj2;
        float f = ((Float) obj3).floatValue();
        ((Float) obj4).getClass();
        long value = ((Long) serializable).longValue();
        Boolean canUpdate;
        AnimationState state = this.state;
        Boolean bool = state.cachedCanUpdate;
        // A cached decision wins even if the scale or pan has changed since it was computed.
        if (bool != null) {
            canUpdate = bool;
        } else {
            // Defaults to true, so any f other than 1.0 allows the update without further checks.
            boolean bl = true;
            if (f == 1.0f) {
                W.c_2 sa = state.scaleAnimatable;
                if (((Number) sa.e()).floatValue() != 1.0f) {
                    long packedValue = pan.a;
                    // Ratio of horizontal to vertical pan. A zero y with a nonzero x gives
                    // Infinity and counts as horizontal; a zero pan gives NaN, which fails the > 3
                    // test and leaves the decision true. For example, pan (-30, 5) gives 6, which
                    // is above 3.
                    float ratio = Math.abs(P0.c_2.e(packedValue)) / Math.abs(P0.c_2.f(packedValue));
                    if (ratio > 3.0f) {
                        float x = P0.c_2.e(packedValue);
                        W.c_2 animatable = state.offsetXAnimatable;
                        // A mostly horizontal pan is refused when the x offset already equals the
                        // Float held in f for a leftward pan, or in g for a rightward one; a null
                        // Float never refuses.
                        if (x < 0.0f) {
                            float currentValue = ((Number) animatable.e()).floatValue();
                            Float floatObj = animatable.f;
                            if (floatObj != null && currentValue == floatObj.floatValue()) {
                                bl = false;
                            }
                        }
                        if (P0.c_2.e(packedValue) > 0.0f) {
                            float currentValue2 = ((Number) animatable.e()).floatValue();
                            Float floatObj2 = animatable.g;
                            if (floatObj2 != null && currentValue2 == floatObj2.floatValue()) {
                                bl = false;
                            }
                        }
                    }
                } else {
                    // With f at 1.0 and scale exactly 1.0, the update is always refused.
                    bl = false;
                }
            }
            state.cachedCanUpdate = bl;
            canUpdate = bl;
        }
        if (canUpdate) {
            TransformCoroutine transform = new TransformCoroutine(state, pan, f, centroid, value, null);
            xb.B_2.s(this.scope, null, null, transform, 3);
        }
        return canUpdate;
    }
}
