/*
 * Converts a MobileAppHolder to and from a record keyed by "id" and "mobileApp". In both v and w,
 * the mobile app value goes to MobileAppAdapter2 by way of v4.c_2.c, so the two sides stay
 * symmetric. This object handles only the id and the order of the keys.
 */
package app.graphql.adapter

import app.garrerex.MobileApp
import app.garrerex.MobileAppHolder
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

/** Reads and writes [MobileAppHolder]; every field is required. */
object MobileAppHolderAdapter : v4.a_2<MobileAppHolder> {

  public val RESPONSE_FIELDS: List<String> = listOf("id", "mobileApp")

  public override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    `value`: MobileAppHolder,
  ) {
    writer.Z("id")
    // writes the id, then the name of the next field
    AdapterUtils.writeIdThenName(value.id, "value", writer, value.id, "mobileApp")
    // The last argument of the call above names this key, so renaming "mobileApp" means changing
    // it there and in RESPONSE_FIELDS.
    v4.c_2.c(MobileAppAdapter2).v(writer, customScalarAdapters, value.mobileApp)
  }

  public override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      MobileAppHolder {
    var id: String? = null
    var mobileApp: MobileApp? = null
    while (true) {
      when (reader.S(RESPONSE_FIELDS)) {
        0 -> id = AdapterUtils.readId(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> mobileApp = v4.c_2.c(MobileAppAdapter2).w(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      ReaderErrors.missingField(reader, "id")
    }
    if (mobileApp == null) {
      ReaderErrors.missingField(reader, "mobileApp")
    }
    return MobileAppHolder(
        id = id,
        mobileApp = mobileApp
    )
  }
}
