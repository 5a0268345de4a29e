package app.garrerex

/*
 * What ActionDispatcher's taps read on the things tapped, where no model of the app describes them
 * yet: only the members it reads.
 */

/** Something that opens a resource page (ActionDispatcher kind 19): the page's id. */
interface AccountEntry {
    val handle: String
}

/** Something that opens a web page inside the app (kind 25): its link. */
interface ListEntry {
    val link: app.link.WebLink
}

/** A customer's ticket (kind 28 opens it): its id. */
data class CustomerTicketNode(val id: String)

/** A slide of a slideshow whose action opens a link outside the app (kind 0). */
data class SlideshowSlideNode(val action: Action) {
    data class Action(val link: Link)

    data class Link(val url: String)
}

/** A raffle's details, whose button opens a link outside the app (kind 2). */
data class RaffleDetails(val button: Button) {
    data class Button(val link: Link)

    data class Link(val url: String)
}
