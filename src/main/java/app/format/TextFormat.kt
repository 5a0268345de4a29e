package app.format

/**
 * A rich-text format, named by its [tag] (findFormatTag looks formats up by it): the formats the
 * rich-text markup knows are [all].
 */
class TextFormat private constructor(val tag: String) {
    companion object {
        val all: List<TextFormat> = listOf("bold", "italic", "underline", "strikethrough", "subscript", "superscript", "code").map(::TextFormat)
    }
}
