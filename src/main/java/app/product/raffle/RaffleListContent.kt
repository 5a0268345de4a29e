/*
 * Holds the row contents and fixed rows that the raffle detail lazy lists are given. Each class
 * implements a composable function type over LazyItemScope, and EntryRowContent also takes the
 * row's index. Each class keeps its constructor values as properties, but none of the invoke
 * methods reads them or emits anything.
 */
package app.product.raffle

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.RaffleInfo
import app.screen.ScreenContext
import app.state.FetchState
import app.state.RaffleScreenState

/**
 * The rows of the raffle detail lists (ScreenBuilder kind 0 and its else kind). They draw nothing.
 */
class StatusItemContent(val upcoming: Boolean, val raffle: RaffleInfo) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * changed carries the recomposition flags from the caller. With an empty body, nothing is
     * emitted into the composer for this row.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}

class StateItemContent(val state: FetchState, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}

class DetailItemContent(val detail: RaffleScreenState, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}

class ActionItemContent(val screenContext: ScreenContext, val state: FetchState, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}

/** The row of entry [index] of [entries]. */
class EntryRowContent(val entries: List<*>, val screenContext: ScreenContext, val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    }
}

/** The fixed rows (dividers and headings) of the raffle detail list. */
object RaffleScreenSingletons {
    /**
     * Each of these is a single lambda value created once with the object, so every list that uses
     * a given row gets the same instance. All eleven lambdas are empty.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {}
    val lambda2: @Composable LazyItemScope.() -> Unit = {}
    val lambda3: @Composable LazyItemScope.() -> Unit = {}
    val lambda4: @Composable LazyItemScope.() -> Unit = {}
    val lambda5: @Composable LazyItemScope.() -> Unit = {}
    val lambda6: @Composable LazyItemScope.() -> Unit = {}
    val lambda7: @Composable LazyItemScope.() -> Unit = {}
    val lambda8: @Composable LazyItemScope.() -> Unit = {}
    val lambda9: @Composable LazyItemScope.() -> Unit = {}
    val lambda10: @Composable LazyItemScope.() -> Unit = {}
    val lambda11: @Composable LazyItemScope.() -> Unit = {}
}
