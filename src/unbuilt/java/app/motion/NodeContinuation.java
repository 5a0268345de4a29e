/*
 * Resumption object for DraggableNode.process, holding the owning node and the resumed value.
 */
package app.motion;

import coroutines.BaseContinuation;

public final class NodeContinuation extends BaseContinuation {
    public Object value;
    public int bits;
    public DraggableNode node;
    public final DraggableNode owner;

    public NodeContinuation(DraggableNode draggableNode, BaseContinuation continuation) {
        super(continuation);
        this.owner = draggableNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of bits before calling process again with the owner and this object.
        this.bits |= Integer.MIN_VALUE;
        return DraggableNode.process(this.owner, this);
    }
}
