/*
 * Runs one of five product-page composables that take no screen context, choosing by the
 * constructor-fixed variant. Variants 0 to 3 each name a composable, and every other value reaches
 * showContactInfo. Unlike the sibling lambdas, each call passes the flags value before the
 * composer.
 */
package app.ui.compose;

import app.product.raffle.RaffleCountdownUi;
import app.product.ui.ProductDetailSection;
import app.product.ui.ProductImageSection;
import app.product.ui.ProductPageSections;
import app.productvariants.ProductVariantsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.d_2;
import x0.o_2;

public final class IndexedCallLambda implements Function2 {
    // Selects which composable the lambda calls.
    public final int variant;
    public final int changed;

    public IndexedCallLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override 
    public Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // Each call receives this.changed | 1 first and the composer second. A null second
                // invoke argument throws at the unboxing above, before this runs.
                ProductVariantsComposables.ProductVariantsPlaceholder(d_2.b0(this.changed | 1), composer);
                break;
            case 1:
                RaffleCountdownUi.UnitSeparator(d_2.b0(this.changed | 1), composer);
                break;
            case 2:
                ProductImageSection.showProductImages(d_2.b0(this.changed | 1), composer);
                break;
            case 3:
                ProductDetailSection.showProductDetail(d_2.b0(this.changed | 1), composer);
                break;
            default:
                ProductPageSections.showContactInfo(d_2.b0(this.changed | 1), composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
