/*
 * Runs either a quantity selector or a styled text composable, with each constructor fixing the
 * variant and what the shared fields hold. Variant 0 keeps a QuantityState, an int argument and a
 * callback, and passes secondInt | 1 as the flags. Variant 1 keeps text and a J_2 style, passes
 * firstInt | 1 as the flags and passes secondInt unchanged as a final argument.
 */
package app.ui.compose;

import app.product.ui.TextSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.productvariants.ProductVariantsComposables;
import app.quantity.QuantityState;

import r1.J_2;

import x0.d_2;
import x0.o_2;

public final class PairedLambda implements Function2 {
    // Selects which composable the lambda calls; the other fields mean different things per variant.
    public final int variant;
    public final Object primary;
    public final int firstInt;
    public final Object secondary;
    public final int secondInt;

    public PairedLambda(String text, J_2 textStyle, int firstInt, int secondInt) {
        this.variant = 1;
        this.primary = text;
        this.secondary = textStyle;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public PairedLambda(QuantityState quantityState, int firstInt, Function1 callback, int secondInt) {
        this.variant = 0;
        this.primary = quantityState;
        this.firstInt = firstInt;
        this.secondary = callback;
        this.secondInt = secondInt;
    }

    @Override 
    public Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        o_2 composer = (o_2) composerArg;
        Integer num = (Integer) changedArg;
        // The casts below hold because only the constructors set variant, each with matching field
        // types. A new constructor must keep that pairing, or invoke throws ClassCastException.
        switch (variant) {
            case 0:
                num.intValue();
                ProductVariantsComposables.QuantitySelector((QuantityState) this.primary, this.firstInt, (Function1) this.secondary, composer, d_2.b0(this.secondInt | 1));
                break;
            default:
                num.getClass();
                TextSection.showText((String) this.primary, (J_2) this.secondary, composer, d_2.b0(this.firstInt | 1), this.secondInt);
                break;
        }
        return Unit.INSTANCE;
    }
}
