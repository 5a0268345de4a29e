package app.membercard

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/** The app's theme as the screens read it: the material theme's typography and colours. */
object ShopifyTheme {
    val typography: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography

    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

    @Composable
    @ReadOnlyComposable
    fun colors(): ColorScheme = MaterialTheme.colorScheme

    @Composable @ReadOnlyComposable
    fun typography(): Typography = MaterialTheme.typography
}

/** A form field's validation message. */
val Typography.validationMessage: TextStyle get() = bodySmall

/** The colour of text on the primary colour (a filled button's label). */
val ColorScheme.b get() = onPrimary
