/*
 * Reads and writes a Setting, which holds an id and a checkout customer-account condition, as the
 * fields of one JSON object whose braces the caller supplies; SettingAdapter wraps it in obj() for
 * its setting field. fromJson collects each known key into a nullable local and then builds the
 * Setting, so the keys may come in any order. toJson emits id first and then the condition as its
 * raw string.
 */
package app.graphql.adapter

import app.garrerex.Setting
import app.graphql.selections.AdapterUtils as ScalarReaders
import app.graphql.selections.AdapterUtils
import app.membercard.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import shopify.schema.CustomerAccountCondition

/**
 * Adapter for Setting with checkoutCustomerAccountCondition field of type CustomerAccountCondition.
 */
object CheckoutCustomerAccountConditionAdapter : Adapter<Setting> {
    /**
     * Loops until selectName returns -1 at the end of the object; keys not in RESPONSE_NAMES are
     * skipped by the reader, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Setting {
        var id: String? = null
        var checkoutCustomerAccountCondition: CustomerAccountCondition? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AdapterUtils.readId(reader, customScalarAdapters)
                1 -> {
                    val rawValue = ScalarReaders.readString(reader, customScalarAdapters)
                    // Unrecognised raw values map to UNKNOWN__.
                    checkoutCustomerAccountCondition = CustomerAccountCondition.entries.find { it.rawValue == rawValue }
                        ?: CustomerAccountCondition.UNKNOWN__
                }
                else -> break
            }
        }

        // A key absent from the object leaves its local null, and reader.missingField is then
        // called with that key's JSON name.
        return Setting(
            id = id ?: reader.missingField("id"),
            checkoutCustomerAccountCondition = checkoutCustomerAccountCondition
                ?: reader.missingField("checkoutCustomerAccountCondition")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Setting) {
        writer.name("id")
        writer.value(value.id)
        writer.name("checkoutCustomerAccountCondition")
        writer.value(value.checkoutCustomerAccountCondition.rawValue)
    }

    /**
     * Each name's index is the branch number in fromJson, so reordering this list requires
     * reordering the when branches to match.
     */
    val RESPONSE_NAMES = listOf("id", "checkoutCustomerAccountCondition")
}
