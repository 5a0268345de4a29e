/*
 * A lambda that draws a single text label in the given colour, taking a RowScope, a composer and
 * an Int of flag bits. The label text is chosen from variant. Every branch passes the same
 * arguments to a5_2.b apart from the string. When the flag and composer test fails, the branch
 * calls composer.S() instead.
 */
package app.mypage.ui

import C1.i_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Color
import app.strings.Strings
import t0.a5_2
import t0.h5_2
import t0.i5_2
import x0.o_2
import x0.*
import t0.j

/**
 * variant picks the text: 0 and 2 give the registration string, 1 and 3 the login string, and any
 * other value the notification-setting string; color reaches every branch unchanged.
 */
internal class ButtonLabelContent(
    private val color: Color,
    private val variant: Int,
) : (RowScope, o_2, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: o_2, flags: Int) {
        // Branches 2 and 3 repeat 0 and 1 exactly, so changing one label means changing its twin
        // as well.
        when (variant) {
            0 -> {
                // The outcome depends on composer.F() only when bit 0x10 is set and bit 0x01 is
                // clear. For example, flags 0x11 or 0x00 always take the text branch, while 0x10
                // takes it only if composer.F() returns false.
                if ((flags and 0x11) != 0x10 || !composer.F()) {
                    a5_2.b(
                        Strings.MyPageSignUpLoginUseCaseRegistration.toString(), null, color, 0L, null, null, null, 0L,
                        null, i_2(3), 0L, 0, false, 0, 0, null, (composer.l(i5_2.a) as h5_2).j, composer, 384, 0,
                        65018,
                    )
                } else {
                    composer.S()
                }
            }
            1 -> {
                if ((flags and 0x11) != 0x10 || !composer.F()) {
                    a5_2.b(
                        Strings.MyPageSignUpLoginUseCaseLogin.toString(), null, color, 0L, null, null, null, 0L,
                        null, i_2(3), 0L, 0, false, 0, 0, null, (composer.l(i5_2.a) as h5_2).j, composer, 384, 0,
                        65018,
                    )
                } else {
                    composer.S()
                }
            }
            2 -> {
                if ((flags and 0x11) != 0x10 || !composer.F()) {
                    a5_2.b(
                        Strings.MyPageSignUpLoginUseCaseRegistration.toString(), null, color, 0L, null, null, null, 0L,
                        null, i_2(3), 0L, 0, false, 0, 0, null, (composer.l(i5_2.a) as h5_2).j, composer, 384, 0,
                        65018,
                    )
                } else {
                    composer.S()
                }
            }
            3 -> {
                if ((flags and 0x11) != 0x10 || !composer.F()) {
                    a5_2.b(
                        Strings.MyPageSignUpLoginUseCaseLogin.toString(), null, color, 0L, null, null, null, 0L,
                        null, i_2(3), 0L, 0, false, 0, 0, null, (composer.l(i5_2.a) as h5_2).j, composer, 384, 0,
                        65018,
                    )
                } else {
                    composer.S()
                }
            }
            else -> {
                // Any other value, including a negative one, lands here rather than failing.
                if ((flags and 0x11) != 0x10 || !composer.F()) {
                    a5_2.b(
                        Strings.CustomerNotificationSettingButtonLaunchNotificationSetting.toString(), null, color,
                        0L, null, null, null, 0L, null, i_2(3), 0L, 0, false, 0, 0, null,
                        (composer.l(i5_2.a) as h5_2).j, composer, 384, 0, 65018,
                    )
                } else {
                    composer.S()
                }
            }
        }
    }
}
