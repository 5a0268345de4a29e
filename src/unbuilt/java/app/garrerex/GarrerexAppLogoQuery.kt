package app.garrerex

import app.announcement.query.AppAssetQuery
import app.graphql.adapter.GarrerexAppLogoQueryAdapter
import D.d_2
import shopify.schema.QueryType
import v4.M_2
import v4.c_2
import v4.i_2
import v4.r_2
import z4.f_2

/**
 * Holds no state and declares no variables, so e() writes nothing.
 */
class GarrerexAppLogoQuery : M_2 {
    override fun c() = "d054503f952df98cad4997be2f285bfe5f597624e5d39e051af50b0666bb2c5a"

    override fun d() = "query GarrerexAppLogo { viewer { id application { id appAsset { id appLogoURL } } } }"

    override fun f() = "GarrerexAppLogo"

    override fun e(writer: f_2, customScalarAdapters: r_2) {
    }

    override fun b(): d_2<ViewerLogoData> = c_2.c(GarrerexAppLogoQueryAdapter.ViewerLogoData)

    override fun a() = i_2("data", QueryType.type, null, emptyList(), emptyList(), AppAssetQuery.viewer)

    /**
     * Any two instances compare equal, and hashCode follows the class to stay consistent with
     * that.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class

    override fun hashCode() = this::class.hashCode()
}
