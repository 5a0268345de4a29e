package app.garrerex

import app.announcement.query.MobileAppQRCodePromotionScanMutation
import app.graphql.adapter.ScanMobileAppQRCodePromotionMutationAdapter
import app.schema.adapters.GeneratedAdapter
import shopify.schema.MobileAppQRCodePromotionScanInput
import shopify.schema.MutationType
import v4.D_2
import v4.c_2
import v4.i_2
import v4.r_2
import z4.f_2
import D.d_2

/**
 * Equality covers the input alone, so equal inputs give equal mutations.
 */
data class ScanMobileAppQRCodePromotionMutation(val input: MobileAppQRCodePromotionScanInput) : D_2 {
    override fun c() = "b6bef508392fb83922b58efc19fd698013e2a5dde5a4005cd1f580c1e94bd076"

    /**
     * Only the promotion id and its scan success message are requested back.
     */
    override fun d() = "mutation ScanMobileAppQRCodePromotion(\$input: MobileAppQRCodePromotionScanInput!) { mobileAppQRCodePromotionScan(input: \$input) { qrCodePromotion { id scanSuccessMessage } } }"

    /**
     * Must stay equal to the operation name declared in d().
     */
    override fun f() = "ScanMobileAppQRCodePromotion"

    override fun e(writer: f_2, customScalarAdapters: r_2) {
        // "input" must match $input in d() and is written before the value.
        writer.Z("input")
        c_2.c(GeneratedAdapter.shortIdAdapter).v(writer, customScalarAdapters, input)
    }

    override fun b(): d_2<MobileAppQRCodePromotionScanMutationPayloadParentWithNullData> = c_2.c(ScanMobileAppQRCodePromotionMutationAdapter.ScanMobileAppQRCodePromotionMutationPayloadParentWithNullData)

    override fun a() = i_2("data", MutationType.type, null, emptyList(), emptyList(), MobileAppQRCodePromotionScanMutation.mobileAppQRCodePromotionScan)
}
