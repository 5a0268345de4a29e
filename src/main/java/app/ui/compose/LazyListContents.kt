package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Lazy list item contents that ScreenBuilder's list kinds add, picked by [kind] with their
 * captured values. They draw nothing.
 */
class SingleContent(val value: Any?, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}

class PairContent(val kind: Int, val first: Any?, val second: Any?) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}

class TripleContent(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}

/** The content type of a list's item at an index: the item's class. */
class ListContentType(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass
}
