/*
 * Sends a nodes(ids:) query and maps the reply into Data. serializeVariables writes the ids list
 * with the ID scalar adapter, and document() supplies the query text. adapter() reads the response
 * through CollectionImagesQueryDataAdapter wrapped by obj(). rootField() ties the compiled
 * selections to QueryRootType so Apollo can normalize the result into its cache.
 */
package storefront

import adapters.CollectionImagesQueryDataAdapter
import app.apollo.ScalarAdapter
import app.graphql.models.ImageData
import app.product.Id
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import storefront.schema.QueryRootType
import app.storefront3.CollectionImagesQuery as CollectionImagesQuerySelections

/**
 * Collections by their ids, with their titles and images, for the collections rows of the design
 * page (selections in app/storefront3/CollectionImagesQuery).
 */
public data class CollectionImagesQuery(
  public val ids: List<Id>,
) : Query<CollectionImagesQuery.Data> {
  /**
   * OPERATION_ID is a fixed constant that Apollo sends as the operation id, for example when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only ids is written. withDefaultValues has no effect because the query's single variable is
   * required and has no default.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("ids")
    // list() wraps the ID adapter so each Id is written in order as an array element; an empty
    // list is written as [].
    ScalarAdapter.ID.list().toJson(writer, customScalarAdapters, ids)
  }

  /**
   * obj() wraps the data adapter so Data is read and written as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CollectionImagesQueryDataAdapter.obj()

  /**
   * The root field is named data and typed QueryRootType; its selections mirror the document so
   * the cache can store each node.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRootType.type
  ).selections(selections = CollectionImagesQuerySelections.collectionImagesSelections).build()

  /** nodes(ids): one per id, null where an id matches nothing. */
  public data class Data(
    public val nodes: List<Node?>,
  ) : Query.Data

  /** A node; onCollection holds its Collection fields when it is a collection. */
  public data class Node(
    public val __typename: String,
    public val id: String,
    public val onCollection: OnCollection?,
  )

  /**
   * Filled only for nodes that are Collections; image is nullable, so a collection without one
   * gives null.
   */
  public data class OnCollection(
    public val id: String,
    public val title: String,
    public val image: ImageData?,
  )

  public companion object {
    public const val OPERATION_ID: String = "ddaedf868cfba6f1b79b0c4e04ef4c62da194b83d8822e71d4c445e925878eba"

    /**
     * The document asks for images of at most 500 by 500, at scale 1, in WEBP.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CollectionImages(\$ids: [ID!]!) { nodes(ids: \$ids) { __typename id ... on Collection { id title image { id url(transform: { maxWidth: 500 maxHeight: 500 scale: 1 preferredContentType: WEBP } ) width height } } } }"

    public const val OPERATION_NAME: String = "CollectionImages"
  }
}
