package app.product;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.membercard.ActionIcon;
import app.resources.AppColors;
import app.resources.Strings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t0.G1;
import t0.a5_2;

/**
 * Composable bodies shared as static singletons, one per variant. Variants 0 and 1 both draw
 * ActionIcon via G1.a, with a modifier from c_2.l(…, 16) and the AppColors.Default tint. Variant 2
 * passes the ProductQueryConditionNavigationTitle string to a5_2.b, and any other variant passes
 * the ProductQueryConditionSort string. invoke() receives the Composer and an int of change flags,
 * and every branch returns Unit.
 */
public final class ScreenComposables implements Function2 {
    public static final ScreenComposables defaultLambda = new ScreenComposables(0);
    public static final ScreenComposables iconLambda = new ScreenComposables(1);
    public static final ScreenComposables titleLambda = new ScreenComposables(2);
    public static final ScreenComposables sortLambda = new ScreenComposables(3);
    public final int variant;

    public ScreenComposables(int i) {
        this.variant = i;
    }

    /**
     * Both arguments are cast without checks, so obj must be a Composer and obj2 a Number, or a
     * ClassCastException follows.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        if (i == 0) {
            Composer composer = (Composer) obj;
            // When the low two bits of the flags equal 2 and the composer is skipping, nothing is
            // emitted and the group is skipped. For example, flags 6 gives 6 & 3 = 2, while flags
            // 1 gives 1 and draws the icon.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier modifier = androidx.compose.foundation.layout.c_2.l(Modifier.Companion, 16);
                G1.a(ActionIcon.get(), null, modifier, AppColors.Default, composer, 3504, 0);
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier modifier = androidx.compose.foundation.layout.c_2.l(Modifier.Companion, 16);
                G1.a(ActionIcon.get(), null, modifier, AppColors.Default, composer, 3504, 0);
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Variants 2 and 3 pass identical trailing arguments, including the 131070 mask,
                // and differ only in the string they show.
                a5_2.b(String.valueOf(Strings.ProductQueryConditionNavigationTitle), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        } else {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                a5_2.b(String.valueOf(Strings.ProductQueryConditionSort), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
