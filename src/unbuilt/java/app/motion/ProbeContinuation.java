/*
 * Resumption object for CoroutineUtilsKt.awaitFinalState, holding a session and the resumed value.
 */
package app.motion;

import app.product.ui.CoroutineUtilsKt;

import callback.CoroutineCallback;

import coroutines.BaseContinuation;

import session.ChannelTalkSession;

public final class ProbeContinuation extends BaseContinuation {
    public Object value;
    public int bits;
    public ChannelTalkSession state;

    public ProbeContinuation(CoroutineCallback coroutineCallback) {
        super(coroutineCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of bits, then re-enters awaitFinalState with a null argument and this
        // object.
        this.bits |= Integer.MIN_VALUE;
        return CoroutineUtilsKt.awaitFinalState(null, this);
    }
}
