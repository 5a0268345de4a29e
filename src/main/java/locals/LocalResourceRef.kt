package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.garrerex.ResourceRef
import app.navigation.NavItemSaver

/**
 * The app config the screens read (NavigationLambda provides it once it has loaded): the first
 * commit's design local, `NavItemSaver.saver`.
 */
@Suppress("UNCHECKED_CAST")
val LocalResourceRef = NavItemSaver.saver as ProvidableCompositionLocal<ResourceRef>
