/*
 * A composable function object, invoked with the scaffold's padding, that draws the product query
 * condition page from a FetchState. While loading it shows a centered spinner, and on an
 * ErrorState it shows a retry view. On success it shows a LazyColumn: a sort row, one row per
 * collection product filter drawn by ItemRowContent, then a clear button. The sort row only sets
 * isSheetVisible to true, leaving the sheet to whoever reads that state. The filter rows and the
 * clear button report changes through setCondition, while condition is only read here.
 */
package app.mypage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TextButton
import app.product.DispatchAction
import app.product.FilterButtonContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.garrerex.GarrerexProductQueryConditionPage
import app.product.ItemRowContent
import app.product.ProductQueryCondition
import app.product.ui.ErrorWithRetry
import app.screen.ScreenContext
import app.state.FetchState
import app.strings.Strings
import app.ui.compose.call
import app.ui.compose.composableAs
import kotlinx.coroutines.CoroutineScope

/**
 * The condition page's body (app.membercard.ScreenSections.showAccountDetails; the first commit
 * names it at that call only): the sort row, which opens the sort sheet, then a row for each
 * filter of the condition page query (ItemRowContent) once it has loaded, and the button that
 * clears the filters.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AccountDetailsContent(
    private val response: FetchState,
    private val context: ScreenContext,
    private val condition: ProductQueryCondition,
    private val setCondition: (Any?) -> Unit,
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    private val isSheetVisible: MutableState<Any?>,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * composer.call passes changed through, and the body then picks one of the three states on
     * each recomposition.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.call(changed) {
        val modifier = Modifier.fillMaxSize().padding(padding)
        when (response) {
            is SuccessState -> {
                // The cast expects the success data to be this page's Data; data of any other type
                // throws a ClassCastException.
                val data = response.data as GarrerexProductQueryConditionPage.Data
                // ArrayList copies the filter nodes into a list that ItemRowContent reads by
                // position, and its size sets the row count below.
                val filters = ArrayList(data.viewer.application.mobileApp.collectionProductFilters.nodes)
                // composableAs presents the ItemRowContent object as the lazy item lambda, which
                // receives each row's index.
                val rows = composableAs<@Composable LazyItemScope.(Int) -> Unit>(ItemRowContent(filters, sheetState, condition, setCondition, scope))
                LazyColumn(modifier.padding(horizontal = 16.dp)) {
                    item {
                        // The whole row is the tap target; it does not read or toggle the sheet
                        // state, it only sets it to true.
                        Row(Modifier.fillMaxWidth().clickable { isSheetVisible.value = true }.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(Strings.ProductQueryConditionSort.toString(), Modifier.weight(1f))
                            // Shows the current sort key's label, or an empty text when no sort
                            // key is set.
                            Text(condition.productSortKey?.label.orEmpty())
                            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
                        }
                    }
                    // items calls rows once per index from 0 to size − 1; with three filters it
                    // draws rows 0, 1 and 2.
                    items(filters.size, itemContent = rows)
                    // Clears the filters chosen, keeping the sort (the first commit's DispatchAction kind 0).
                    item {
                        // DispatchAction receives setCondition and the current condition, so the
                        // new condition it produces reaches the caller through setCondition.
                        TextButton(DispatchAction(setCondition, condition, 0), Modifier.fillMaxWidth()) { with(FilterButtonContent.ClearTextButton) { Content() } }
                    }
                }
            }
            is ErrorState -> ErrorWithRetry(context, response, modifier)
            else -> Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
