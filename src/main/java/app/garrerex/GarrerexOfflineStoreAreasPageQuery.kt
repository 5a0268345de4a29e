/*
 * Defines an Apollo query for the areas of the viewer's mobile app offline store add-on,
 * optionally filtered by a brand ID. brandID is an Optional, imported as InputValue: when it is
 * Present it is written into the variables JSON, and when it is Absent the variable is left out.
 * The response is read into GarrerexOfflineStoreAreasPageData through rootField and adapter, and
 * equality depends only on brandID.
 */
package app.garrerex

import com.apollographql.apollo.api.Adapter
import app.apollo.ScalarAdapter
import app.graphql.adapter.GarrerexOfflineStoreAreasPageDataAdapter
import app.announcement.query.OfflineStoreAreasSelections
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import com.apollographql.apollo.api.Query as GraphQLQuery
import com.apollographql.apollo.api.Optional as InputValue
import com.apollographql.apollo.api.json.JsonWriter
import app.coupon.CouponId
import shopify.schema.QueryType

class GarrerexOfflineStoreAreasPageQuery(val brandID: InputValue<CouponId?>) : GraphQLQuery<GarrerexOfflineStoreAreasPageData> {

    override fun rootField(): Field {
        return Field(
            "data",
            QueryType.type,
            null,
            emptyList(),
            emptyList(),
            OfflineStoreAreasSelections.selections
        )
    }

    override fun adapter(): Adapter<GarrerexOfflineStoreAreasPageData> {
        return GarrerexOfflineStoreAreasPageDataAdapter.obj()
    }

    override fun id(): String = "666b943aac8dd198102622f341cf2f6d72981ace9816ce05bd649a4cfe319dbc"

    /**
     * The document declares $brandID as a nullable ID and passes it to areas; the dollar signs are
     * escaped so Kotlin does not treat them as string templates.
     */
    override fun document(): String =
        "query GarrerexOfflineStoreAreasPage(\$brandID: ID) { viewer { id application { id mobileApp { id offlineStoreManagementAddon { id areas(brandID: \$brandID) { nodes { __typename ...GarrerexOfflineStoreAreaFragment } } } } } } }  fragment GarrerexOfflineStoreAreaFragment on ShopifyOfflineStoreArea { id name }"

    override fun name(): String = "GarrerexOfflineStoreAreasPage"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Only a value that was actually given is written out
        if (brandID is FieldArguments) {
            writer.name("brandID")
            // brandID wraps a CouponId?, so a Present holding null reaches the nullable adapter,
            // which writes JSON null. Present(null) therefore sends an explicit null, while Absent
            // sends no key at all.
            ScalarAdapter.STRING.nullable().present().toJson(writer, customScalarAdapters, FieldArguments(brandID.value))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarrerexOfflineStoreAreasPageQuery) return false
        if (brandID != other.brandID) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the Optional's own hash, which keeps it consistent with equals, since equals also
        // tells Absent apart from Present(null).
        return brandID.hashCode()
    }

    override fun toString(): String {
        return "GarrerexOfflineStoreAreasPageQuery(brandID=${brandID})"
    }
}
