/*
 * Holds the arguments of a raffle's information-section list item, and emits nothing when the list
 * invokes it.
 */
package app.info

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.navigation.ProductRaffle
import app.screen.ScreenContext
import app.state.RaffleScreenState

/** The information section of a raffle (ScreenBuilder kind 0); it draws nothing. */
class InfoSectionContent(
    val kind: Int,
    val screenContext: ScreenContext,
    val route: ProductRaffle,
    val detail: RaffleScreenState,
    val offlineStore: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The body is empty, so the scope, composer and change flags go unused and this item adds no
     * UI.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}
