/*
 * Wraps one of two composable bodies behind a single callable object, and kind picks which body
 * runs when the object is invoked with its receiver. The list kinds cast the receiver to
 * PaddingValues and fill a LazyColumn with FormListContent built from a FormState item and a
 * FormModel state. The dropdown kind casts the receiver to ExposedDropdownMenuBoxScope and shows a
 * read-only field plus one menu entry per GenderField value. Fields are stored as Any and cast
 * back at invoke, so the receiver and fields must match the kind chosen at construction.
 */
package app.ui.menu

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shopify.schema.GenderField
import app.ui.compose.DropdownLabels
import app.ui.form.FormState
import app.ui.model.FormModel

/**
 * Kinds 0 and 1 fill the padded body of a screen with a list; kind 2 is the
 * content of an exposed dropdown menu box.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DropdownLambda private constructor(
    private val kind: Int,
    private val itemToLabel: (Any?) -> Any?,
    private val item: Any,
    private val enabled: Boolean,
    private val state: Any,
    private val onItemSelected: (Any?) -> Any?,
) {
    /**
     * This constructor always builds kind 2, with state holding the menu's expanded flag.
     */
    constructor(
        itemToLabel: (Any?) -> Any?,
        item: GenderField,
        enabled: Boolean,
        state: MutableState<Boolean>,
        onItemSelected: (Any?) -> Any?,
    ) : this(2, itemToLabel, item, enabled, state, onItemSelected)

    /**
     * The kind is passed through unchecked. Any value other than 0 or 1 selects the dropdown
     * branch at invoke, whose casts expect a box scope receiver and a MutableState.
     */
    constructor(
        item: FormState,
        itemToLabel: (Any?) -> Any?,
        onItemSelected: (Any?) -> Any?,
        enabled: Boolean,
        state: FormModel,
        kind: Int,
    ) : this(kind, itemToLabel, item, enabled, state, onItemSelected)

    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0, 1 -> {
                val paddingValues = receiver as PaddingValues
                LazyColumn(
                    modifier = Modifier.padding(paddingValues).padding(horizontal = 16.dp),
                    content = remember(item, itemToLabel, onItemSelected, enabled, state) {
                        FormListContent(item as FormState, itemToLabel, onItemSelected, enabled, state as FormModel, kind)
                    },
                )
            }
            else -> with(receiver as ExposedDropdownMenuBoxScope) {
                @Suppress("UNCHECKED_CAST")
                val expanded = state as MutableState<Boolean>
                // itemToLabel must return a String here, or the cast throws.
                val selectedText1 = itemToLabel(item) as String
                // The field is read-only, so its empty change callback simply discards input.
                OutlinedTextField(
                    value = selectedText1,
                    onValueChange = remember { { _: String -> } },
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                    readOnly = true,
                    label = DropdownLabels.label,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
                    enabled = enabled,
                )
                ExposedDropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = remember { { expanded.let { it.value = !it.value } } },
                ) {
                    // Each GenderField entry gets one item, and clicking it reports the option
                    // first and then sets expanded to false, which closes the menu.
                    GenderField.entries.forEach { option ->
                        DropdownMenuItem(
                            text = { Text(itemToLabel(option) as String) },
                            onClick = {
                                onItemSelected(option)
                                expanded.value = false
                            },
                        )
                    }
                }
            }
        }
    }
}
