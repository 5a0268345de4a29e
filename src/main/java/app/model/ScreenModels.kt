package app.model

import kotlinx.datetime.Instant
import app.schema.SalesChannel

/**
 * The models ScreenBuilder's list kinds (0, 3, 5, 6 and else) read. No screen builds these lists
 * yet: each holds only the members those kinds read.
 */
class RaffleInfo(val channel: SalesChannel, val startsAt: Instant, val showsEntryStatus: Boolean)

/** Which optional rows the raffle lists show. */
class AppSettings(val toggles: Toggles) {
    class Toggles(val primaryEnabled: Boolean, val secondaryEnabled: Boolean)
}

/** The account page's data: the shop's four policies, each optional. */
class AccountState(val data: Data) {
    class Data(val root: Root)
    class Root(val content: Content)
    class Content(val policies: Policies)
    class Policies(val privacyPolicy: Any?, val refundPolicy: Any?, val termsOfService: Any?, val shippingPolicy: Any?)
}

/** The catalog a product is picked from. */
class CatalogState(val data: Data) {
    class Data(val root: Root)
    class Root(val content: Content)
    class Content(val catalog: Catalog)
    class Catalog(val items: List<Any?>)
}

/** A raffle detail's data: the contact row shows only when it has a value. */
class DetailState(val data: Data) {
    class Data(val root: Root)
    class Root(val content: Content)
    class Content(val contact: Contact)
    class Contact(val value: Any?)
}

/** What a raffle entry submits. */
class EntryForm

/** The shop shown at the end of the account list. */
class ShopInfo
