/*
 * Handles the response data of the mobile-app multipass redirect-URL mutation, whose single field
 * is a nested object. That nested object is read and written by RedirectUrlAdapter wrapped in
 * obj(), which adds the braces around its fields. The response key keeps the upper-case URL
 * spelling, while the Kotlin local uses Url.
 */
package app.graphql.adapter

import app.garrerex.MultipassRedirectUrlCreateData
import app.garrerex.RedirectUrlData
import app.membercard.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object MobileAppMultipassRedirectUrlCreateAdapter : Adapter<MultipassRedirectUrlCreateData> {
    val RESPONSE_NAMES = listOf("mobileAppMultipassRedirectURLCreate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultipassRedirectUrlCreateData {
        var mobileAppMultipassRedirectUrlCreate: RedirectUrlData? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any other key is skipped by selectName, and the loop ends at -1 once the object
                // is exhausted.
                0 -> mobileAppMultipassRedirectUrlCreate = RedirectUrlAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The nested object must be present; if the key never appeared, missingField is called
        // with the exact upper-case key name.
        return MultipassRedirectUrlCreateData(
            mobileAppMultipassRedirectURLCreate = mobileAppMultipassRedirectUrlCreate
                ?: reader.missingField("mobileAppMultipassRedirectURLCreate")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultipassRedirectUrlCreateData) {
        writer.name("mobileAppMultipassRedirectURLCreate")
        RedirectUrlAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.mobileAppMultipassRedirectURLCreate
        )
    }
}
