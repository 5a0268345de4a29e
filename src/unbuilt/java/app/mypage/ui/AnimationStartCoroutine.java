/*
 * Coroutine body that launches follow-up animation coroutines on its scope against a shared
 * AnimationState. invoke builds a fresh instance through o, which stores the scope, and then runs
 * q on it. q never suspends itself: it only starts child coroutines, marks the state initialized
 * and returns Unit.
 */
package app.mypage.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationStartCoroutine extends gb.i_2 implements Function2 {
    public final AnimationState state;
    public Object scope;

    public AnimationStartCoroutine(AnimationState state, eb.a_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xb.y_2 scope = (xb.y_2) obj;
        eb.a_2 continuation = (eb.a_2) obj2;
        return ((AnimationStartCoroutine) o(continuation, scope))
                .q(Unit.INSTANCE);
    }

    /**
     * Each call creates a new instance, so the scope field is never shared between runs.
     */
    @Override
    public final eb.a_2 o(eb.a_2 value, Object value2) {
        AnimationStartCoroutine a = new AnimationStartCoroutine(this.state, value);
        a.scope = value2;
        return a;
    }

    @Override
    public final Object q(Object value) {
        fb.a_2 suspended = fb.a_2.COROUTINE_SUSPENDED;
        Za.r_2.b(value);
        xb.y_2 scope = (xb.y_2) this.scope;
        AnimationState state = this.state;
        // initialized is already true from the AnimationState constructor, so the first run also
        // launches both fling coroutines, and both receive the same offset value.
        if (state.initialized) {
            K4.e_2 velocityTracker;
            velocityTracker = state.velocityTracker;
            velocityTracker.getClass();
            long offset = velocityTracker.b(Y6.z0_2.b(Float.MAX_VALUE, Float.MAX_VALUE));
            xb.B_2.s(scope, null, null, new FlingXCoroutine(state, offset, null), 3);
            xb.B_2.s(scope, null, null, new FlingYCoroutine(state, offset, null), 3);
        }
        state.initialized = true;
        W.c_2 scaleAnimatable = state.scaleAnimatable;
        // Scale is bounded to 0.9..3.0 in AnimationState, so this branch covers values from 0.9 up
        // to just below 1.0; for example, 0.95 starts ScaleRestoreCoroutine.
        if (((Number) scaleAnimatable.e()).floatValue() < 1.0f) {
            xb.B_2.s(scope, null, null, new ScaleRestoreCoroutine(state, null), 3);
        }
        return Unit.INSTANCE;
    }
}
