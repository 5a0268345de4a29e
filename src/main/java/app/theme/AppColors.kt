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

    /** The product page's light panels and buttons ([Primary]), the text on them ([OnPrimary]) and its secondary texts ([SubText]). */
    val Primary = Color(0xFFF2F2F2)
    val OnPrimary = Color(0xFF212121)
    val SubText = Color(0xFF757575)

    /** The raffle countdown's text. */
    val Text = Color(0xFF212121)

    /** The variants sheet's rows ([Background]), its chevrons ([Secondary]) and its option boxes' outline ([Border]). */
    val Background = Color.White
    val Secondary = Color(0xFF757575)
    val Border = Color(0xFF9E9E9E)

    /** The accent of the date picker's headline, selected day and today: the theme's primary colour (the shop's). */
    val Accent: Color @Composable get() = MaterialTheme.colorScheme.primary
}
