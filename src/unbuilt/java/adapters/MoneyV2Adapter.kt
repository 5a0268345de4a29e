/*
 * Reads and writes a MoneyV2 in the same way the Money adapter handles Money: a __typename, a
 * string amount and a currencyCode matched against CurrencyCode rawValues. Every key is required,
 * and the three values are gathered in any order before the constructor runs.
 */
package adapters

import a6.MoneyV2
import storefront.schema.CurrencyCode
import j6.HashCombiner
import Y6.ReaderErrors
import v4.Adapter
import v4.CustomScalarAdapters
import v4.StringAdapter
import z4.JsonReader
import z4.JsonWriter

/**
 * Adapter for MoneyV2; unknown currency codes map to CurrencyCode.UNKNOWN__
 */
object MoneyV2Adapter : Adapter<MoneyV2> {

    val RESPONSE_NAMES = listOf("__typename", "amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyV2 {
        var __typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    val rawValue = HashCombiner.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // A raw string that matches no constant becomes UNKNOWN__, so after this
                    // branch currencyCode is never null. The missing-field check for it only
                    // catches an absent key.
                    currencyCode = CurrencyCode.values().find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> break
            }
        }

        if (__typename == null) ReaderErrors.missingField(reader, "__typename")
        if (amount == null) ReaderErrors.missingField(reader, "amount")
        if (currencyCode == null) ReaderErrors.missingField(reader, "currencyCode")

        // MoneyV2 takes currencyCode first. __typename and amount are both strings here, so their
        // relative order is not caught by the types.
        return MoneyV2(currencyCode!!, __typename, amount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoneyV2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("amount")
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)

        writer.name("currencyCode")
        // An unrecognised code read earlier is written back as UNKNOWN__'s rawValue, not as the
        // original string.
        writer.value(value.currencyCode.rawValue)
    }
}
