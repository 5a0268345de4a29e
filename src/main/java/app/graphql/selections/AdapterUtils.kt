/*
 * Converts GraphQL scalars to and from JSON for the generated adapters. Each reader turns the next
 * JSON string into a String, Url or Instant. A caller writing an object writes the first field
 * name itself, then chains the value-then-name writers, and closes with a writer that adds no
 * name, such as writeDateTime.
 */
package app.graphql.selections

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlinx.datetime.Instant
import web.Url

/**
 * The readers and writers that R8 outlined out of the generated adapters. The trailing arguments of
 * the readers (the parameter names R8 kept for its null checks, the custom scalar adapters) are not
 * needed to read a scalar. A writer `writeXThenName(value, ..., writer, value, next)` writes the
 * value, then the name of the next field.
 */
object AdapterUtils {
    /**
     * These six string readers are identical: each returns nextString(), and the !! turns a null
     * result into a NullPointerException instead of a null value.
     */
    fun readRawString(reader: JsonReader, vararg unused: Any?): String = reader.nextString()!!
    fun readString(reader: JsonReader, vararg unused: Any?): String = reader.nextString()!!
    fun readId(reader: JsonReader, vararg unused: Any?): String = reader.nextString()!!
    fun readNonNull(reader: JsonReader, vararg unused: Any?): String = reader.nextString()!!
    fun readNonNullString(reader: JsonReader, vararg unused: Any?): String = reader.nextString()!!
    fun readRequiredString(reader: JsonReader, vararg unused: Any?): String = reader.nextString()!!
    /**
     * Apart from the !!, the text goes into Url unchecked.
     */
    fun readUrl(reader: JsonReader, vararg unused: Any?): Url = Url(reader.nextString()!!)
    /**
     * Instant.parse accepts ISO-8601 text and throws on anything else; parseIsoString below does
     * exactly the same.
     */
    fun readInstant(reader: JsonReader, vararg unused: Any?): Instant = Instant.parse(reader.nextString()!!)
    fun parseIsoString(reader: JsonReader, vararg unused: Any?): Instant = Instant.parse(reader.nextString()!!)

    /**
     * Only value and next are used; label and same are ignored.
     */
    fun writeStringThenName(value: String, label: String, writer: JsonWriter, same: String, next: String) {
        writer.value(value)
        writer.name(next)
    }
    fun writeIdThenName(value: String, label: String, writer: JsonWriter, same: String, next: String) = writeStringThenName(value, label, writer, same, next)
    fun writeNonNullAndName(value: String, label: String, writer: JsonWriter, same: String, next: String) = writeStringThenName(value, label, writer, same, next)
    fun writeRequiredString(value: String, label: String, writer: JsonWriter, same: String, next: String) = writeStringThenName(value, label, writer, same, next)
    fun writeNonNull(value: String, label: String, writer: JsonWriter, same: String, next: String) = writeStringThenName(value, label, writer, same, next)

    /**
     * The adapter decides the JSON shape of value, so an object or list adapter writes a whole
     * subtree before the name.
     */
    fun <T> writeValueThenName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, next: String) {
        adapter.toJson(writer, customScalarAdapters, value)
        writer.name(next)
    }
    /**
     * The names do not restrict T: writeRequiredInt and writeRequiredBoolean accept any adapter,
     * just like writeOptionalAndName.
     */
    fun <T> writeOptionalAndName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, next: String) = writeValueThenName(value, adapter, writer, customScalarAdapters, next)
    fun <T> writeRequiredInt(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, next: String) = writeValueThenName(value, adapter, writer, customScalarAdapters, next)
    fun <T> writeRequiredBoolean(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, next: String) = writeValueThenName(value, adapter, writer, customScalarAdapters, next)

    /**
     * Instant.toString gives ISO-8601 text, which readInstant parses back to the same Instant.
     */
    fun writeThenName(value: Instant, writer: JsonWriter, next: String) {
        writer.value(value.toString())
        writer.name(next)
    }

    /**
     * It writes no name afterwards, so it suits the last field of an object.
     */
    fun writeDateTime(value: Instant, writer: JsonWriter) {
        writer.value(value.toString())
    }

    /** A non-null value of an input type that has no instances cannot be written. */
    fun throwIfNonNull(value: Any?) {
        // A null value returns with nothing written.
        if (value != null) throw ClassCastException()
    }

    /**
     * The exception is returned, not thrown, so the caller must throw it.
     */
    fun inputTypeError(reader: JsonReader, vararg unused: Any?): Throwable = IllegalStateException("Input type used in output position")
}
