package app.garrerex

import La.D_2
import scalar.ID

/**
 * Implements ShopifyNode; url is required while image may be null.
 */
data class MobileAppResourcePageBlockWebNode(
    override val __typename: String,
    override val id: ID,
    override val title: String,
    override val url: D_2,
    override val image: Image2?
): ShopifyNode
