/*
 * Resumption object for DraggableNode.measure, holding the owning node, a measure spec and the
 * resumed value.
 */
package app.motion;

import coroutines.BaseContinuation;

public final class MeasureContinuation extends BaseContinuation {
    public Object value;
    public int bits;
    public DraggableNode node;
    public final DraggableNode owner;
    public MeasureSpec spec;

    public MeasureContinuation(DraggableNode draggableNode, BaseContinuation continuation) {
        super(continuation);
        this.owner = draggableNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of bits, then calls measure on the owner with a null argument and this
        // object.
        this.bits |= Integer.MIN_VALUE;
        return DraggableNode.measure(this.owner, null, this);
    }
}
