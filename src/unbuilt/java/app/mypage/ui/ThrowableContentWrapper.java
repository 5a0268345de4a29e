/*
 * Deferred error rendering for a ScreenContext and a Throwable, dispatched by kind: 0 calls
 * ScreenStateKt.ErrorContent, and any other value calls ErrorBanner.render. Both branches cast the
 * first argument to x0.o_2, unbox the second only as a type check, and pass flags OR-ed with 1
 * through x0.d_2.b0.
 */
package app.mypage.ui;

import app.product.ui.ErrorBanner;
import app.product.ui.ScreenStateKt;
import app.state.ScreenContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThrowableContentWrapper implements Function2 {
    public final int flags;
    public final ScreenContext holder;
    public final Throwable throwable;
    public final int kind;

    public ThrowableContentWrapper(ScreenContext holder, Throwable throwable, int flags, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.throwable = throwable;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.kind) {
            case 0:
                x0.o_2 composer = (x0.o_2) obj;
                ((Integer) obj2).intValue();

                int b0 = x0.d_2.b0(
                        this.flags | 1);
                ScreenContext uiState = this.holder;
                // The throwable is forwarded unchanged to either renderer; neither branch reads
                // its message here.
                Throwable handler = this.throwable;
                ScreenStateKt.ErrorContent(uiState, handler, composer, b0);
                result = Unit.INSTANCE;
                return result;

            default:
                x0.o_2 composer2 = (x0.o_2) obj;
                ((Integer) obj2).intValue();

                int b02 = x0.d_2.b0(
                        this.flags | 1);
                ScreenContext holder = this.holder;
                Throwable errorContent = this.throwable;
                ErrorBanner.render(holder, errorContent, composer2, b02);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
