/*
 * Defines an Apollo query that reads the collection groups released in the mobile app design,
 * taking the first groups in ascending ORDER. Each group value resolves as either a nested group
 * or a collection. serializeVariables supplies the $first variable, and adapter() turns the
 * response into the nested Data, Viewer, Application and MobileApp classes. rootField() anchors
 * parsing at the query type. Instances carry no state, so equality, hashing and toString are
 * fixed.
 */
package app.garrerex

import app.announcement.query.GarrerexSearchPageQuerySelections
import app.graphql.adapter.GarrerexSearchPageQueryDataAdapter
import shopify.schema.QueryType
import app.model.CollectionGroup
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

// The page size of the search groups is fixed at 100.
class GarrerexSearchPageQuery : Query<GarrerexSearchPageQuery.Data> {
    override fun document(): String {
        // The after cursor and the ordering are written into the text, so only first varies. Each
        // value's __typename decides which row fragment applies.
        return "query GarrerexSearchPage(\$first: Int!) { viewer { id application { id mobileApp { id design { id collectionGroup { id released { id groups(after: \"\", first: \$first, orderBy: { direction: ASC field: ORDER } ) { nodes { id value { __typename ...GarrerexSearchCollectionGroupValue } } } } } } } } } }  fragment SearchGroupValueRow on ShopifyReleasedDesignCollectionGroupValueGroup { id shopifyReleasedDesignCollectionGroupID name }  fragment SearchCollectionValueRow on ShopifyReleasedDesignCollectionGroupValueCollection { id collection { id shopifyAPIID title } }  fragment GarrerexSearchCollectionGroupValue on ShopifyReleasedDesignCollectionGroupValue { __typename ... on ShopifyReleasedDesignCollectionGroupValueGroup { __typename ...SearchGroupValueRow } ... on ShopifyReleasedDesignCollectionGroupValueCollection { __typename ...SearchCollectionValueRow } }"
    }

    override fun id(): String {
        return "fbda20a24bd5cdd844248cf19c872a88d39610899ce44015785dbe8f40cae617"
    }

    override fun name(): String {
        return "GarrerexSearchPage"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        writer.name("first")
        // Writes 100 under the key first to fill the document's non-null $first.
        IntAdapter.toJson(writer, customScalarAdapters, 100)
    }

    override fun adapter(): ObjectAdapter<Data> = GarrerexSearchPageQueryDataAdapter.obj()

    override fun rootField(): CompiledField {
        val type = QueryType.type
        val arguments = emptyList<Nothing>()
        val selections = GarrerexSearchPageQuerySelections.selections
        return CompiledField("data", type, null, arguments, arguments, selections)
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any instance of the same class, since no fields differ between them.
        return this === other || (other is GarrerexSearchPageQuery && javaClass == other.javaClass)
    }

    override fun hashCode(): Int {
        // Constant because every instance is equal. The value matches the fixed page size, but any
        // constant would keep the contract.
        return 100
    }

    override fun toString(): String {
        return "GarrerexSearchPageQuery(first=100)"
    }

    /**
     * Mirrors the document's viewer.application.mobileApp.design path, ending in CollectionGroup.
     */
    data class Data(
        val viewer: Viewer,
    ) : Query.Data

    data class Viewer(
        val id: String,
        val application: Application,
    )

    data class Application(
        val id: String,
        val mobileApp: MobileApp,
    )

    data class MobileApp(
        val id: String,
        val design: CollectionGroup,
    )
}
