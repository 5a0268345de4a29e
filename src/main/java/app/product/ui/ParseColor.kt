package app.product.ui

import androidx.compose.ui.graphics.Color

/** A colour the backend sends as text, `#RRGGBB` or `#AARRGGBB` (an information banner's colours). */
fun parseColor(color: String): Color = Color(android.graphics.Color.parseColor(color))
