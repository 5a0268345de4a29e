/*
 * Describes a query with no variables that fetches the viewer's application asset logo URL.
 * adapter parses the response into ViewerLogoData, and rootField exposes the compiled viewer
 * selection for cache use.
 */
package app.garrerex

import app.announcement.query.AppAssetQuery
import app.graphql.adapter.GarrerexAppLogoQueryAdapter
import com.apollographql.apollo.api.ObjectAdapter
import shopify.schema.QueryType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

class GarrerexAppLogoQuery : Query<ViewerLogoData> {
    override fun id() = "d054503f952df98cad4997be2f285bfe5f597624e5d39e051af50b0666bb2c5a"

    override fun document() = "query GarrerexAppLogo { viewer { id application { id appAsset { id appLogoURL } } } }"

    override fun name() = "GarrerexAppLogo"

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): ObjectAdapter<ViewerLogoData> = GarrerexAppLogoQueryAdapter.ViewerLogoData.obj()

    override fun rootField() = CompiledField("data", QueryType.type, null, emptyList(), emptyList(), AppAssetQuery.viewer)

    /**
     * Because the class has no fields, any two instances are equal, and hashCode returns the class
     * hash to stay consistent with that.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class

    override fun hashCode() = this::class.hashCode()
}
