/*
 * Maps a money object with __typename, amount and currencyCode onto MoneyFragmentData and
 * serialises it back, field for field, as MoneyFragmentAdapter does for MoneyFragment. All three
 * fields are mandatory, and the loop accepts them in any order while ignoring other names. amount
 * is carried as text, so "0.00" and "0" stay distinct strings. The currency enum crosses the wire
 * by its rawValue.
 */
package adapters

import app.graphql.models.MoneyFragmentData
import storefront.schema.CurrencyCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MoneyFragmentDataAdapter : Adapter<MoneyFragmentData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MoneyFragmentData {
        var typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            when (reader.selectName(MoneyFragmentDataAdapter.RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // A JSON null fails here at !!; otherwise the lookup walks
                    // CurrencyCode.entries until it finds one with the same rawValue.
                    val rawValue = reader.nextString()!!
                    // Codes this client does not know fall back to UNKNOWN__
                    currencyCode = CurrencyCode.entries.find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> break
            }
        }
        // missingField returns Nothing, so passing these checks smart-casts all three locals to
        // non-null for the constructor.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (amount == null) {
            missingField(reader, "amount")
        }
        if (currencyCode == null) {
            missingField(reader, "currencyCode")
        }
        return MoneyFragmentData(
            typename = typename,
            amount = amount,
            currencyCode = currencyCode
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MoneyFragmentData,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("amount")
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyCode")
        // When an unrecognised code was mapped to UNKNOWN__, this writes that entry's rawValue
        // rather than the code that was received.
        writer.value(value.currencyCode.rawValue)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "currencyCode")
}
