/*
 * Resumption object for ChannelSessions.launch, holding a session, a target state and the resumed
 * value.
 */
package app.motion;

import callback.CoroutineCallback;

import coroutines.BaseContinuation;

import session.ChannelTalkSession;
import session.TargetState;

public final class LaunchContinuation extends BaseContinuation {
    public Object value;
    public int bits;
    public ChannelTalkSession scope;
    public TargetState spec;

    public LaunchContinuation(CoroutineCallback coroutineCallback) {
        super(coroutineCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of bits, then re-enters launch with null arguments, handing over only
        // this object.
        this.bits |= Integer.MIN_VALUE;
        return ChannelSessions.launch(null, null, this);
    }
}
