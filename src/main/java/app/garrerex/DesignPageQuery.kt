/*
 * Fetches one design page by id through viewer, application and mobile app, and models the answer
 * as nested data classes that end in the page's blocks. serializeVariables writes the single
 * designPageID variable, DesignPageQueryDataAdapter parses the response, and rootField gives the
 * same shape to the normalized cache through DesignPageQuerySelections. id, document and name all
 * return the companion's constants, so the id sent with a request always belongs to the document
 * text.
 */
package app.garrerex

import app.announcement.query.DesignPageQuerySelections
import app.coupon.CouponId
import app.graphql.adapter.DesignPageQueryDataAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import shopify.schema.QueryType

/**
 * The design page $designPageID (a CMS page of blocks: collections, collection products and
 * carousel banners), as the DesignPage route shows it.
 */
data class DesignPageQuery(
  val designPageID: CouponId,
) : Query<DesignPageQuery.Data> {
  /**
   * The id is tied to the exact document text, so any edit to OPERATION_DOCUMENT needs a new
   * OPERATION_ID.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The document declares $designPageID as ID!, so the variable must be sent on every request.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is not read because the document declares no variable with a default.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must match $designPageID in the document, or the required variable is missing.
    writer.name("designPageID")
    // Only the value held by the CouponId wrapper is written, not the wrapper itself.
    writer.value(designPageID.value)
  }

  /**
   * obj() turns the data adapter into an object adapter, which parses the response's data object
   * into Data.
   */
  override fun adapter(): ObjectAdapter<Data> = DesignPageQueryDataAdapter.obj()

  /**
   * Gives the cache the root data field of the Query type with DesignPageQuerySelections' fields;
   * these must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type,
  )
    .selections(selections = DesignPageQuerySelections.selections)
    .build()

  /**
   * Root of the answer; every level down to blocks is non-null in these models.
   */
  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  /**
   * Each level keeps the id that the document selects at that level.
   */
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
    val designPage: DesignPage,
  )

  /**
   * name and blocks come from the designPage(id:) field that is asked for with the variable.
   */
  data class DesignPage(
    val id: String,
    val name: String,
    val blocks: Blocks,
  )

  /** The page's blocks in the order the page shows them. */
  data class Blocks(
    val nodes: List<DesignPageBlock>,
  )

  /**
   * Shared by id, document and name so that the three always agree.
   */
  companion object {
    /** The SHA-256 of [OPERATION_DOCUMENT]. */
    const val OPERATION_ID: String = "74f87101288a05087d0d5eb010dc9db8d23b20d9d295b1995ca4bc3cb08db868"

    /** The document that DesignPageQuerySelections describes, fragments written inline. */
    val OPERATION_DOCUMENT: String
      get() = "query DesignPage(\$designPageID: ID!) { viewer { id application { id mobileApp { id designPage(id: \$designPageID) { id name blocks { nodes { __typename ... on MobileAppDesignPageBlockCollections { __typename id ... on MobileAppDesignPageBlockCollections { id collectionWithoutStorefrontAPIs { nodes { id shopifyAPIID } } title showsTitle analyticsKey } } ... on MobileAppDesignPageBlockCollections2 { __typename id ... on MobileAppDesignPageBlockCollections2 { id collectionWithoutStorefrontAPIs { nodes { id shopifyAPIID } } showsTitle analyticsKey } } ... on MobileAppDesignPageBlockCollectionProducts { __typename id ... on MobileAppDesignPageBlockCollectionProducts { id collectionWithoutStorefrontAPI { id shopifyAPIID } title showsTitle analyticsKey } } ... on MobileAppDesignPageBlockCollectionProducts2 { __typename id ... on MobileAppDesignPageBlockCollectionProducts2 { id collectionWithoutStorefrontAPI { id shopifyAPIID } showsTitle analyticsKey } } ... on MobileAppDesignPageBlockCarouselBanner { __typename id ... on MobileAppDesignPageBlockCarouselBanner { id banners { nodes { __typename ... on MobileAppDesignPageBlockCarouselBannerWeb { __typename ... on MobileAppDesignPageBlockCarouselBannerWeb { id url kind image { id url } isOpenExternalBrowser analyticsKey } } ... on MobileAppDesignPageBlockCarouselBannerProduct { __typename ... on MobileAppDesignPageBlockCarouselBannerProduct { id kind product { id shopifyAPIID } image { id url } analyticsKey } } ... on MobileAppDesignPageBlockCarouselBannerCollection { __typename ... on MobileAppDesignPageBlockCarouselBannerCollection { id kind collection { id shopifyAPIID } image { id url } analyticsKey } } ... on MobileAppDesignPageBlockCarouselBannerPage { __typename ... on MobileAppDesignPageBlockCarouselBannerPage { id kind pageKind image { id url } analyticsKey } } ... on MobileAppDesignPageBlockCarouselBannerPlain { __typename ... on MobileAppDesignPageBlockCarouselBannerPlain { id kind image { id url } } } ... on MobileAppDesignPageBlockCarouselBannerResourcePage { __typename ... on MobileAppDesignPageBlockCarouselBannerResourcePage { id resourcePage { id } image { id url } analyticsKey } } ... on MobileAppDesignPageBlockCarouselBannerDesignPage { __typename ... on MobileAppDesignPageBlockCarouselBannerDesignPage { id kind designPage { id } image { id url } analyticsKey } } } } imageRatio } } } } } } } } }"

    /**
     * Matches the operation name written after query in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "DesignPage"
  }
}
