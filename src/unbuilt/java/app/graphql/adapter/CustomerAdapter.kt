package app.graphql.adapter

import app.garrerex.CustomerData
import app.garrerex.PointDiscountCodeData
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

/**
 * Holds one required "customer" object, which PointDiscountCodeAdapter reads and writes.
 */
object CustomerAdapter : Adapter<CustomerData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData {
        var _customer: PointDiscountCodeData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any selectName result other than 0 stops the loop. A repeated "customer" key
                // keeps the last object.
                0 -> _customer = Adapters.obj(PointDiscountCodeAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent "customer" key sends ReaderErrors.missingField the key name in place of a
        // value.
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
        Adapters.obj(PointDiscountCodeAdapter).toJson(writer, customScalarAdapters, value.customer)
    }

    val RESPONSE_NAMES: List<String> = listOf("customer")
}
