/*
 * Converts CustomerProfileSetting, an id with two flags for showing birthdate and gender, to and
 * from JSON. fromJson stores each field in a nullable local as it appears and then requires all
 * three. toJson writes them in the order of RESPONSE_NAMES through the string and Boolean
 * adapters.
 */
package app.graphql.adapter

import app.graphql.selections.UriAdapter
import app.membercard.missingField
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import web.Url

import app.garrerex.CustomerProfileSetting
import app.graphql.selections.AdapterUtils

object UserFlagsAdapter : ResponseAdapter<CustomerProfileSetting> {
    /**
     * The position of each name is the index used by the when branches below.
     */
    private val RESPONSE_NAMES = listOf("id", "isDisplayBirthdate", "isDisplayGender")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileSetting {
        var raw_id: String? = null
        // The flags are nullable Booleans so that an absent key can be told apart from a false
        // value.
        var raw_isDisplayBirthdate: Boolean? = null
        var raw_isDisplayGender: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> raw_id = AdapterUtils.readRawString(reader, customScalarAdapters)
                1 -> raw_isDisplayBirthdate = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> raw_isDisplayGender = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __id = raw_id ?: reader.missingField(RESPONSE_NAMES[0])
        // Only null, meaning the key never appeared, reaches missingField; a false that was read
        // is kept, so isDisplayBirthdate false yields false in the result.
        val __isDisplayBirthdate = raw_isDisplayBirthdate ?: reader.missingField(RESPONSE_NAMES[1])
        val __isDisplayGender = raw_isDisplayGender ?: reader.missingField(RESPONSE_NAMES[2])
        return CustomerProfileSetting(
            id = __id,
            isDisplayBirthdate = __isDisplayBirthdate,
            isDisplayGender = __isDisplayGender,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerProfileSetting,
    ) {
        writer.name("id")
        writer.value(value.id)
        writer.name("isDisplayBirthdate")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayBirthdate)
        writer.name("isDisplayGender")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayGender)
    }
}
