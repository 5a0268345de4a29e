/*
 * Deferred call to ScreenStateKt.DataContent with a captured ScreenContext and ContentData. The
 * kind 1 branch and the default branch make the identical call, so kind has no effect on the
 * output. The composer argument is cast to x0.o_2, the second argument is only unboxed to check
 * that it is an Integer, and flags OR-ed with 1 passes through x0.d_2.b0.
 */
package app.mypage.ui;

import app.content.ContentData;
import app.product.ui.ScreenStateKt;
import app.state.ScreenContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairedContentWrapper implements Function2 {
    public final ContentData secondary;
    public final ScreenContext holder;
    public final int flags;
    public final int kind;

    /**
     * kind is stored, but it only selects between two identical branches.
     */
    public PairedContentWrapper(ScreenContext holder, ContentData secondary, int flags, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                x0.o_2 currentComposer = (x0.o_2) composer;
                ((Integer) changed).intValue();

                int b0 = x0.d_2.b0(
                        this.flags | 1);
                ScreenStateKt.DataContent(this.holder, this.secondary,
                        currentComposer, b0);
                return Unit.INSTANCE;

            default:
                x0.o_2 currentComposer2 = (x0.o_2) composer;
                ((Integer) changed).intValue();

                int b02 = x0.d_2.b0(
                        this.flags | 1);
                ScreenStateKt.DataContent(this.holder, this.secondary,
                        currentComposer2, b02);
                return Unit.INSTANCE;
        }
    }
}
