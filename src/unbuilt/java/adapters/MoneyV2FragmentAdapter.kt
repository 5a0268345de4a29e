/*
 * Reads and writes MoneyV2Fragment money objects with a type name, an amount string and a currency
 * code, all of them required. Unknown JSON names are skipped, duplicate names keep their last
 * value, and the amount is never parsed as a number. On output the three names are written in a
 * fixed order, with currencyCode emitted through its rawValue. A round trip therefore keeps known
 * codes and turns unknown ones into UNKNOWN__'s rawValue.
 */
package adapters

import app.graphql.models.MoneyV2Fragment
import storefront.schema.CurrencyCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MoneyV2FragmentAdapter : Adapter<MoneyV2Fragment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MoneyV2Fragment {
        var typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            when (reader.selectName(MoneyV2FragmentAdapter.RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // nextString()!! throws on an explicit null, so only a missing currencyCode
                    // reaches missingField below.
                    val rawValue = reader.nextString()!!
                    // Codes this client does not know fall back to UNKNOWN__
                    currencyCode = CurrencyCode.entries.find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> break
            }
        }
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (amount == null) {
            missingField(reader, "amount")
        }
        if (currencyCode == null) {
            missingField(reader, "currencyCode")
        }
        return MoneyV2Fragment(
            typename = typename,
            amount = amount,
            currencyCode = currencyCode
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MoneyV2Fragment,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("amount")
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyCode")
        writer.value(value.currencyCode.rawValue)
    }

    /**
     * Reordering this list requires renumbering the when branches in fromJson, since selectName
     * returns positions in it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "currencyCode")
}
