package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** The chevrons of a row that opens a menu (down) or a sheet (right). */
val ChevronDown: ImageVector get() = Icons.Filled.KeyboardArrowDown
val ChevronRight: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
