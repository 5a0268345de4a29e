package app.graphql.adapter

import app.garrerex.OfflineStore3
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

/** Reads and writes [OfflineStore3]; every field is required. */
object FavoriteStatusAdapter : v4.a_2<OfflineStore3> {

  /**
   * w reads 0 as "__typename", 1 as "id" and 2 as "isFavorite"; any other result ends the loop.
   */
  public val RESPONSE_FIELDS: List<String> = listOf("__typename", "id", "isFavorite")

  public override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    `value`: OfflineStore3,
  ) {
    writer.Z("__typename")
    v4.c_2.a.v(writer, customScalarAdapters, value.typename)
    writer.Z("id")
    // writes the id, then the name of the next field
    AdapterUtils.writeIdThenName(value.id, "value", writer, value.id, "isFavorite")
    // The "isFavorite" key was written by writeIdThenName just above.
    v4.c_2.d.v(writer, customScalarAdapters, value.isFavorite)
  }

  public override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      OfflineStore3 {
    var typename: String? = null
    var id: String? = null
    // The Boolean is nullable so that a field never read stays distinct from false.
    var isFavorite: Boolean? = null
    while (true) {
      when (reader.S(RESPONSE_FIELDS)) {
        0 -> typename = v4.c_2.a.w(reader, customScalarAdapters)
        1 -> id = AdapterUtils.readId(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        2 -> isFavorite = v4.c_2.d.w(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      ReaderErrors.missingField(reader, "__typename")
    }
    if (id == null) {
      ReaderErrors.missingField(reader, "id")
    }
    // A false isFavorite passes this check; only a flag that is still null is reported.
    if (isFavorite == null) {
      ReaderErrors.missingField(reader, "isFavorite")
    }
    return OfflineStore3(
        typename = typename,
        id = id,
        isFavorite = isFavorite
    )
  }
}
