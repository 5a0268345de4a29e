/*
 * Small composables for the product variants sheet: an error dialog, an HTML view for the size
 * chart, a list of variants to pick from and a quantity stepper. Each takes its data and callbacks
 * from the caller. The only state any of them holds is the dialog's dismissal. The caller owns the
 * selected variant and the quantity and must pass changes back in through the parameters.
 */
package app.ui.compose

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.storefront.ApiStorefrontProduct
import app.storefront.ProductVariant
import app.strings.Strings

/*
 * The variants sheet's pieces that the first commit names only at its calls
 * (ProductVariantsComposables).
 */

/** A failed request's message in a dialog; it shows again for another error. */
@Composable
fun ErrorAlert(error: Throwable) {
    // Keyed on the error, so a new error starts undismissed and the dialog comes back.
    // Recompositions with the same error keep it closed.
    var dismissed by remember(error) { mutableStateOf(false) }
    if (dismissed) return
    AlertDialog(
        onDismissRequest = { dismissed = true },
        confirmButton = { TextButton({ dismissed = true }) { Text(Strings.ErrorAlertOk.toString()) } },
        text = { Text(error.message ?: error.toString()) },
    )
}

/** An HTML text (the size chart) in a WebView. */
@Composable
fun HtmlContent(html: String) {
    // AndroidView runs the factory once, when the view first enters composition, and builds the
    // WebView through WebViewFactory with the html.
    AndroidView(factory = { context -> WebViewFactory(html, 0)(context) as WebView }, modifier = Modifier.fillMaxWidth())
}

/** The product's variants, one row each (its options, "Sold out" when it is), the selected one marked. */
@Composable
fun ProductVariantList(product: ApiStorefrontProduct, selected: ProductVariant?, onSelect: (ProductVariant) -> Unit) {
    Column {
        product.variants.nodes.forEach { variant ->
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(variant) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The radio button and the whole row both report the same variant, so a tap
                // anywhere on the row selects it. The button is marked when the variant equals
                // selected.
                RadioButton(variant == selected, { onSelect(variant) })
                // The options' values are joined with slashes; for example, M and Blue give "M /
                // Blue". The sold-out string takes that name as its format argument.
                val name = variant.selectedOptions.joinToString(" / ") { it.value }
                Text(if (variant.availableForSale) name else String.format(Strings.ProductVariantsSoldoutVariant.toString(), name))
            }
            HorizontalDivider()
        }
    }
}

/** The quantity's - and + buttons, within 1 and [max]. */
@Composable
fun QuantityStepper(quantity: Int, max: Int, enabled: Boolean, setQuantity: (Int) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Minus is disabled at 1 and plus at max; for example, quantity 3 with max 3 leaves only
        // minus enabled. When enabled is false, both buttons are disabled.
        OutlinedButton({ setQuantity(quantity - 1) }, enabled = enabled && quantity > 1) { Text("-") }
        Text("$quantity", style = MaterialTheme.typography.bodyLarge)
        OutlinedButton({ setQuantity(quantity + 1) }, enabled = enabled && quantity < max) { Text("+") }
    }
}
