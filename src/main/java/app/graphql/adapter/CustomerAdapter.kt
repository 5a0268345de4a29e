/*
 * Maps a JSON object with a single "customer" key to CustomerData and back, handing the nested
 * object to PointDiscountCodeAdapter through obj(). Neither method opens or closes the outer
 * object, so the caller must already be positioned inside it.
 */
package app.graphql.adapter

import app.garrerex.CustomerData
import app.garrerex.PointDiscountCodeData
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CustomerAdapter : Adapter<CustomerData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData {
        var _customer: PointDiscountCodeData? = null
        while (true) {
            // The indexes returned here line up with RESPONSE_NAMES, so reordering that list
            // changes which branch runs. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _customer = PointDiscountCodeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerData(
            customer = _customer ?: ReaderErrors.missingField(reader, "customer")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerData
    ) {

        writer.name("customer")
        PointDiscountCodeAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
    }

    val RESPONSE_NAMES: List<String> = listOf("customer")
}
