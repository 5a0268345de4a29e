/*
 * Invoked with a destination's deep-link builder, sets a URI pattern whose scheme is the app's
 * package name and whose placeholder becomes the destination's argument.
 */
package app.navigation

import android.content.Context
import androidx.navigation.NavDeepLinkDslBuilder

class DeepLinkSetup(
    val context: Context,
    val type: Int
) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        val appPackageName: String = context.packageName
        // Any type other than 0 or 1 gets the web page pattern.
        when (type) {
            0 -> {
                builder.uriPattern = appPackageName +
                    "://collection?collectionShopifyAPIID={collectionShopifyApiId}"
            }

            1 -> {
                builder.uriPattern = appPackageName +
                    "://product?productShopifyAPIID={productShopifyApiId}"
            }

            else -> {
                builder.uriPattern = appPackageName +
                    "://webPage?url={url}"
            }
        }
    }
}
