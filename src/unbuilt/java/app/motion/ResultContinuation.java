/*
 * Resumption object for FilterState.await, holding a function, a session and the resumed result.
 */
package app.motion;

import callback.CoroutineCallback;

import coroutines.BaseContinuation;

import kotlin.jvm.functions.Function1;

import session.ChannelTalkSession;

public final class ResultContinuation extends BaseContinuation {
    public Object result;
    public int bits;
    public Function1 onDrag;
    public ChannelTalkSession bridge;

    public ResultContinuation(CoroutineCallback omVar) {
        super(omVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of bits, then re-enters await with null and zero arguments, passing
        // only this object.
        this.bits |= Integer.MIN_VALUE;
        return FilterState.await(null, 0L, null, this);
    }
}
