package app.adapter

import kotlinx.datetime.Instant as q_2
import app.graphql.selections.AdapterUtils as CoreUtils
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as r_2
import com.apollographql.apollo.api.json.JsonReader as e_2
import com.apollographql.apollo.api.json.JsonWriter as f_2

object IsoStringAdapter : a_2<q_2> {
  /**
   * Reading goes through CoreUtils.parseIsoString, and writing emits the value's toString form.
   */
  override fun fromJson(
    reader: e_2,
    customScalarAdapters: r_2,
  ): q_2 {
    return CoreUtils.parseIsoString(reader, q_2.Companion, "isoString", q_2.Companion)
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: r_2,
    value: q_2,
  ) {
    // The value goes out as a single string, not a structured object.
    writer.value(value.toString())
  }
}
