/*
 * Renders either a refresh label or a fixed-height vertical spacer, chosen by the type of one of
 * four shared instances; the scope argument is ignored.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.Strings

class ButtonContent private constructor(private val type: Int) {
    /**
     * The private constructor means these four instances are the only ones, so callers choose an
     * element by picking one of them.
     */
    companion object {
        val textButton = ButtonContent(0)
        val smallSpacer = ButtonContent(1)
        val mediumSpacer: ButtonContent = ButtonContent(2)
        val largeSpacer = ButtonContent(3)
    }

    @Composable
    operator fun invoke(scope: Any) {
        // smallSpacer (type 1) has no branch of its own and takes the else case, giving 12dp;
        // types 2 and 3 both give 16dp.
        when (type) {
            0 -> {
                Text(text = Strings.MembershipUseCaseRefresh.toString())
            }

            2 -> {
                Spacer(modifier = Modifier.height(16.dp))
            }

            3 -> {
                Spacer(modifier = Modifier.height(16.dp))
            }

            else -> Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
