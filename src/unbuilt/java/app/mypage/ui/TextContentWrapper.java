/*
 * Deferred render of a text string with a modifier, dispatched by kind: 0 calls
 * ContentBlocks.renderText, and any other value calls LabelText.render. Both paths receive the
 * same text and modifier, plus flags OR-ed with 1 through x0.d_2.b0.
 */
package app.mypage.ui;

import app.product.ui.ContentBlocks;
import app.product.ui.LabelText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentWrapper implements Function2 {
    public final String text;
    public final J0.q_2 modifier;
    public final int flags;
    public final int kind;

    public TextContentWrapper(String text, J0.q_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.o_2 composer = (x0.o_2) obj;
        ((Integer) obj2).getClass();

        switch (this.kind) {
            case 0:
                int b0 = x0.d_2.b0(
                        this.flags | 1);
                String label = this.text;
                J0.q_2 m = this.modifier;
                ContentBlocks.renderText(label, m, composer, b0);
                return Unit.INSTANCE;

            default:
                int b02 = x0.d_2.b0(
                        this.flags | 1);
                String label2 = this.text;
                J0.q_2 m2 = this.modifier;
                LabelText.render(label2, m2, composer, b02);
                return Unit.INSTANCE;
        }
    }
}
