/*
 * Deferred call to StateSections.section, forwarding kind as its first argument together with the
 * captured label, the composer, and flags OR-ed with 1 through x0.d_2.b0. Here kind is data for
 * section, not a branch selector.
 */
package app.mypage.ui;

import app.product.ui.StateSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleContentWrapper implements Function2 {
    public final int flags;
    public final F0.e_2 label;
    public final int kind;

    /**
     * The argument order is kind, flags, label.
     */
    public SimpleContentWrapper(int kind, int flags, F0.e_2 label) {
        this.kind = kind;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();

        x0.o_2 composer = (x0.o_2) obj;
        int f = x0.d_2.b0(
                this.flags | 1);
        F0.e_2 placeholder = this.label;
        int k = this.kind;
        StateSections.section(k, placeholder, composer, f);
        return Unit.INSTANCE;
    }
}
