/*
 * Resumption object for ChannelSessions.scroll, holding a target state, a boolean, a session and
 * the resumed value.
 */
package app.motion;

import callback.CoroutineCallback;

import coroutines.BaseContinuation;

import session.ChannelTalkSession;
import session.TargetState;

public final class ScrollContinuation extends BaseContinuation {
    public Object value;
    public int bits;
    public TargetState anchor;
    public boolean flag;
    public ChannelTalkSession state;

    public ScrollContinuation(CoroutineCallback coroutineCallback) {
        super(coroutineCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of bits, then calls scroll again with null and false arguments and this
        // object.
        this.bits |= Integer.MIN_VALUE;
        return ChannelSessions.scroll(null, false, null, this);
    }
}
