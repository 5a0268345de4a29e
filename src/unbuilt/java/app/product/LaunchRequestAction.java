/*
 * Launches one of four sheet tasks built from sheetState, with variant choosing which one. The
 * task goes to xb.B_2.s together with scope, and M is then called on the result with a
 * ResetFlagHandler over visibleState. All branches share the same shape and differ only in the
 * task class and the handler's code.
 */
package app.product;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import t0.B3_2;

public final class LaunchRequestAction implements Function0 {
    public final int variant;
    public final Cb.c_2 scope;
    public final B3_2 sheetState;
    public final MutableState visibleState;

    /**
     * variant is the last constructor argument, so callers pass scope, sheetState and visibleState
     * first.
     */
    public LaunchRequestAction(Cb.c_2 scope, B3_2 sheetState, MutableState visibleState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Per variant: 0 uses SelectionSuspendLambda with handler code 0; 1 uses SheetCloseTask
        // with 1; 2 uses SheetDismissTask with 3; any other value uses SheetHideTask with 4.
        // Handler code 2 is not passed by this class.
        switch (this.variant) {
            case 0:
                {
                    SelectionSuspendLambda task = new SelectionSuspendLambda(this.sheetState, null);
                    xb.B_2.s(this.scope, null, null, task, 3).M(new ResetFlagHandler(this.visibleState, 0));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SheetCloseTask task = new SheetCloseTask(this.sheetState, null);
                    xb.B_2.s(this.scope, null, null, task, 3).M(new ResetFlagHandler(this.visibleState, 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SheetDismissTask task = new SheetDismissTask(this.sheetState, null);
                    xb.B_2.s(this.scope, null, null, task, 3).M(new ResetFlagHandler(this.visibleState, 3));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SheetHideTask task = new SheetHideTask(this.sheetState, null);
                    xb.B_2.s(this.scope, null, null, task, 3).M(new ResetFlagHandler(this.visibleState, 4));
                    return Unit.INSTANCE;
                }
        }
    }
}
