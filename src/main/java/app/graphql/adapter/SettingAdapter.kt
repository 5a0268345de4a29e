/*
 * Converts the type imported here as SettingData (app.garrerex.Checkout) to and from an object
 * holding an id and a nested setting. The setting object is delegated to
 * CheckoutCustomerAccountConditionAdapter through obj(), which supplies the nested braces that
 * adapter's own toJson does not write. Both keys are required on read.
 */
package app.graphql.adapter

import app.garrerex.Setting
import app.garrerex.Checkout as SettingData
import app.graphql.selections.AdapterUtils
import app.membercard.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object SettingAdapter : Adapter<SettingData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingData {
        var id: String? = null
        var setting: Setting? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AdapterUtils.readId(reader, customScalarAdapters)
                // Index 1 matches "setting" in RESPONSE_NAMES; the nested adapter reads the whole
                // inner object, including its own id.
                1 -> setting = CheckoutCustomerAccountConditionAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SettingData(
            id = id ?: reader.missingField("id"),
            setting = setting ?: reader.missingField("setting")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingData) {
        writer.name("id")
        writer.value(value.id)
        // The key is named before the nested adapter runs, because obj() writes only the object
        // value.
        writer.name("setting")
        CheckoutCustomerAccountConditionAdapter.obj()
            .toJson(writer, customScalarAdapters, value.setting)
    }

    val RESPONSE_NAMES = listOf("id", "setting")
}
