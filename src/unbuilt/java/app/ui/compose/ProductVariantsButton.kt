/*
 * Renders one of two fixed text labels as button content, selected by kind. Kind 0 shows the
 * sold-out text in colors.b from n5_2.b(), and any other kind shows the restock text with the
 * colour argument left at 0L. Both branches build their text style from a composer-supplied style
 * through r1.J_2.a with the same arguments, and both can skip rendering. The companion exposes one
 * shared instance for each kind.
 */
package app.ui.compose

import Y6.n5_2
import app.productvariants.ProductVariantsComposables
import nb.c_2
import t0.a5_2
import t0.h5_2
import t0.i5_2
import x0.o_2

class ProductVariantsButton(
    val kind: Int,
) : c_2<Any?, Any?, Any?, Any?> {
    override fun invoke(buttonScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // Only bits 0 and 4 of changed are tested. With changed = 16 the test gives 16, so
                // rendering is skipped if composer.F() is true, and composer.S() is called
                // instead. With changed = 17 the test gives 17, so the label is always rendered.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    val text = ProductVariantsComposables.ProductVariantsSoldoutButton.toString()
                    val colors = n5_2.b()
                    val textStyle = r1.J_2.a(
                        n5_2.c(composer).k, 0L, 0L, w1.j_2.h, null, 0L, null, 0, 0L, null, null,
                        16777211,
                    )
                    a5_2.b(
                        text, null, colors.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 0, 0, 65530,
                    )
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 reaches this branch, not just 1.
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // Unlike kind 0, this branch reads its base style with composer.l(i5_2.a)
                    // rather than n5_2.c(composer).
                    a5_2.b(
                        ProductVariantsComposables.ProductVariantsRestockButton.toString(), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        r1.J_2.a(
                            (composer.l(i5_2.a) as h5_2).k, 0L, 0L, w1.j_2.h, null, 0L, null, 0, 0L, null, null,
                            16777211,
                        ),
                        composer, 0, 0, 65534,
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * These are stateless apart from kind, so a single instance of each can serve every
         * caller.
         */
        @JvmField
        val soldOutButton = ProductVariantsButton(0)

        @JvmField
        val restockButton = ProductVariantsButton(1)
    }
}
