/*
 * Resumption object for DraggableNode.build, holding the owning node, a pointer input, a drag spec
 * and the resumed value.
 */
package app.motion;

import coroutines.BaseContinuation;

import interaction.PointerInput;

public final class BuildContinuation extends BaseContinuation {
    public Object value;
    public int bits;
    public DraggableNode node;
    public final DraggableNode owner;
    public PointerInput pointer;
    public DragSpec spec;

    public BuildContinuation(DraggableNode draggableNode, BaseContinuation continuation) {
        super(continuation);
        this.owner = draggableNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of bits, then calls build on the owner with a null argument.
        this.bits |= Integer.MIN_VALUE;
        return DraggableNode.build(this.owner, null, this);
    }
}
