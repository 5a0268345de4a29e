/*
 * Reads and writes RedirectUrlData, whose only field, redirectURL, is a Url handled by UriAdapter.
 * Unlike the neighbouring adapters it never calls missingField, because the field is optional.
 */
package app.graphql.adapter

import web.Url

import app.garrerex.RedirectUrlData
import app.graphql.selections.UriAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object RedirectUrlAdapter : Adapter<RedirectUrlData> {
    val RESPONSE_NAMES = listOf("redirectURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedirectUrlData {
        var redirectUrl: Url? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets an explicit JSON null come back as null instead of being passed
                // to UriAdapter.
                0 -> redirectUrl = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent key and a JSON null both yield redirectUrl = null, so the two cases cannot be
        // told apart after parsing.
        return RedirectUrlData(redirectUrl = redirectUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedirectUrlData) {
        writer.name("redirectURL")
        UriAdapter.nullable().toJson(writer, customScalarAdapters, value.redirectUrl)
    }
}
