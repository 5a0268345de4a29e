package app.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The navigation argument of TabWebView: its navigation bar items, as URI-encoded JSON (the form
 * ArgumentNavType gives the other custom arguments).
 */
object NavigationWrapperListNavType : NavType<List<NavigationWrapper>>(false) {
    private val serializer = ListSerializer(NavigationWrapper.serializer())

    override fun get(bundle: Bundle, key: String): List<NavigationWrapper>? =
        bundle.getString(key)?.let { parseValue(Uri.decode(it)) }

    override fun parseValue(value: String): List<NavigationWrapper> = Json.decodeFromString(serializer, value)

    override fun put(bundle: Bundle, key: String, value: List<NavigationWrapper>) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: List<NavigationWrapper>): String = Uri.encode(Json.encodeToString(serializer, value))
}
