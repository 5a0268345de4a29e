package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.ScreenContext

/*
 * The navigation calls of the first commit's screen results (app.ui.compose.ResultHandler), under
 * the names it uses for them.
 */

val ScreenContext.navigator: NavHostController get() = navController

/** The entry on top of the back stack. */
fun NavController.current(): NavBackStackEntry? = currentBackStackEntry

/** The entry below the top one: the screen a result goes back to. */
fun NavController.previous(): NavBackStackEntry? = previousBackStackEntry

fun NavBackStackEntry.savedStateHandle(): SavedStateHandle = savedStateHandle

/** Sets [key] to [value]. */
fun SavedStateHandle.c(value: Any?, key: String) = set(key, value)
