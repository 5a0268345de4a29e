/*
 * Converts a ShopIdentity, made of an id and a shopifyAPIID string, to and from a two-key record.
 * v writes the id and, through writeIdThenName, the "shopifyAPIID" key, then writes the ID value
 * through v4.c_2.a. w reads both values through the matching helpers and reports absent ones to
 * ReaderErrors.missingField before building the identity.
 */
package app.graphql.adapter

import app.garrerex.ShopIdentity
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

/** Reads and writes [ShopIdentity]; every field is required. */
object ShopIdentityAdapter : v4.a_2<ShopIdentity> {

  public val RESPONSE_FIELDS: List<String> = listOf("id", "shopifyAPIID")

  public override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    `value`: ShopIdentity,
  ) {
    writer.Z("id")
    // writes the id, then the name of the next field
    AdapterUtils.writeIdThenName(value.id, "value", writer, value.id, "shopifyAPIID")
    v4.c_2.a.v(writer, customScalarAdapters, value.shopifyAPIID)
  }

  public override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      ShopIdentity {
    // Both locals stay null until their key is read, which is how the checks below find absent
    // keys.
    var id: String? = null
    var shopifyAPIID: String? = null
    while (true) {
      when (reader.S(RESPONSE_FIELDS)) {
        0 -> id = AdapterUtils.readId(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> shopifyAPIID = v4.c_2.a.w(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      ReaderErrors.missingField(reader, "id")
    }
    if (shopifyAPIID == null) {
      ReaderErrors.missingField(reader, "shopifyAPIID")
    }
    return ShopIdentity(
        id = id,
        shopifyAPIID = shopifyAPIID
    )
  }
}
