/*
 * Holds six optional product strings, each defaulting to null so any subset may be given.
 */
package taldarix

import kotlinx.serialization.Serializable

@Serializable
data class Product(
        val id: String? = null,
        val title: String? = null,
        val type: String? = null,
        val untranslatedTitle: String? = null,
        val url: String? = null,
        val vendor: String? = null
)
