/*
 * Draws one of three visuals chosen by kind, driven only by the loading flag. Kinds 1 and 2 draw
 * the visibility icon when loading is true and the visibility-off icon when it is false. Every
 * other kind builds a modifier chain and hands it to c0.q_2.a. In all three, when the low two bits
 * of the second argument equal 2 and F() on the composer returns true, only S() is called and
 * nothing is drawn.
 */
package app.mypage.ui;

import Y6.L6_2;
import Y6.t7_2;
import Y6.u7_2;

import app.product.ui.BorderModifier;
import app.product.ui.VisibilityIconKt;
import app.product.ui.VisibilityOffIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t0.G1;

public final class LoadingIndicatorContent implements Function2 {
    public final boolean loading;
    public final int kind;

    public LoadingIndicatorContent(boolean loading, int kind) {
        this.kind = kind;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                x0.o_2 composer = (x0.o_2) obj;
                // For example, a changed value of 6 gives 6 & 3 = 2, so drawing is skipped only if
                // F() also returns true; 7 gives 3 and always draws.
                int bits = (((Number) obj2).intValue() & 3);
                if (bits != 2 || !composer.F()) {
                    if (loading) {
                        // Each branch calls Y with a different key before drawing and r(false)
                        // after, so every path through this case makes exactly one Y call and one
                        // r call.
                        composer.Y(-913029435);
                        G1.a(
                                VisibilityIconKt.getVisibilityIcon(),
                                null, null, 0L, composer, 48, 12);
                        composer.r(false);
                    } else {
                        composer.Y(-912772414);
                        G1.a(
                                VisibilityOffIconKt.getVisibilityOffIcon(),
                                null, null, 0L, composer, 48, 12);
                        composer.r(false);
                    }
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            case 2:
                x0.o_2 composer2 = (x0.o_2) obj;
                int bits2 = (((Number) obj2).intValue() & 3);
                if (bits2 != 2 || !composer2.F()) {
                    boolean b = this.loading;
                    // Same icon choice as kind 1, but without the keyed Y and r calls around it.
                    G1.a(
                            b
                                    ? VisibilityIconKt.getVisibilityIcon()
                                    : VisibilityOffIconKt.getVisibilityOffIcon(),
                            null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            default:
                x0.o_2 composer3 = (x0.o_2) obj;
                int bits3 = (((Number) obj2).intValue() & 3);
                if (bits3 != 2 || !composer3.F()) {
                    J0.q_2 modifier = androidx.compose.foundation.layout.c_2.l(
                            J0.n_2.a,
                            60);
                    modifier = L6_2.a(
                            modifier, j0.e_2.a(8.0f));
                    boolean loading = this.loading;
                    // The second argument is 2 when loading and 1 otherwise, and the color
                    // switches between Q0.v_2.c and Q0.v_2.e. The same 8.0 value given to j0.e_2.a
                    // is used here and for L6_2.a above.
                    J0.q_2 modifier2 = BorderModifier.bordered(
                            modifier,
                            !loading ? 1 : 2,
                            loading
                                    ? Q0.v_2.c
                                    : Q0.v_2.e,
                            j0.e_2.a(8.0f));
                    modifier2 = u7_2.b(
                            modifier2, 0L, t7_2.c(composer3), 54);
                    c0.q_2.a(
                            modifier2, composer3, 0);
                } else {
                    composer3.S();
                }
                return Unit.INSTANCE;
        }
    }
}
