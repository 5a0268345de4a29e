/*
 * Maps a JSON object with an id string and a nested "setting" object to Checkout and back,
 * delegating the setting to CheckoutConditionAdapter inside Adapters.obj. fromJson accepts the two
 * keys in either order and checks them only after the loop. toJson writes id, then setting.
 */
package app.graphql.adapter

import app.garrerex.Checkout
import app.garrerex.CheckoutConditionData
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

object IdSettingAdapter : Adapter<Checkout> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout {
        var _id: String? = null
        var _setting: CheckoutConditionData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The nested adapter yields CheckoutConditionData, which is stored as the setting
                // field of Checkout.
                1 -> _setting = Adapters.obj(
                    CheckoutConditionAdapter
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields must be present. Each missing one is resolved through
        // ReaderErrors.missingField.
        return Checkout(
            id = _id ?: ReaderErrors.missingField(reader, "id"),
            setting = _setting ?: ReaderErrors.missingField(reader, "setting")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Checkout
    ) {

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("setting")
        Adapters.obj(
            CheckoutConditionAdapter
        ).toJson(writer, customScalarAdapters, value.setting)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "setting")
}
