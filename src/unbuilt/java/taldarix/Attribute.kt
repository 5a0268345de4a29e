/*
 * Holds an optional key and value string, both null by default.
 */
package taldarix

import kotlinx.serialization.Serializable

@Serializable
data class Attribute(
        val key: String? = null,
        val value: String? = null
)
