package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's fixed colours. */
object AppColors {
    /** Text on an accent-coloured badge or tag. */
    val textOnAccent = Color.White

    /** Outlines and placeholder fills. */
    val outline = Color(0xFFE0E0E0)

    /** The accent of the date picker's headline, selected day and today: the theme's primary colour (the shop's). */
    val Accent: Color @Composable get() = MaterialTheme.colorScheme.primary
}
