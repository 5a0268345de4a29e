package app.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.strings.Strings
import app.ui.compose.call

/** A dialog's cancel button, which closes the dialog whose flag [visible] is (kind 2: the log-out dialog). */
class DismissButtonContent(private val visible: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call(changed) {
        TextButton(onClick = { visible.value = false }) { Text(Strings.Cancel.toString()) }
    }
}
