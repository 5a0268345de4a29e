/*
 * Deserialises a money object into MoneyV22 and serialises it back, using the same three required
 * fields as the other money adapters: __typename, amount and currencyCode. fromJson fills locals
 * as names arrive, lets selectName skip anything else and stop at the object's end, then checks
 * each field. toJson writes the fields in list order, with the currency as its enum rawValue.
 */
package adapters

import app.graphql.models.MoneyV22
import storefront.schema.CurrencyCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MoneyV2Adapter2 : Adapter<MoneyV22> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MoneyV22 {
        var typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            when (reader.selectName(MoneyV2Adapter2.RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // The raw string is used only for the lookup, and a JSON null throws at !!
                    // before it is reached.
                    val rawValue = reader.nextString()!!
                    // Codes this client does not know fall back to UNKNOWN__
                    currencyCode = CurrencyCode.entries.find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> break
            }
        }
        // The checks run in field order, so an object holding only amount reports __typename as
        // missing.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (amount == null) {
            missingField(reader, "amount")
        }
        if (currencyCode == null) {
            missingField(reader, "currencyCode")
        }
        return MoneyV22(
            typename = typename,
            amount = amount,
            currencyCode = currencyCode
        )
    }

    /**
     * Positions in this list must match the when branches in fromJson: 0 is __typename, 1 is
     * amount and 2 is currencyCode.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "currencyCode")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MoneyV22,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("amount")
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyCode")
        writer.value(value.currencyCode.rawValue)
    }
}
