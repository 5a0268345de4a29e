/*
 * Describes the QR code promotion scan mutation. serializeVariables writes the caller's input
 * under the document's $input variable using the generated input adapter. The server returns the
 * scanned promotion's id and scan success message, and adapter parses that into the payload data
 * type. rootField gives the compiled selection for cache use.
 */
package app.garrerex

import app.announcement.query.MobileAppQRCodePromotionScanMutation
import app.graphql.adapter.ScanMobileAppQRCodePromotionMutationAdapter
import app.schema.adapters.GeneratedAdapter
import shopify.schema.MobileAppQRCodePromotionScanInput
import shopify.schema.MutationType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

data class ScanMobileAppQRCodePromotionMutation(val input: MobileAppQRCodePromotionScanInput) : Mutation<MobileAppQRCodePromotionScanMutationPayloadParentWithNullData> {
    override fun id() = "b6bef508392fb83922b58efc19fd698013e2a5dde5a4005cd1f580c1e94bd076"

    /**
     * Only the promotion id and its scanSuccessMessage are requested, so the parsed payload
     * carries nothing else.
     */
    override fun document() = "mutation ScanMobileAppQRCodePromotion(\$input: MobileAppQRCodePromotionScanInput!) { mobileAppQRCodePromotionScan(input: \$input) { qrCodePromotion { id scanSuccessMessage } } }"

    override fun name() = "ScanMobileAppQRCodePromotion"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must match $input in the document string.
        writer.name("input")
        GeneratedAdapter.qrCodePromotionScanInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<MobileAppQRCodePromotionScanMutationPayloadParentWithNullData> = ScanMobileAppQRCodePromotionMutationAdapter.ScanMobileAppQRCodePromotionMutationPayloadParentWithNullData.obj()

    override fun rootField() = CompiledField("data", MutationType.type, null, emptyList(), emptyList(), MobileAppQRCodePromotionScanMutation.mobileAppQRCodePromotionScan)
}
