package model

/** A metafield's value (a text, or JSON that the reader decodes), as the product page reads it. */
data class ValueField(val value: String)
