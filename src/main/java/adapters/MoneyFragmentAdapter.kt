/*
 * Converts money JSON objects carrying __typename, amount and currencyCode to MoneyFragment and
 * back. fromJson gathers the three fields in whatever order they arrive and requires all of them.
 * amount stays the raw string from the response, for example "12.50", with no numeric parsing.
 * currencyCode is matched against the CurrencyCode enum by rawValue on read and written back by
 * rawValue.
 */
package adapters

import app.graphql.models.MoneyFragment
import storefront.schema.CurrencyCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MoneyFragmentAdapter : Adapter<MoneyFragment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MoneyFragment {
        var typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            when (reader.selectName(MoneyFragmentAdapter.RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // A JSON null currency code throws at !!; any other string is compared against
                    // each entry's rawValue in a linear search.
                    val rawValue = reader.nextString()!!
                    // Codes this client does not know fall back to UNKNOWN__
                    currencyCode = CurrencyCode.entries.find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> break
            }
        }
        // Missing fields are reported in field order, with __typename checked first.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (amount == null) {
            missingField(reader, "amount")
        }
        if (currencyCode == null) {
            missingField(reader, "currencyCode")
        }
        return MoneyFragment(
            typename = typename,
            amount = amount,
            currencyCode = currencyCode
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MoneyFragment,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("amount")
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyCode")
        // A code that was read as UNKNOWN__ is written as UNKNOWN__'s own rawValue, so the string
        // originally received is not reproduced.
        writer.value(value.currencyCode.rawValue)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "currencyCode")
}
