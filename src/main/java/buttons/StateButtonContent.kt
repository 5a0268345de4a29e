package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.FetchState
import app.strings.Strings
import app.submission.SubmittingState

/**
 * A form button's content for its request's [state]: a progress indicator while the request runs,
 * else the label of [kind] (2: the sign-up's register button).
 */
fun StateButtonContent(state: FetchState, kind: Int): @Composable RowScope.() -> Unit = {
    if (state is SubmittingState) {
        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
    } else {
        Text(
            when (kind) {
                2 -> Strings.ShopifyCustomerSignUpPageRegisterButton.toString()
                else -> error("No button label of kind $kind")
            }
        )
    }
}
