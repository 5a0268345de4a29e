package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.compose.call
import app.ui.compose.composableAs

/**
 * The root Surface and Scaffold for ScreenContentLambda: Java cannot call material3's Surface and
 * Scaffold, whose compiled names carry the inline-class mangling, so these take its compiled
 * content lambdas. [changed] is the flags the Java caller passed for the library call.
 */
object RootScaffold {
    /** Scaffold with the footer tab bar at the bottom and the page content. */
    @JvmStatic
    fun scaffold(bottomBar: Any, content: Any, composer: Composer, changed: Int) = composer.call {
        Scaffold(bottomBar = composableAs<@Composable () -> Unit>(bottomBar), content = composableAs<@Composable (PaddingValues) -> Unit>(content))
    }

    @JvmStatic
    fun surface(content: Any, composer: Composer, changed: Int) = composer.call {
        Surface(content = composableAs<@Composable () -> Unit>(content))
    }
}
