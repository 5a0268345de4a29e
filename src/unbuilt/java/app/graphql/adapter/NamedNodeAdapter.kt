package app.graphql.adapter

import app.garrerex.NamedNode
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

/** Reads and writes [NamedNode]; every field is required. */
object NamedNodeAdapter : v4.a_2<NamedNode> {

  /**
   * w relies on these positions: 0 is "__typename", 1 is "id" and 2 is "name". Any other result
   * from S ends the loop.
   */
  public val RESPONSE_FIELDS: List<String> = listOf("__typename", "id", "name")

  public override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    `value`: NamedNode,
  ) {
    writer.Z("__typename")
    v4.c_2.a.v(writer, customScalarAdapters, value.typename)
    writer.Z("id")
    // writes the id, then the name of the next field
    AdapterUtils.writeIdThenName(value.id, "value", writer, value.id, "name")
    // Only the value is written here; the "name" key came from writeIdThenName.
    v4.c_2.a.v(writer, customScalarAdapters, value.name)
  }

  public override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      NamedNode {
    var __typename: String? = null
    var id: String? = null
    var name: String? = null
    while (true) {
      when (reader.S(RESPONSE_FIELDS)) {
        0 -> __typename = v4.c_2.a.w(reader, customScalarAdapters)
        1 -> id = AdapterUtils.readId(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        2 -> name = v4.c_2.a.w(reader, customScalarAdapters)
        else -> break
      }
    }
    // Missing fields are reported in list order. The error uses "__typename" as on the wire, while
    // the constructor takes typename.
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
