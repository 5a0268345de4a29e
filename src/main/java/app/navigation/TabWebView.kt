/*
 * Navigation destination holding a list of NavigationWrapper items, encoded by
 * TabWebViewSerializer.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = TabWebViewSerializer::class)
data class TabWebView(
    val webNavigationBarItems: List<NavigationWrapper>,
) : NavItem {
    companion object {
        /**
         * Entry 0 is the list serializer that TabWebViewSerializer uses for its descriptor, for
         * encoding and for decoding.
         */
        val childSerializers: Array<KSerializer<*>> = arrayOf(ListSerializer(NavigationWrapper.serializer()))
    }
}
