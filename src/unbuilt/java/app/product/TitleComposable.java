package app.product;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.membercard.QueryConditionIcon;
import app.resources.AppColors;
import app.resources.Strings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t0.G1;
import t0.a5_2;
import t0.h5_2;
import t0.i5_2;

/**
 * Draws the query-condition button's content in one of two forms. Variant 0 draws the
 * CollectionProductQueryConditionQueryConditionButton label via a5_2.b, with a style derived from
 * the value consumed from i5_2.a. Any other variant draws QueryConditionIcon via G1.a with
 * modifier c_2.l(…, 16). Both forms use AppColors.Inactive when condition equals
 * ProductQueryCondition.EMPTY and AppColors.Default otherwise, so equals(), not identity, decides
 * the tint.
 */
public final class TitleComposable implements Function2 {
    public final int variant;
    public final ProductQueryCondition condition;

    /**
     * condition is fixed at construction, so the tint always reflects the condition this instance
     * was built with.
     */
    public TitleComposable(ProductQueryCondition productQueryCondition, int variant) {
        this.variant = variant;
        this.condition = productQueryCondition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the flags' low two bits are 2 and the composer allows skipping, nothing
                    // is emitted. Otherwise the label is drawn, for example with flags 0.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String label = String.valueOf(Strings.CollectionProductQueryConditionQueryConditionButton);
                        // Dimmed while no query condition is set
                        long tint = this.condition.equals(ProductQueryCondition.EMPTY) ? AppColors.Inactive : AppColors.Default;
                        a5_2.b(label, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                r1.J_2.a(((h5_2) composer.consume(i5_2.a)).l, 0L, 0L, w1.j_2.h, null, 0L, null, 0, 0L, null, null,
                                        16777211), composer, 0, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = androidx.compose.foundation.layout.c_2.l(Modifier.Companion, 16);
                        W0.f_2 icon = QueryConditionIcon.get();
                        // Uses the same EMPTY test as variant 0, so both variants give the same
                        // tint for the same condition.
                        G1.a(icon, null, modifier, this.condition.equals(ProductQueryCondition.EMPTY) ? AppColors.Inactive : AppColors.Default, composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
