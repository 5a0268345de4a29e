/*
 * Defers a call to one of two restock-sheet composables until Compose supplies the composer. The
 * screen context, modifier, text and callback captured at construction are forwarded unchanged.
 * Variants 0 and 1 both reach ProductRestockSheet, while 2 and any other value reach
 * VariantRestockSheet, and every path returns Unit.
 */
package app.ui.compose;

import app.productvariants.ProductVariantsComposables;

import app.screen.ScreenContext;

import J0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x0.d_2;
import x0.o_2;

public final class ActionLambda implements Function2 {
    // Selects which composable the lambda calls.
    public final int variant;
    public final ScreenContext screenContext;
    public final q_2 modifier;
    public final String text;
    public final Function1 callback;
    public final int changed;

    public ActionLambda(ScreenContext screenContext, q_2 modifier, String text, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.screenContext = screenContext;
        this.modifier = modifier;
        this.text = text;
        this.callback = callback;
        this.changed = changed;
    }

    @Override 
    public Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Throws ClassCastException if the first argument is not an o_2.
        o_2 composer = (o_2) composerArg;
        switch (variant) {
            case 0:
                ((Integer) changedArg).getClass();
                // The Integer cast just above rejects a non-Integer second argument, and getClass
                // throws on null, but the number itself is unused. Instead, the stored changed
                // field goes to d_2.b0 with its low bit forced on, so 4 becomes 5 and 5 stays 5.
                ProductVariantsComposables.ProductRestockSheet(this.screenContext, this.modifier, this.text, this.callback, composer, d_2.b0(this.changed | 1));
                break;
            case 1:
                ((Integer) changedArg).getClass();
                ProductVariantsComposables.ProductRestockSheet(this.screenContext, this.modifier, this.text, this.callback, composer, d_2.b0(this.changed | 1));
                break;
            case 2:
                ((Integer) changedArg).getClass();
                ProductVariantsComposables.VariantRestockSheet(this.screenContext, this.modifier, this.text, this.callback, composer, d_2.b0(this.changed | 1));
                break;
            default:
                ((Integer) changedArg).getClass();
                ProductVariantsComposables.VariantRestockSheet(this.screenContext, this.modifier, this.text, this.callback, composer, d_2.b0(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
