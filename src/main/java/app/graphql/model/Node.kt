package app.graphql.model

/**
 * An announcement in the announcements connection: one of the ShopifyAnnouncement* node models,
 * or OtherNode for a kind this build does not know. (The first commit also names it ListNode and
 * RaffleNode.)
 */
interface Node
