package app.state

/**
 * The raffle detail screens' states, as ScreenBuilder's raffle list kinds (0 and else) read them.
 * These hold only what those kinds read.
 */
class RaffleScreenState(val entries: Entries) {
    class Entries(val items: List<Any?>)
}

class RaffleDetailState(val notice: Any?)

/** The sections of a raffle page; the link sections get an item of their own. */
class SectionList(val sections: List<Any?>?)

class LinkSection
