package app.theme

import androidx.compose.ui.graphics.Color

/** The app's fixed colours. */
object AppColors {
    /** Text on an accent-coloured badge or tag. */
    val textOnAccent = Color.White

    /** Outlines and placeholder fills. */
    val outline = Color(0xFFE0E0E0)
}
