package app.product.raffle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.strings.Strings
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.product.FilterButtonContent
import app.product.ProductQueryCondition
import app.screen.ScreenContext
import app.ui.compose.ResultHandler
import app.ui.compose.call

/**
 * Slots of the pages that app.membercard.ScreenSections and CacheUtils draw (the first commit
 * names them at those calls only). Kind 15: the log-out dialog's confirm button ([first] the
 * page's scope, [second] its ScreenContext). Kind 25: the condition page's bottom bar, whose save
 * button hands the condition back to the page below (ResultHandler's condition result) and closes
 * the page.
 */
class SlotContent(private val kind: Int, private val first: Any?, private val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call(changed) {
        when (kind) {
            25 -> {
                val condition = first as ProductQueryCondition
                val screenContext = second as ScreenContext
                Button(onClick = {
                    ResultHandler(screenContext, 7)(condition)
                    screenContext.navController.popBackStack()
                }, Modifier.fillMaxWidth().padding(16.dp)) {
                    with(FilterButtonContent.SaveButton) { Content() }
                }
            }
            15 -> {
                // The log-out dialog's confirm button: ActionDispatcher's sign-out.
                TextButton(onClick = { ActionDispatcher(22, first, second)() }) { Text(Strings.MyPageItemLogout.toString()) }
            }
            // Kinds 21-24, the account page's menu bars, come with that page.
        }
    }
}
