package app.notes

/**
 * A pager of notes (DestinationContentLambda's default kind): a note is an image or a list of
 * options. No first-commit code builds one; these hold only what that kind reads.
 */
class NoteItemList(val content: Content) {
    class Content(val items: List<Any?>)
}

interface NoteItem

/** A note showing an image. */
class NoteTextItem(val image: Image?) : NoteItem {
    class Image(val url: String?)
}

/** A note showing its first option as a selectable row. */
class NoteListItem(val options: List<Option>) : NoteItem {
    class Option(val text: String)
}
