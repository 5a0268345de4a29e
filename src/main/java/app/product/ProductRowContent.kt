@file:OptIn(ExperimentalMaterial3Api::class)

package app.product

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/** The product picked in a catalog sheet (ScreenBuilder kind 5). */
class ProductSelection

/**
 * The row of catalog product [index] in a sheet (ScreenBuilder kind 5); tapping it calls onSelect.
 * No screen builds the sheet yet; it draws nothing.
 */
class ProductRowContent(
    val products: List<*>,
    val sheetState: SheetState,
    val selection: ProductSelection,
    val onSelect: Function1<*, *>,
    val scope: CoroutineScope,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    }
}
