package app.http

/** A URL and its protocol (ActionDispatcher kind 10 reads its path). */
class ParsedUrl(val urlString: String, val protocol: Protocol) {
    class Protocol(val name: String)
}
