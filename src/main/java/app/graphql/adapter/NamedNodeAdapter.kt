/*
 * Maps a NamedNode, a typed node with an id and a name, to and from its JSON object. toJson writes
 * "__typename", "id" and "name" in that order. fromJson accepts them in any order, stops at the
 * first selectName result outside 0..2, then reports every absent key before constructing the
 * node.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import app.garrerex.NamedNode
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

/** Reads and writes [NamedNode]; every field is required. */
object NamedNodeAdapter : Adapter<NamedNode> {

  public val RESPONSE_FIELDS: List<String> = listOf("__typename", "id", "name")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NamedNode,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    // writes the id, then the name of the next field
    AdapterUtils.writeIdThenName(value.id, "value", writer, value.id, "name")
    // writeIdThenName has already put out the "name" key, so this call writes only the string
    // value.
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NamedNode {
    // Unlike the typename local in the sibling adapters, this local is called __typename; it is
    // passed to the constructor's typename parameter.
    var __typename: String? = null
    var id: String? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = AdapterUtils.readId(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
      ReaderErrors.missingField(reader, "__typename")
    }
    if (id == null) {
      ReaderErrors.missingField(reader, "id")
    }
    if (name == null) {
      ReaderErrors.missingField(reader, "name")
    }
    return NamedNode(
        typename = __typename,
        id = id,
        name = name
    )
  }
}
