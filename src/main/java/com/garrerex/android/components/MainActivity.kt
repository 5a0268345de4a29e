package com.garrerex.android.components

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.lifecycleScope
import app.garrerex.SetFirebasePushTokenOperation
import app.screen.ScreenContext
import app.storefront3.CustomerNameQuery
import com.dordavel.channel.plugin.android.BootConfig
import com.dordavel.channel.plugin.android.ChannelIO
import app.ui.compose.ComposeLambda
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import push.PushToken
import shopify.schema.TokenInput

/**
 * The app's only activity. Its content is ComposeLambda kind 4: it takes the push extra
 * `android_open_url`, provides the back dispatcher and runs the navigation (NavigationLambda).
 * A deep link arrives as the intent's data and is handled by the navigation graph. The device's
 * push token is registered with the backend (SetFirebasePushToken), and the chat is booted with
 * the logged-in customer, both again for each customer who logs in.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = composableLambdaInstance(-1745614081, true, ComposeLambda(this, 4)) as @Composable () -> Unit)
        val context = ScreenContext(this)
        lifecycleScope.launch {
            context.storefrontDataRepository.token.distinctUntilChanged().collect { token ->
                runCatching { context.client.mutation(SetFirebasePushTokenOperation(TokenInput(PushToken.get(this@MainActivity)))).execute() }
                // The chat knows the logged-in customer as its member; a guest's has none.
                val customer = token?.let { runCatching { context.storefrontClient.query(CustomerNameQuery(it)).execute().data?.customer }.getOrNull() }
                ChannelIO.boot(BootConfig(customer?.id, customer?.displayName))
            }
        }
    }
}
