/*
 * Tests the backend operations in three ways. Each document is compared with its compiled
 * selection tree through DocumentTree. Queries are posted to a local server started once for the
 * class, and their parsed data is checked. Hand-written responses are parsed for the cases not
 * taken from the server. backend and token read from the server, so they work only between start
 * and stop. token is fetched by a storefront login on first use, and postTo is given it where the
 * backend must answer for the seeded customer.
 */
package app.garrerex

import app.storefront3.CustomerAccessTokenCreateOperation
import storefront.schema.CustomerAccessTokenCreateInput

import com.apollographql.apollo.api.Operation
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import shopify.schema.MobileAppMultipassRedirectURLCreateInput
import app.garrerex.GarrerexProductQueryConditionPage.PriceRangeNode
import app.garrerex.GarrerexProductQueryConditionPage.VariantOptionNode
import app.coupon.CouponId
import app.model.CollectionGroupRef
import shopify.schema.PageType
import stubs.server.StandInServer
import web.Url

/**
 * The app-backend operations: each document selects what its compiled selection tree selects, the
 * stand-in server's answer to the document parses through the operation's own adapter, and the
 * variables are sent under the names the document declares.
 */
class BackendOperationsTest {
  /**
   * JUnit runs start before the first test and stop after the last, so one server serves every
   * test of the class.
   */
  companion object {
    /**
     * Assigned in start; reading backend or token before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var server: StandInServer

    /**
     * Port 0 lets the system choose a free port, so every URL is built from baseUrl rather than a
     * fixed port.
     */
    @BeforeClass @JvmStatic fun start() { server = StandInServer.start(0) }

    @AfterClass @JvmStatic fun stop() = server.stop()

    /** The stand-in backend's endpoint. */
    val backend: String get() = server.baseUrl() + "/backend/graphql"

    /** The seeded customer's storefront access token, which the backend answers for. */
    val token: String by lazy {
      // Logs in with email and password against the storefront endpoint. The !! chain throws,
      // failing the test, if no token comes back. by lazy means one login for the whole class.
      CustomerAccessTokenCreateOperation(CustomerAccessTokenCreateInput("hanako@example.com", "garrerex-pass"))
        .postTo(server.baseUrl() + "/storefront/graphql").customerAccessTokenCreate!!.customerAccessToken!!.accessToken
    }
  }

  /**
   * Operation<*> lets operations with different data types share the one list that the document
   * check walks.
   */
  private val operations: List<Operation<*>> = listOf(
    GarrerexAppLogoQuery(), SettingPageQuery(), ProductQueryConditionPageQuery(), GarrerexSearchPageQuery(),
    GarrerexResourcePageQuery("ResourcePage:guide"), GarrerexAppQuery(),
    DesignPageQuery(CouponId("DesignPage:home")),
    GarrerexWebViewMutation(MobileAppMultipassRedirectURLCreateInput(Url("https://shop.example/account"))),
  )

  @Test
  fun documentsSelectWhatTheirSelectionTreesSelect() {
    for (operation in operations) {
      // The operation name is the failure message, so a mismatch tells which document differs from
      // its compiled tree.
      assertEquals(operation.name(), DocumentTree.ofDocument(operation.document()), DocumentTree.of(operation.rootField().selections))
    }
  }

  @Test
  fun logoAndSettingsParseFromTheServer() {
    val logo = GarrerexAppLogoQuery().postTo(backend).viewer.application.appAsset!!
    // Only the suffix is checked, because host and port depend on the port the server picked.
    assertTrue(logo.appLogoURL!!.value.endsWith("/images/black-app-logo.png"))

    // Posted with the token, so the customer is present.
    val mobileApp = SettingPageQuery().postTo(backend, token).viewer.application.mobileApp
    assertEquals("gid://shopify/Customer/1", mobileApp.customer!!.shopifyAPIID)
    assertNull(mobileApp.customer!!.customerDeleteRequest)
    assertTrue(mobileApp.setting.privacyPolicy!!.value.startsWith("http"))
  }

  @Test
  fun webViewMutationSendsItsInputAndParsesTheRedirectUrl() {
    val mutation = GarrerexWebViewMutation(MobileAppMultipassRedirectURLCreateInput(Url("https://shop.example/account")))
    // Url is a value class, so returnTo is written as a plain string.
    assertEquals("""{"input":{"returnTo":"https://shop.example/account"}}""", mutation.variablesJson())
    val data = mutation.parses("""{"data":{"mobileAppMultipassRedirectURLCreate":{"redirectURL":"https://shop.example/multipass/abc"}}}""")
    // The JSON key redirectURL is read into the property redirectUrl.
    assertEquals("https://shop.example/multipass/abc", data.mobileAppMultipassRedirectURLCreate.redirectUrl!!.value)
  }

  @Test
  fun searchGroupsAndProductFiltersParseByTheirTypename() {
    val search = GarrerexSearchPageQuery()
    assertEquals("""{"first":100}""", search.variablesJson())
    val groups = search.parses("""{"data":{"viewer":{"id":"v","application":{"id":"a","mobileApp":{"id":"m","design":{"id":"d",
      "collectionGroup":{"id":"cg","released":{"id":"r","groups":{"nodes":[
        {"id":"n1","value":{"__typename":"ShopifyReleasedDesignCollectionGroupValueGroup","id":"g1","shopifyReleasedDesignCollectionGroupID":"rg1","name":"Women"}},
        {"id":"n2","value":{"__typename":"ShopifyReleasedDesignCollectionGroupValueCollection","id":"c1","collection":{"id":"col1","shopifyAPIID":"gid://shopify/Collection/1","title":"New Arrivals"}}},
        {"id":"n3","value":{"__typename":"SomethingNew"}}]}}}}}}}}}""").viewer.application.mobileApp.design.collectionGroup.released.groups.nodes
    assertEquals("Women", (groups[0].value as CollectionGroupRef.GroupValue).name)
    assertEquals("New Arrivals", (groups[1].value as CollectionGroupRef.CollectionValue).collection!!.title)
    // An unknown typename becomes OtherValue carrying that name instead of failing the parse.
    assertEquals(CollectionGroupRef.OtherValue("SomethingNew"), groups[2].value)

    val filters = ProductQueryConditionPageQuery().parses("""{"data":{"viewer":{"id":"v","application":{"id":"a","mobileApp":{"id":"m","collectionProductFilters":{"nodes":[
      {"__typename":"MobileAppCollectionProductFilterVariantOption","id":"f1","kind":"VARIANT_OPTION","displayName":"Size","optionName":"Size","values":["S","M"]},
      {"__typename":"MobileAppCollectionProductFilterPriceRange","id":"f2","kind":"PRICE_RANGE","displayName":"Price","maxPrice":30000}]}}}}}}""")
      .viewer.application.mobileApp.collectionProductFilters.nodes
    assertEquals(listOf("S", "M"), (filters[0] as VariantOptionNode).values)
    // maxPrice arrives as the integer 30000 and is read as a Double; the delta of 0.0 demands
    // exactly 30000.0.
    assertEquals(30000.0, (filters[1] as PriceRangeNode).maxPrice, 0.0)
  }

  @Test
  fun resourcePageParsesItsBlocksInOrder() {
    val query = GarrerexResourcePageQuery("ResourcePage:guide")
    assertEquals("""{"resourcePageID":"ResourcePage:guide"}""", query.variablesJson())
    val mobileApp = query.postTo(backend).viewer.application.mobileApp
    assertEquals("Shopping guide", mobileApp.resourcePage.name)
    val blocks = mobileApp.resourcePage.blocks.nodes
    // Only the first five blocks are checked, in order; the entries are nullable, hence it!!.
    assertEquals(listOf(MobileAppResourcePageBlockWebNode::class, MobileAppResourcePageNode::class, CollectionPageBlock::class, MobileAppOfflineStoreNode::class, ResourcePageBlockNode::class),
      blocks.take(5).map { it!!::class })
    assertEquals("https://example.com/size-guide", (blocks[0] as MobileAppResourcePageBlockWebNode).url.value)
    assertEquals("DesignPage:sale", (blocks[1] as MobileAppResourcePageNode).designPage.id.value)
    assertEquals("gid://shopify/Collection/1", (blocks[2] as CollectionPageBlock).collectionWithoutStorefrontAPI.shopifyAPIID)
    assertEquals("ResourcePage:faq", (blocks[4] as ResourcePageBlockNode).resourcePage.id)
  }

  @Test
  fun appConfigParsesFooterTabsAndDesign() {
    val mobileApp = GarrerexAppQuery().postTo(backend, token).viewer.application.mobileApp
    assertEquals("1", mobileApp.customer!!.legacyResourceID)
    // A guest's app config has no customer.
    assertNull(GarrerexAppQuery().postTo(backend).viewer.application.mobileApp.customer)
    val tabs = mobileApp.footerTabs.nodes
    assertEquals(PageType.Page, tabs[0].type)
    assertEquals("DesignPage:home", tabs[0].designPage!!.id.value)
    // first throws NoSuchElementException, failing the test, if no tab has that type.
    assertEquals("gid://shopify/Collection/4", tabs.first { it.type == PageType.Collection }.collection!!.handle)
    val blog = tabs.first { it.type == PageType.WebView }.webView!!.params
    assertEquals(listOf("Blog", "Lookbook"), blog.map { it.name })
    // The param values are Url, whose text is read through content.
    assertTrue(blog.first().value.content.endsWith("/pages/blog"))
    // The colour stays a hex string and is not parsed into a number.
    assertTrue(mobileApp.design.color.primaryColor.startsWith("#"))
    assertTrue(mobileApp.design.merchantSection.items.nodes.size <= 20)
    assertTrue(mobileApp.designSignup.webSignupURL.startsWith("http"))
  }

  @Test
  fun designPageParsesItsBlocksAndBannersInOrder() {
    val query = DesignPageQuery(CouponId("DesignPage:home"))
    // The CouponId is written as its plain string under designPageID.
    assertEquals("""{"designPageID":"DesignPage:home"}""", query.variablesJson())
    val blocks = query.postTo(backend).viewer.application.mobileApp.designPage.blocks.nodes
    assertEquals(listOf(DesignPageCarouselBannerNode::class, DesignPageBlockCollectionsNode::class,
      MobileAppDesignPageBlockCollectionProductsNode::class, MobileAppDesignPageBlockCollections2Node::class,
      MobileAppDesignPageBlockCollectionProducts2Node::class), blocks.take(5).map { it::class })
    val banners = (blocks[0] as DesignPageCarouselBannerNode).banners.nodes
    assertEquals("https://example.com/autumn-sale", (banners[0] as MobileAppDesignPageBlockCarouselBannerWebNode).url.value)
    assertEquals("gid://shopify/Product/1", (banners[1] as MobileAppDesignPageBlockCarouselBannerProductNode).product.shopifyAPIID)
    assertEquals("gid://shopify/Collection/2", (banners[2] as MobileAppDesignPageBlockCarouselBannerCollectionNode).collection.shopifyAPIID)
    assertEquals(3, (blocks[1] as DesignPageBlockCollectionsNode).collectionWithoutStorefrontAPIs.nodes.size)
    // No block, and no banner inside a carousel, may fall back to an Other class, so the query
    // knows every typename the server sends. The safe cast gives null banners for non-carousel
    // blocks, and orEmpty turns that into an empty list.
    assertTrue(blocks.none { it is OtherDesignPageBlockNode } && blocks.flatMap { (it as? DesignPageCarouselBannerNode)?.banners?.nodes.orEmpty() }.none { it is OtherCarouselBannerNode })
  }
}
