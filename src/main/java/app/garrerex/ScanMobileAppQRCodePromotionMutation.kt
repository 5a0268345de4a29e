package app.garrerex

import app.announcement.query.MobileAppQRCodePromotionScanMutation
import app.graphql.adapter.ScanMobileAppQRCodePromotionMutationAdapter
import app.schema.adapters.GeneratedAdapter
import shopify.schema.MobileAppQRCodePromotionScanInput
import shopify.schema.MutationType
import com.apollographql.apollo.api.Mutation as D_2
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as r_2
import com.apollographql.apollo.api.json.JsonWriter as f_2
import com.apollographql.apollo.api.Adapter as d_2

/**
 * Equality covers the input alone, so equal inputs give equal mutations.
 */
data class ScanMobileAppQRCodePromotionMutation(val input: MobileAppQRCodePromotionScanInput) : D_2<MobileAppQRCodePromotionScanMutationPayloadParentWithNullData> {
    override fun id() = "b6bef508392fb83922b58efc19fd698013e2a5dde5a4005cd1f580c1e94bd076"

    /**
     * Only the promotion id and its scan success message are requested back.
     */
    override fun document() = "mutation ScanMobileAppQRCodePromotion(\$input: MobileAppQRCodePromotionScanInput!) { mobileAppQRCodePromotionScan(input: \$input) { qrCodePromotion { id scanSuccessMessage } } }"

    /**
     * Must stay equal to the operation name declared in d().
     */
    override fun name() = "ScanMobileAppQRCodePromotion"

    override fun serializeVariables(writer: f_2, customScalarAdapters: r_2, withDefaultValues: Boolean) {
        // "input" must match $input in d() and is written before the value.
        writer.name("input")
        GeneratedAdapter.shortIdAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): d_2<MobileAppQRCodePromotionScanMutationPayloadParentWithNullData> = ScanMobileAppQRCodePromotionMutationAdapter.ScanMobileAppQRCodePromotionMutationPayloadParentWithNullData.obj()

    override fun rootField() = i_2("data", MutationType.type, null, emptyList(), emptyList(), MobileAppQRCodePromotionScanMutation.mobileAppQRCodePromotionScan)
}
