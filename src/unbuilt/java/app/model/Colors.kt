/*
 * Serializable holder of four RaffleNode values, one per themed UI element.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Colors(
    val webViewBackground: RaffleNode,
    val headerBackground: RaffleNode,
    val headerFont: RaffleNode,
    val progressIndicator: RaffleNode
)
