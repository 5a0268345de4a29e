package O0

/* androidx.compose.ui.focus's FocusManager under its obfuscated name (see x0/Runtime.kt). */

typealias h_2 = androidx.compose.ui.focus.FocusManager
