package app.mypage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.product.ProductQueryCondition
import app.product.ProductSortKey
import app.product.refreshSelectionState
import app.product.resetFlagHandler
import app.ui.compose.call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sheet bodies of the pages that app.membercard.ScreenSections draws (the first commit names them
 * at those calls only). Kind 13: the condition page's sort sheet, [first] the condition,
 * [second] its setter, [third] the page's scope, [fourth] the sheet state, [fifth] its visibility:
 * a row for each sort key; picking one sets it on the condition and closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SectionContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = composer.call(changed) {
        // Kinds 9-12, the account page's menus, come with that page.
        if (kind != 13) return@call
        val condition = first as ProductQueryCondition
        val setCondition = second as (Any?) -> Unit
        val sheetState = fourth as SheetState
        for (key in ProductSortKey.entries) {
            val pick = {
                setCondition(condition.copy(productSortKey = key))
                (third as CoroutineScope).launch(block = refreshSelectionState(sheetState))
                    .invokeOnCompletion(resetFlagHandler(fifth as MutableState<Boolean>))
                Unit
            }
            Row(Modifier.fillMaxWidth().clickable(onClick = pick).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(condition.productSortKey == key, pick)
                Text(key.label)
            }
        }
    }
}

/** A sort key as the sort row and sheet show it ("BEST_SELLING" is "Best selling"). */
val ProductSortKey.label: String get() = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
