/*
 * Deferred render call taking a label string and a style, dispatched by kind: 0 calls
 * TitledBlockKt.TitledBlock, and any other value calls SectionKt.SectionCard. Both branches cast
 * the first argument to x0.o_2 and pass flags OR-ed with 1 through x0.d_2.b0 as the last argument.
 */
package app.mypage.ui;

import app.product.ui.SectionKt;
import app.product.ui.TitledBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledContentWrapper implements Function2 {
    public final String label;
    public final F0.e_2 style;
    public final int flags;
    public final int kind;

    public LabelledContentWrapper(String label, F0.e_2 style, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.style = style;
        this.flags = flags;
    }

    /**
     * The second argument's value is never read; the cast only makes a non-Integer fail with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.kind) {
            case 0:
                x0.o_2 composer = (x0.o_2) obj;
                ((Integer) obj2).getClass();

                int b0 = x0.d_2.b0(
                        this.flags | 1);
                F0.e_2 placeholder = this.style;
                String label = this.label;
                TitledBlockKt.TitledBlock(label, placeholder, composer, b0);
                result = Unit.INSTANCE;
                return result;

            default:
                x0.o_2 composer2 = (x0.o_2) obj;
                ((Integer) obj2).getClass();

                int b02 = x0.d_2.b0(
                        this.flags | 1);
                F0.e_2 placeholder2 = this.style;
                String label2 = this.label;
                SectionKt.SectionCard(label2, placeholder2, composer2, b02);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
