package app.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.strings.Strings

/** Fixed parts of the account page's dialogs. */
object AccountComposables {
    /** The log-out dialog's title. */
    val logoutDialogTitle: ComposableLambda = composableLambdaInstance(-1254137801, false, @Composable { Text(Strings.MyPageLogoutDialogTitle.toString()) })
}
