package web

/**
 * The GraphQL `URL` scalar of both APIs: the URL's text as the server sent it.
 */
@JvmInline
value class Url(val value: String) {
    val urlString: String get() = value

    /** The URL's text, as the footer tab's web view parameters read it. */
    val content: String get() = value

    override fun toString(): String = value
}
