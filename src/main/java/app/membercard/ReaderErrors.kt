package app.membercard

import com.apollographql.apollo.api.json.JsonReader

/**
 * R8's outlined form of Apollo's `missingField`: the adapters call it as `ReaderErrors.missingField(reader, name)`
 * or as `reader.missingField(name)`. Both throw Apollo's own exception.
 */
object ReaderErrors {
    fun missingField(reader: JsonReader, name: String): Nothing = com.apollographql.apollo.api.missingField(reader, name)
}

fun JsonReader.missingField(name: String): Nothing = com.apollographql.apollo.api.missingField(this, name)
