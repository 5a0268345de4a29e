/*
 * Reads and writes a Money amount as a JSON object with __typename, amount and currencyCode. The
 * amount stays a string. The currency code becomes a CurrencyCode by matching its rawValue, and
 * toJson writes that constant's rawValue back. As a result, a code that was stored as UNKNOWN__ is
 * written as UNKNOWN__'s own rawValue rather than as the string that was received.
 */
package adapters

import a6.Money
import storefront.schema.CurrencyCode
import j6.HashCombiner
import Y6.ReaderErrors
import v4.Adapter
import v4.CustomScalarAdapters
import v4.StringAdapter
import z4.JsonReader
import z4.JsonWriter

/**
 * Adapter for Money; unknown currency codes map to CurrencyCode.UNKNOWN__
 */
object MoneyAdapter : Adapter<Money> {

    val RESPONSE_NAMES = listOf("__typename", "amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Money {
        var __typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    val rawValue = HashCombiner.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // The lookup scans every CurrencyCode constant and turns a string with no
                    // match into UNKNOWN__. Once this branch runs, currencyCode is never null, so
                    // the check below only fires when the key is absent.
                    currencyCode = CurrencyCode.values().find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> break
            }
        }

        if (__typename == null) ReaderErrors.missingField(reader, "__typename")
        if (amount == null) ReaderErrors.missingField(reader, "amount")
        if (currencyCode == null) ReaderErrors.missingField(reader, "currencyCode")

        // Money takes currencyCode first, ahead of __typename and amount, which differs from the
        // key order in RESPONSE_NAMES.
        return Money(currencyCode!!, __typename, amount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Money) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("amount")
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)

        writer.name("currencyCode")
        writer.value(value.currencyCode.rawValue)
    }
}
