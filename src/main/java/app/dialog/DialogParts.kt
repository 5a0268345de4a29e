package app.dialog

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.garrerex.RangeFilterOption
import app.garrerex.title
import app.product.FilterButtonContent
import app.product.Price
import app.product.ProductQueryCondition
import app.ui.compose.call

/*
 * The price row's dialog (app.product.ItemRowContent) takes its confirm button and its title from
 * here; the first commit names them at that call only (kinds 7 and 18).
 */

/** The confirm button: replaces the price filter with the chosen range and closes the dialog. */
class DialogButtons(
    private val item: RangeFilterOption,
    private val onSelect: (ProductQueryCondition) -> Unit,
    private val state: ProductQueryCondition,
    private val selectedRange: MutableState<Any?>,
    private val dialogVisible: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.call(changed) {
        TextButton(onClick = {
            val range = selectedRange.value as ClosedFloatingPointRange<Float>
            onSelect(state.copy(filters = state.filters.filter { it !is Price } + Price(item.id, range.start.toDouble(), range.endInclusive.toDouble())))
            dialogVisible.value = false
        }) {
            with(FilterButtonContent.SaveTextButton) { Content() }
        }
    }
}

/** The dialog's title: the option's name. */
class DialogTitles(private val item: RangeFilterOption, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call(changed) { Text(item.title) }
}

/** Closes the sheet whose visibility [visible] holds (the condition page's sort sheet, kind 3). */
class DismissAction(private val visible: MutableState<Any?>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
