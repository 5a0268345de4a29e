/*
 * Resumption object for DragState.await, holding the owning state and the resumed value.
 */
package app.motion;

import coroutines.BaseContinuation;

import drag.DragState;

public final class AwaitContinuation extends BaseContinuation {
    public Object value;
    public int bits;
    public final DragState owner;
    public DragState state;

    public AwaitContinuation(DragState dragState, BaseContinuation continuation) {
        super(continuation);
        this.owner = dragState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of bits before calling await again with this object.
        this.bits |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
