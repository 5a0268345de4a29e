/*
 * Delivers a stored list to a callback and then signals completion. invoke() passes items to
 * onResult, afterwards calls onDone, and returns Unit.
 */
package app.product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListLoadAction implements Function0 {
    public final int variant;
    public final Function1 onResult;
    public final List items;
    public final Function0 onDone;

    public ListLoadAction(Function1 function1, List list, Function0 function0, int variant) {
        this.variant = variant;
        this.onResult = function1;
        this.items = list;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        // All four branches make the same two calls, so variant does not change the behavior.
        // onDone runs only if onResult returns without throwing.
        switch (this.variant) {
            case 0:
                {
                    // items is passed as stored, so onResult receives the same list reference that
                    // was given to the constructor.
                    this.onResult.invoke(this.items);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.onResult.invoke(this.items);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.onResult.invoke(this.items);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.onResult.invoke(this.items);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
