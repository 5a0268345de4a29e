/*
 * Maps a JSON object with two required string keys, an id and a product variant identifier, to
 * Applicant2 and back. fromJson reads both with StringAdapter in any order and then checks them.
 * toJson writes them in RESPONSE_NAMES order, inside an object the caller has opened.
 */
package app.graphql.adapter

import app.garrerex.Applicant2
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IdProductVariantAdapter : Adapter<Applicant2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Applicant2 {
        var _id: String? = null
        var _productVariantShopifyAPIID: String? = null
        while (true) {
            // Index 1 matches the second entry of RESPONSE_NAMES. Renaming that key means updating
            // the list, this branch and the missingField name together.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _productVariantShopifyAPIID = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Either string that is still null after the loop is supplied by
        // ReaderErrors.missingField.
        return Applicant2(
            id = _id ?: ReaderErrors.missingField(reader, "id"),
            productVariantShopifyAPIID = _productVariantShopifyAPIID ?: ReaderErrors.missingField(
                reader,
                "productVariantShopifyAPIID"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Applicant2
    ) {

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("productVariantShopifyAPIID")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.productVariantShopifyAPIID
        )
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "productVariantShopifyAPIID")
}
