package app.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardOptions
import app.strings.Strings
import app.garrerex.FilterOption
import app.garrerex.KeyedFilterOption
import app.garrerex.PrimaryListFilterOption
import app.garrerex.RangeFilterOption
import app.garrerex.SecondaryListFilterOption
import app.garrerex.TertiaryListFilterOption
import app.garrerex.max
import app.ui.compose.call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The lambdas that the condition page's filter rows (ItemRowContent) hand to their sheets and
 * dialogs. The first commit names them at their call sites only; they are written from those.
 */

/** Opens (codes 1, 3, 6, 7, 9) or closes (the other codes) a row's sheet or dialog. */
class VisibilityCallback(private val visible: MutableState<Any?>, private val code: Int) : () -> Unit {
    override fun invoke() {
        visible.value = code in OPEN_CODES
    }

    private companion object {
        val OPEN_CODES = setOf(1, 3, 6, 7, 9)
    }
}

/** The toggle row's checkbox: adds or removes [toggle] (toggleFilterHandler). */
class ToggleSelectionCallback(
    private val onSelect: (ProductQueryCondition) -> Unit,
    private val state: ProductQueryCondition,
    private val toggle: ToggleFilter,
    @Suppress("unused") private val code: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = toggleFilterHandler(onSelect, state, toggle)(checked)
}

/** How a row's summary shows each of its chosen filters. */
object SelectionLabelFormatters {
    val keyedLabel: (Any?) -> CharSequence = { (it as TextPair).label }
    val primaryLabel: (Any?) -> CharSequence = keyedLabel
    val secondaryLabel: (Any?) -> CharSequence = keyedLabel
    val tertiaryLabel: (Any?) -> CharSequence = keyedLabel
}

/**
 * A list row's sheet: the option's values with a checkbox each, starting from the filters chosen
 * so far, and the save button, which replaces the filters of that kind with the checked ones
 * (the kind's handler) and closes the sheet. [kind]: 0 product types, 1 tags, 2 the values of
 * one variant option, 3 vendors.
 */
@OptIn(ExperimentalMaterial3Api::class)
class FilterSheetContent(
    private val item: FilterOption,
    private val state: ProductQueryCondition,
    private val onSelect: (ProductQueryCondition) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val sheetVisible: MutableState<Any?>,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = composer.call(changed) {
        val options: List<TextPair> = when (kind) {
            0 -> (item as SecondaryListFilterOption).values.map { ProductType(item.id, it) }
            1 -> (item as TertiaryListFilterOption).values.map { Tag(item.id, it) }
            2 -> (item as KeyedFilterOption).values.map { VariantOption(item.id, item.optionName, it) }
            else -> (item as PrimaryListFilterOption).values.map { ProductVendor(item.id, it) }
        }
        val checked = remember(state) { mutableStateOf(state.filters.filter { it in options }) }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            options.forEach { option ->
                val toggle = { on: Boolean -> checked.value = if (on) checked.value + option else checked.value - option }
                Row(Modifier.fillMaxWidth().clickable { toggle(option !in checked.value) }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(option in checked.value, toggle)
                    Text(option.label)
                }
            }
            Button(onClick = {
                val selected = checked.value
                when (kind) {
                    0 -> typeFilterHandler(onSelect, state)(selected as List<ProductType>)
                    1 -> tagFilterHandler(onSelect, state)(selected as List<Tag>)
                    2 -> variantOptionFilterHandler(onSelect, state)(selected as List<VariantOption>)
                    else -> vendorFilterHandler(onSelect, state)(selected as List<ProductVendor>)
                }
                scope.launch(block = refreshFilterState(sheetState)).invokeOnCompletion(resetFlagHandler(sheetVisible as MutableState<Boolean>))
            }, Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                with(FilterButtonContent.BottomSheetSaveButton) { Content() }
            }
        }
    }
}

/**
 * The price row's dialog parts: [kind] 0 is the clear button (the whole range again), 1 the
 * fields of the range's lowest and highest price (from 0 up to the option's maximum).
 */
class RangeDialogContent(
    private val item: RangeFilterOption,
    private val selectedRange: MutableState<Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.call(changed) {
        val fullRange = 0f..item.max.toFloat()
        if (kind == 0) {
            TextButton(onClick = { selectedRange.value = fullRange }) {
                with(FilterButtonContent.ClearTextButton) { Content() }
            }
        } else {
            val range = selectedRange.value as ClosedFloatingPointRange<Float>
            val onValuesChange = valuesChangeHandler(selectedRange as MutableState<sb.b_2>)
            // A field left empty or out of the range stands for that end of the whole range.
            fun price(text: String, default: Float) = text.toFloatOrNull()?.takeIf { it in fullRange } ?: default
            Column {
                OutlinedTextField(range.start.toInt().toString(), { onValuesChange(price(it, 0f)..range.endInclusive) },
                    label = { Text(Strings.PriceRangeMin.toString()) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                OutlinedTextField(range.endInclusive.toInt().toString(), { onValuesChange(range.start..price(it, fullRange.endInclusive)) },
                    label = { Text(Strings.PriceRangeMax.toString()) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            }
        }
    }
}
