package app.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Default styles of shared list pieces. */
object UiDefaults {
    /** The text of a selectable list item. */
    val itemStyle = TextStyle(fontSize = 14.sp)
}
