/*
 * Resumption object for FlingAnimator.animate, holding the owning animator plus slots for an
 * animation, a frame callback, a float and the resumed result.
 */
package app.motion;

import core.Animation;

import coroutines.BaseContinuation;

import kotlin.jvm.functions.Function0;

public final class AnimateContinuation extends BaseContinuation {
    public Animation animation;
    public Object result;
    public int bits;
    public final FlingAnimator owner;
    public FlingAnimator state;
    public Function0 onFrame;
    public float value;

    public AnimateContinuation(FlingAnimator flingAnimator, BaseContinuation continuation) {
        super(continuation);
        this.owner = flingAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of bits, then re-enters animate with null arguments, passing only this
        // object.
        this.bits |= Integer.MIN_VALUE;
        return this.owner.animate(null, null, this);
    }
}
