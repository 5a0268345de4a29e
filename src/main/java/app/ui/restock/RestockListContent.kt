/*
 * Builds the restock page as two lazy-list items: a tappable header for the variant, and a section
 * with the notification title, a switch row and, for guests, a log-in prompt. The switch's
 * position lives in remembered local state, seeded once from the page's query data. Each toggle
 * sets that state first and then launches the matching mutation on the composition's coroutine
 * scope, without reading the mutation's answer. The returned lambda needs a LazyListScope to run
 * in, and [state] must already hold RestockPageQuery data.
 */
package app.ui.restock

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.apollo.SuccessState
import app.garrerex.AppConfiguration
import app.garrerex.RestockPageQuery
import app.membercard.BoundMutation
import app.membercard.LoginPrompt
import app.product.ui.RemoteImage
import app.product.ui.customer
import app.screen.ScreenContext
import app.state.FetchState
import app.strings.Strings
import app.ui.actions.ActionCallbacks
import app.ui.fromHex
import kotlinx.coroutines.launch

/**
 * The restock page's list (CollectionContentRenderer variant 4): [variant]'s image and title (a tap
 * opens its product), then the notification switch, on while the backend holds the customer's
 * request for the variant ([state], the page's RestockPageQuery); turning it on sends [create], off
 * [delete], and the switch keeps its own position from then on. A guest's switch stays off, with the
 * log-in prompt below it.
 */
fun RestockListContent(
    variant: RemoteImage,
    configuration: AppConfiguration,
    callbacks: ActionCallbacks,
    screenContext: ScreenContext,
    create: BoundMutation,
    delete: BoundMutation,
    state: FetchState,
): LazyListScope.() -> Unit = {
    item {
        // Clickable comes before padding, so the vertical padding is part of the area that opens
        // the product.
        Column(Modifier.fillMaxWidth().clickable(onClick = callbacks.openProduct).padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Crop fills the 160dp square and trims whatever overflows it.
            RemoteImage(variant.imageUrl, Modifier.size(160.dp), ContentScale.Crop)
            Text(variant.title)
        }
    }
    item {
        Text(Strings.ProductRestockPageNotificationTitle.toString(), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
        // This is read on every recomposition, so logging in or out enables or disables the row
        // and the switch at once.
        val loggedIn = screenContext.customer.observe() != null
        // With no keys, the query data is read only on first composition, and later changes to
        // state do not move the switch. The cast throws unless state is a SuccessState holding
        // RestockPageQuery.Data.
        val (checked, setChecked) = remember { mutableStateOf(((state as SuccessState).data as RestockPageQuery.Data).requested) }
        // Mutations launched here are cancelled when this item leaves composition.
        val scope = rememberCoroutineScope()
        val toggle: (Boolean) -> Unit = { on ->
            setChecked(on)
            scope.launch { (if (on) create else delete).execute() }
        }
        // The whole 48dp row is the touch target and the accessibility switch. The Switch gets a
        // null onCheckedChange, so each tap is handled once, by the row.
        Row(
            Modifier.fillMaxWidth().height(48.dp).toggleable(checked, enabled = loggedIn, role = Role.Switch, onValueChange = toggle),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(Strings.ProductRestockPagePushNotification.toString(), Modifier.weight(1f))
            // The checked track takes the app configuration's primary colour, parsed from hex.
            Switch(checked, null, enabled = loggedIn, colors = SwitchDefaults.colors(checkedTrackColor = Color.fromHex(configuration.color.primaryColor)))
        }
        if (!loggedIn) LoginPrompt(screenContext, Strings.ProductRestockPageLogin.toString())
    }
}
