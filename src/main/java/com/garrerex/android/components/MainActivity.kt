package com.garrerex.android.components

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.compose.ComposeLambda

/**
 * The app's only activity. Its content is ComposeLambda kind 4: it takes the push extra
 * `android_open_url`, provides the back dispatcher and runs the navigation (NavigationLambda).
 * A deep link arrives as the intent's data and is handled by the navigation graph.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = composableLambdaInstance(-1745614081, true, ComposeLambda(this, 4)) as @Composable () -> Unit)
    }
}
