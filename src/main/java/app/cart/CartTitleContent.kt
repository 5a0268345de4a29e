/*
 * Supplies eight ready-made composables for the cart screen, each selected by an integer kind held
 * in a companion instance: plain or styled titles, an account-required message and an info icon.
 * The icon branch builds a vector once, stores it in the shared cachedInfoIcon variable and then
 * reuses it. Only the first composition that shows the icon pays for building the path.
 */
package app.cart

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.product.ui.cachedInfoIcon
import app.strings.Strings
import t0.c
import t0.h
import t0.j
import t0.k

/**
 * Provides small reusable title and icon composables for the Cart screen.
 */
class CartTitleContent(
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind 7 has a named instance, but it has no case of its own. The fallback catches it
        // along with any unlisted number and shows the subtotal title.
        when (kind) {
            0 -> Text(Strings.CartPageTitle.toString())
            1 -> Text(Strings.CartPageAccountRequiredToCheckoutTitle.toString(), style = MaterialTheme.typography.j.copy(fontWeight = FontWeight.h))
            2 -> Text(Strings.CartPageAccountRequiredToCheckoutMessage.toString(), style = MaterialTheme.typography.k)
            3 -> {
                // The info icon is built once and cached for later compositions.
                var info = cachedInfoIcon
                // Null here means no composition has built the icon yet. After the assignment
                // below, every later call skips straight to drawing it.
                if (info == null) {
                    // The 960-unit viewport is scaled onto the 24dp default size, so one path unit
                    // is 0.025dp; for example, the point (440, 680) lands at (11dp, 17dp).
                    info = ImageVector.Builder(
                        name = "Info",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 960f,
                        viewportHeight = 960f,
                    ).apply {
                        path(fill = SolidColor(Color.c)) {
                            // Relative commands offset from the current point: from (440, 680),
                            // +80 horizontally reaches (520, 680), -240 vertically reaches (520,
                            // 440), -80 horizontally reaches (440, 440), and close returns to
                            // (440, 680).
                            moveTo(440f, 680f)
                            horizontalLineToRelative(80f)
                            verticalLineToRelative(-240f)
                            horizontalLineToRelative(-80f)
                            close()
                            moveToRelative(40f, -320f)
                            quadToRelative(17f, 0f, 28.5f, -11.5f)
                            // Each reflective quad reuses the mirror image of the previous curve's
                            // control point, so only the end point is given.
                            reflectiveQuadTo(520f, 320f)
                            reflectiveQuadToRelative(-11.5f, -28.5f)
                            reflectiveQuadTo(480f, 280f)
                            reflectiveQuadToRelative(-28.5f, 11.5f)
                            reflectiveQuadTo(440f, 320f)
                            reflectiveQuadToRelative(11.5f, 28.5f)
                            reflectiveQuadTo(480f, 360f)
                            moveToRelative(0f, 520f)
                            quadToRelative(-83f, 0f, -156f, -31.5f)
                            reflectiveQuadTo(197f, 763f)
                            reflectiveQuadToRelative(-85.5f, -127f)
                            reflectiveQuadTo(80f, 480f)
                            reflectiveQuadToRelative(31.5f, -156f)
                            reflectiveQuadTo(197f, 197f)
                            reflectiveQuadToRelative(127f, -85.5f)
                            reflectiveQuadTo(480f, 80f)
                            reflectiveQuadToRelative(156f, 31.5f)
                            reflectiveQuadTo(763f, 197f)
                            reflectiveQuadToRelative(85.5f, 127f)
                            reflectiveQuadTo(880f, 480f)
                            reflectiveQuadToRelative(-31.5f, 156f)
                            reflectiveQuadTo(763f, 763f)
                            reflectiveQuadToRelative(-127f, 85.5f)
                            reflectiveQuadTo(480f, 880f)
                            moveToRelative(0f, -80f)
                            quadToRelative(134f, 0f, 227f, -93f)
                            reflectiveQuadToRelative(93f, -227f)
                            reflectiveQuadToRelative(-93f, -227f)
                            reflectiveQuadToRelative(-227f, -93f)
                            reflectiveQuadToRelative(-227f, 93f)
                            reflectiveQuadToRelative(-93f, 227f)
                            reflectiveQuadToRelative(93f, 227f)
                            reflectiveQuadToRelative(227f, 93f)
                            moveToRelative(0f, -320f)
                        }
                    }.build()
                    // Storing the built vector in the shared variable is what lets the null check
                    // above skip the rebuild on later compositions.
                    cachedInfoIcon = info
                }
                // A null content description leaves the icon without spoken text for accessibility
                // services.
                Icon(
                    info,
                    contentDescription = null,
                )
            }

            4 -> Text(Strings.CartPageAddReceiptTitle.toString(), style = MaterialTheme.typography.j)
            5 -> Text(Strings.CartPageAddNoshiTitle.toString(), style = MaterialTheme.typography.j)
            6 -> Text(Strings.CartPageAddNoteTitle.toString(), style = MaterialTheme.typography.j)
            else -> Text(Strings.CartPageSubTotalTitle.toString(), style = MaterialTheme.typography.j.copy(fontWeight = FontWeight.h))
        }
    }

    companion object {
        /**
         * Each named instance fixes one kind, so the same object can be passed wherever that title
         * or icon is needed.
         */
        val CartPageTitle = CartTitleContent(0)
        val CartPageAccountRequiredTitle = CartTitleContent(1)
        val CartPageAccountRequiredMessage = CartTitleContent(2)
        val InfoIcon = CartTitleContent(3)
        val AddReceiptTitle = CartTitleContent(4)
        val AddNoshiTitle = CartTitleContent(5)
        val AddNoteTitle = CartTitleContent(6)
        val SubTotalTitle = CartTitleContent(7)
    }
}
