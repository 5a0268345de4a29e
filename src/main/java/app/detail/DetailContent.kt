package app.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.screen.ScreenContext
import app.state.RaffleDetailState

/**
 * Two rows of the raffle detail list (ScreenBuilder's else kind), told apart by the order of the
 * arguments. They draw nothing.
 */
class DetailContent private constructor(
    val screenContext: ScreenContext,
    val detail: RaffleDetailState,
    val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    constructor(screenContext: ScreenContext, detail: RaffleDetailState) : this(screenContext, detail, 0)
    constructor(detail: RaffleDetailState, screenContext: ScreenContext) : this(screenContext, detail, 1)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}

object DetailScreenSingletons {
    val lambda1: @Composable LazyItemScope.() -> Unit = {}
}
