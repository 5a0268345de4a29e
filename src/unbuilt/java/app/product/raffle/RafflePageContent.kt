/*
 * Draws either a raffle countdown or a pull-to-refresh indicator, depending on which constructor
 * built the object. The countdown constructor stores a RaffleSchedule and a flag that chooses the
 * until-open or until-close time. The refresh constructor stores the refresh state and whether a
 * refresh is running; invoke passes both to the indicator.
 */
package app.product.raffle

import state.RaffleSchedule
import strings.TextKey
import theme.AppTheme

/**
 * Raffle page content: [kind] 0 draws the countdown item, 1 the pull-to-refresh indicator.
 */
class RafflePageContent : nb.c_2 {
    /**
     * Set to 0 by the schedule constructor and 1 by the refresh constructor; invoke treats any
     * value other than 0 as the indicator.
     */
    @JvmField val kind: Int
    /**
     * Holds the RaffleSchedule for kind 0 and the v0.r_2 refresh state otherwise; invoke casts it
     * to match kind.
     */
    @JvmField val target: Any?
    @JvmField val flag: Boolean

    constructor(refreshState: v0.r_2, refreshing: Boolean) {
        kind = 1
        target = refreshState
        flag = refreshing
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        return when (kind) {
            0 -> {
                val composer = composerArg as x0.o_2
                val flags = (changedArg as Number).toInt()
                // composer.S() replaces drawing only when (flags and 0x11) is 16, for example
                // 0x10, and composer.F() is true; flags 0x11 always draw.
                if ((flags and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    val beforeOpen = flag
                    val schedule = target as RaffleSchedule
                    // true shows untilOpen with the until-open text key; false shows untilClose.
                    if (beforeOpen) {
                        composer.Y(-1224195085)
                        RaffleCountdowns.RaffleCountdown(
                            TextKey.ProductRafflePageUntilOpen.toString(), schedule.untilOpen, null, composer, 0,
                        )
                        composer.r(false)
                    } else {
                        composer.Y(-1223854767)
                        RaffleCountdowns.RaffleCountdown(
                            TextKey.ProductRafflePageUntilClose.toString(), schedule.untilClose, null, composer, 0,
                        )
                        composer.r(false)
                    }
                }
                Unit
            }
            else -> {
                val scope = receiver as c0.u_2
                val composer = composerArg as x0.o_2
                val flags = (changedArg as Number).toInt()
                // If bits 6 are unset, 4 is added when composer.g(scope) is true, else 2. For
                // example, flags 0 become 2, and 2 and 0x13 is 2, not 18, so the indicator draws.
                val dirty = if ((flags and 6) == 0) flags or (if (composer.g(scope)) 4 else 2) else flags
                if ((dirty and 0x13) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val indicator = v0.c_2.a
                    // Places the indicator inside the receiver scope using J0.b_2.b.
                    val modifier = scope.a(J0.n_2.a, J0.b_2.b)
                    val colors = AppTheme.colorScheme()
                    val indicatorColors = AppTheme.colorScheme()
                    indicator.a(
                        target as v0.r_2, flag, modifier, indicatorColors.b, colors.a, 0.0f, composer, 0, 32,
                    )
                }
                Unit
            }
        }
    }

    constructor(beforeOpen: Boolean, schedule: RaffleSchedule) {
        kind = 0
        flag = beforeOpen
        target = schedule
    }
}
