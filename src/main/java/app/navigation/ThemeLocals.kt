package app.navigation

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import app.model.AppTheme

/** The app theme that screens read (the log-in form's colours); the shop's light colours unless provided. */
object ThemeLocals {
    val localTheme = staticCompositionLocalOf { AppTheme(lightColorScheme()) }
}
