/*
 * Picks the label, colour and text style shown inside the filter screen's buttons, one enum entry
 * per variant, drawn by calling Content inside a RowScope.
 */
package app.product

import Q0.v_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.Strings
import app.membercard.ShopifyTheme
import app.membercard.b
import t0.k
import t0.i5_2
import w1.j_2

enum class FilterButtonContent {
    //@formatter:off
    BottomSheetSaveButton,
    SaveButton,
    SaveTextButton,
    ClearTextButton,
    SaveButtonAlt,
    BottomSheetSaveButtonAlt,
    BottomSheetSaveButtonAlt2,
    BottomSheetSaveButtonAlt3;
    //@formatter:on

    @Composable
    fun RowScope.Content() {
        when (this@FilterButtonContent) {
            // The four bottom-sheet entries share one save label, the theme colour and a bolder
            // copy of the theme typography.
            BottomSheetSaveButton, BottomSheetSaveButtonAlt2, BottomSheetSaveButtonAlt, BottomSheetSaveButtonAlt3 -> Text(
                Strings.ProductQueryConditionBottomSheetSaveButton.toString(),
                color = ShopifyTheme.colors().b,
                style = ShopifyTheme.typography().k.copy(fontWeight = j_2.h)
            )

            // These two use a separate save label, with a style read from a composition local.
            SaveButton, SaveButtonAlt -> Text(
                Strings.ProductQueryConditionSaveButton.toString(),
                color = v_2.f,
                style = i5_2.a.current.k.copy(fontWeight = j_2.h)
            )

            // Text-button entries keep the default style and change only the colour.
            SaveTextButton -> Text(
                Strings.ProductQueryConditionBottomSheetSaveButton.toString(),
                color = v_2.c
            )

            ClearTextButton -> Text(
                Strings.Clear.toString(),
                color = v_2.c
            )
        }
    }
}
