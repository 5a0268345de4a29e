package app.model

import androidx.compose.material3.ColorScheme

/** The app's theme as screens read it from ThemeLocals.localTheme. */
class AppTheme(val colors: ColorScheme)
