/*
 * Calls one of six text-driven composables and returns Unit. Each call passes the captured string,
 * the composer and the stored changed value with its low bit set. Variants 0 to 4 each pick one
 * target, and any other value, negatives included, shows the shipping policy.
 */
package app.ui.compose;

import app.membercard.BadgeSection;
import app.membercard.UnitSection;

import app.product.ui.ProductPageSections;

import app.productvariants.ProductVariantsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.d_2;
import x0.o_2;

public final class LabelledLambda implements Function2 {
    // Selects which composable the lambda calls.
    public final int variant;
    public final String text;
    public final int changed;

    public LabelledLambda(String text, int changed, int variant) {
        this.variant = variant;
        // The string is stored unchecked, so a null reaches whichever composable the variant
        // selects.
        this.text = text;
        this.changed = changed;
    }

    @Override 
    public Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The second argument, unboxed above, throws on null but does not affect the branch.
        switch (variant) {
            case 0:
                ProductVariantsComposables.SizeChartButton(this.text, composer, d_2.b0(this.changed | 1));
                break;
            case 1:
                UnitSection.showUnit(this.text, composer, d_2.b0(this.changed | 1));
                break;
            case 2:
                BadgeSection.showBadge(this.text, composer, d_2.b0(this.changed | 1));
                break;
            case 3:
                ProductPageSections.showSizeChart(this.text, composer, d_2.b0(this.changed | 1));
                break;
            case 4:
                ProductPageSections.showTextButton(this.text, composer, d_2.b0(this.changed | 1));
                break;
            default:
                ProductPageSections.showShippingPolicy(this.text, composer, d_2.b0(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
