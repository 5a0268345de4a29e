package app.schema

/** Where a raffle's product is sold (ScreenBuilder kind 0 shows an extra row for a store raffle). */
enum class SalesChannel {
    ONLINE_STORE,
    OFFLINE_STORE,
}
