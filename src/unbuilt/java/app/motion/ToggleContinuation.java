/*
 * Resumption object for ChannelSessions.toggle, holding a session and the resumed value.
 */
package app.motion;

import callback.CoroutineCallback;

import coroutines.BaseContinuation;

import session.ChannelTalkSession;

public final class ToggleContinuation extends BaseContinuation {
    public Object value;
    public int bits;
    public ChannelTalkSession state;

    public ToggleContinuation(CoroutineCallback coroutineCallback) {
        super(coroutineCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of bits, then re-enters toggle with a null argument and this object.
        this.bits |= Integer.MIN_VALUE;
        return ChannelSessions.toggle(null, this);
    }
}
