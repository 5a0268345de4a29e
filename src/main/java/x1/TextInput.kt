@file:Suppress("ClassName", "FunctionName", "UNUSED_PARAMETER")

package x1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/* androidx.compose.ui.text.input's TextFieldValue under its obfuscated names (see x0/Runtime.kt). */

typealias B_2 = TextFieldValue

/** TextFieldValue with the defaults that [mask] marks (text "" and the selection at its start). */
fun B_2(text: String?, selection: Long, mask: Int): TextFieldValue = TextFieldValue(text.orEmpty())

/** The value's text, as AnnotatedString. */
val TextFieldValue.a: AnnotatedString get() = annotatedString

val AnnotatedString.a: String get() = text
