/*
 * Coroutine body that launches the ResetOffsetX, ResetOffsetY and ResetScale coroutines on its
 * scope against a shared AnimationState. As in AnimationStartCoroutine, invoke creates a fresh
 * instance through o, which stores the scope, and runs q, which itself never suspends.
 */
package app.mypage.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetAnimationsCoroutine extends gb.i_2 implements Function2 {
    public final AnimationState state;
    public Object scope;

    public ResetAnimationsCoroutine(AnimationState state, eb.a_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xb.y_2 scope = (xb.y_2) obj;
        eb.a_2 continuation = (eb.a_2) obj2;
        return ((ResetAnimationsCoroutine) o(continuation, scope))
                .q(Unit.INSTANCE);
    }

    @Override
    public final eb.a_2 o(eb.a_2 value, Object value2) {
        ResetAnimationsCoroutine a = new ResetAnimationsCoroutine(this.state, value);
        a.scope = value2;
        return a;
    }

    @Override
    public final Object q(Object value) {
        fb.a_2 suspended = fb.a_2.COROUTINE_SUSPENDED;
        Za.r_2.b(value);
        xb.y_2 scope = (xb.y_2) this.scope;
        AnimationState state = this.state;
        xb.B_2.s(scope, null, null, new ResetOffsetXCoroutine(state, null), 3);
        // h is called on the x offset Animatable with 0.0 and 0.0 right after the x reset is
        // launched and before the y reset is launched; the y offset gets the same treatment below.
        state.offsetXAnimatable.h(new Float(0.0F), new Float(0.0F));
        xb.B_2.s(scope, null, null, new ResetOffsetYCoroutine(state, null), 3);
        state.offsetYAnimatable.h(new Float(0.0F), new Float(0.0F));
        // Unlike the start coroutine, q returns the value from launching the scale reset rather
        // than Unit.
        return xb.B_2.s(scope, null, null, new ResetScaleCoroutine(state, null), 3);
    }
}
