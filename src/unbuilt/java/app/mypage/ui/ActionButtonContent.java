/*
 * Captures the arguments for one SheetScaffold.content call and replays them when invoked with a
 * composer and a changed value. The changed value is only cast to Integer, which makes a
 * non-Integer fail with ClassCastException, and is otherwise ignored; defaultFlags is passed
 * through unchanged as the last argument.
 */
package app.mypage.ui;

import app.product.ui.SheetScaffold;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final J0.q_2 modifier;
    public final int defaultFlags;
    public final int extraFlags;
    public final F0.e_2 label;

    public ActionButtonContent(J0.q_2 modifier, boolean enabled, Function0 onClick, F0.e_2 label, int flags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.defaultFlags = defaultFlags;
        // The constructor's flags argument is stored in extraFlags, and only this value is OR-ed
        // with 1 and passed through x0.d_2.b0 in invoke; for example, 4 becomes 5.
        this.extraFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();

        x0.o_2 currentComposer = (x0.o_2) composer;
        int b0 = x0.d_2.b0(
                this.extraFlags | 1);
        F0.e_2 placeholder = this.label;
        J0.q_2 m = this.modifier;
        SheetScaffold.content(m, this.enabled, this.onClick, placeholder, currentComposer, b0, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
