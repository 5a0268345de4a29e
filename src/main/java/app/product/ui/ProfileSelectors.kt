package app.product.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.strings.Strings
import shopify.schema.GenderField

/** A gender's label. */
private fun GenderField.label(): String = when (this) {
    GenderField.MAN -> Strings.ShopifyCustomerSignUpPageGenderMan.toString()
    GenderField.WOMAN -> Strings.ShopifyCustomerSignUpPageGenderWoman.toString()
    else -> Strings.ShopifyCustomerSignUpPageGenderOther.toString()
}

/**
 * The gender field: one chip per gender, [selected] marked; a tap reports the gender's raw value
 * to [onSelect]. The title turns the error colour with [isError].
 */
@Composable
fun GenderSelector(selected: GenderField, onSelect: (String) -> Unit, isError: Boolean) {
    Column {
        Text(
            Strings.ShopifyCustomerSignUpPageGender.toString(),
            style = MaterialTheme.typography.bodySmall,
            color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            GenderField.knownValues.forEach { gender ->
                FilterChip(selected = gender == selected, onClick = { onSelect(gender.rawValue) }, label = { Text(gender.label()) })
            }
        }
    }
}

/** The gender field as the profile form calls it, reporting the gender itself. */
@Composable
@JvmName("GenderSelectorOfGender")
fun GenderSelector(selectedGender: GenderField, onGenderChange: (GenderField) -> Unit, showError: Boolean) {
    val onSelect: (String) -> Unit = { onGenderChange(GenderField.safeValueOf(it)) }
    GenderSelector(selectedGender, onSelect, showError)
}

/** The marketing consent's checkbox. */
@Composable
fun MarketingCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Checkbox(checked = checked, onCheckedChange = onCheckedChange)
}
