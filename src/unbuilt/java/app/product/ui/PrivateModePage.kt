/*
 * Shows a centred private-mode notice and spinner. For a shop with raffles enabled, it then
 * fetches that shop's raffle for the current country and language, and adds the raffle's
 * description and optional link text, each paired with a LinkedCode. Every early return inside the
 * Column only ends the content at that point, so a missing shop, disabled raffle, unsuccessful
 * fetch or null raffle leaves just the notice and spinner.
 */
package app.product.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.apollo.SuccessState
import app.apollo.compose.rememberResponse
import app.graphql.RaffleQuery
import app.graphql.RaffleQueryData

context(ScreenContext)
@Composable
internal fun showPrivateMode() {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = Strings.PrivateModePageDescription.toString(), textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        CircularProgressIndicator(color = AppColors.indicator)
        Spacer(Modifier.height(32.dp))
        // The raffle section is only shown for shops that have it enabled
        val shop = dependencies.shopMaybe ?: return
        if (!isRaffleEnabledForShop(shop)) return

        val client = apolloClient
        val country = localeManager.country()

        // The raffle is looked up by shop domain plus the current country and language code.
        val query = RaffleQuery(shop.domain, country, languageManager.languageCode())

        val fetchState = rememberResponse(client, query, false)
        // Any state other than SuccessState shows nothing more.
        if (fetchState !is SuccessState) return
        // The data is cast to RaffleQueryData, and a null raffle ends the section.
        val raffle = (fetchState.data as RaffleQueryData).raffle ?: return
        Spacer(Modifier.height(32.dp))
        val description = formatForDisplay(raffle.formattedDescription)
        Text(description, style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(16.dp))
        // Shows the same formatted description again, in a fixed 240 by 48 dp LinkedCode.
        LinkedCode(formatForDisplay(raffle.formattedDescription), Modifier.size(240.dp, 48.dp))

        val linkModifiers = raffle.hyperlink
        val text = linkModifiers?.text
        // This block is drawn only when the hyperlink and its text are both non-null, and its
        // LinkedCode fills the width at 48 dp high.
        if (text != null) {
            Spacer(Modifier.height(16.dp))
            Text(text, style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(16.dp))
            LinkedCode(text, Modifier.fillMaxWidth().height(48.dp))
        }
    }
}
