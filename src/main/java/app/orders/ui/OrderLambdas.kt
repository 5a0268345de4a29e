/*
 * Draws one of two fixed texts from a single invokable class, chosen by the kind field. Each call
 * unpacks the untyped composer and changed-flags arguments, then either skips the group or emits
 * the text through a5_2.b. Kind 0 shows one string with a layout argument, and any other kind
 * shows another string with a value built by J_2.a. The companion holds one shared instance for
 * each kind.
 */
package app.orders.ui

import C1.i_2
import app.strings.Strings
import r1.J_2
import t0.a5_2
import t0.h5_2
import t0.i5_2
import t0.k
import w1.j_2
import x0.o_2
import x0.*

class OrderLambdas(@JvmField val kind: Int) : nb.c_2<Any?, Any?, Any?, Unit> {
    // Both casts below throw if their argument is null or of another type, so the composer must
    // arrive as o_2 and the flags as a Number.
    override fun invoke(scope: Any?, composerObject: Any?, changedFlags: Any?) {
        val composer = composerObject as o_2
        val changed = (changedFlags as Number).toInt()
        // Only 0 selects the first branch; every other value falls to else, including 1 from
        // REQUEST_RETURN_BUTTON.
        when (this.kind) {
            0 -> {
                // Nothing changed and the composer may skip: leave the group as it is
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // Compared with the else branch, this call fills the second argument and the
                    // tenth (i_2(3)), leaves the seventeenth null, and passes 48 where the else
                    // branch passes 0.
                    a5_2.b(
                        Strings.CustomerOrdersPageOrdersNotFound.toString(),
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 16f),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        i_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        48,
                        0,
                        130556,
                    )
                }
            }

            else -> {
                // This is the same skip test as kind 0. With changed = 16, 16 and 0x11 gives 16,
                // so the group is skipped only if composer.F() also returns true. With changed =
                // 17 the result is 17, and with changed = 0 it is 0, so both of those draw the
                // text.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // The seventeenth argument comes from J_2.a over composer.l(i5_2.a) cast to
                    // h5_2; that cast throws if the composer returns any other type.
                    a5_2.b(
                        Strings.CustomerOrdersRequestReturn.toString(),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        J_2.a(
                            (composer.l(i5_2.a) as h5_2).k,
                            0L,
                            0L,
                            j_2.h,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777211,
                        ),
                        composer,
                        0,
                        0,
                        65534,
                    )
                }
            }
        }
    }

    // Each constant is built once, when the companion initialises, and the same instance is
    // returned on every read.
    companion object {
        @JvmField
        val ORDERS_NOT_FOUND_ITEM: OrderLambdas = OrderLambdas(0)

        @JvmField
        val REQUEST_RETURN_BUTTON: OrderLambdas = OrderLambdas(1)
    }
}
