/*
 * Draws one of five fixed pieces of cart UI, chosen by an integer kind: a spacer, three text
 * labels, or a padded description column. Each companion value wraps one kind, so callers pass
 * those shared instances as composable lambdas instead of building new ones.
 */
package app.cart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.membercard.ShopifyTheme
import app.strings.Strings
import t0.j
import t0.h
import t0.b

/**
 * Renders the cart's spacer item, button labels and the subtotal description column.
 */
class CartButtonContent(
    private val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        // Kinds 0 to 3 ignore scope. Any other kind casts it to PaddingValues, so a caller passing
        // anything else gets a ClassCastException.
        when (kind) {
            0 -> Spacer(Modifier.d(16.dp))
            1 -> Text(
                text = Strings.CartPageGotoPurchase.toString(),
                color = ShopifyTheme.colors().b,
                fontWeight = FontWeight.h,
            )

            2 -> Text(Strings.CartPageAccountRequiredToCheckoutLogin.toString())
            3 -> Text(Strings.Cancel.toString())
            else -> Column(Modifier.padding(scope as PaddingValues)) {
                Text(Strings.CartPageSubTotalDescription.toString(), style = MaterialTheme.typography.j)
            }
        }
    }

    companion object {
        /**
         * Kinds 0 to 4 are the only ones given names here, so SubTotalDescription is the only
         * named instance that needs PaddingValues.
         */
        val SpacerItem = CartButtonContent(0)
        val GotoPurchaseLabel = CartButtonContent(1)
        val LoginLabel = CartButtonContent(2)
        val CancelLabel = CartButtonContent(3)
        val SubTotalDescription = CartButtonContent(4)
    }
}
