package locals

import androidx.compose.runtime.staticCompositionLocalOf
import app.garrerex.ResourceRef

/** The app config the screens read (NavigationLambda provides it once it has loaded). */
val LocalResourceRef = staticCompositionLocalOf<ResourceRef> { error("No app config provided") }
