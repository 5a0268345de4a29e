package app.mypage.ui

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import app.navigation.NavItemFactory

/** The activity's back dispatcher, which MainActivity's content provides (ComposeLambda kind 4). */
object BackDispatcherLocals {
    /** Without a provider, reading it fails with "No Back Dispatcher provided" (NavItemFactory 8). */
    @Suppress("UNCHECKED_CAST")
    val LocalBackDispatcher: ProvidableCompositionLocal<OnBackPressedDispatcher> =
        staticCompositionLocalOf(NavItemFactory(8) as () -> OnBackPressedDispatcher)
}

/** A title that may change while it is shown (ComposeLambda kind 6); null shows as empty. */
class TitleHolder(val title: State<*>)
