package app.garrerex

import app.coupon.CouponId
import app.link.CollectionLink
import app.link.WebLink
import app.product.Id
import app.product.ProductSummary
import shopify.schema.PageKindType
import web.Url

/**
 * A node of a design page's blocks (DesignPageBlockSelections): the collections blocks
 * (DesignPageBlockCollectionsNode, MobileAppDesignPageBlockCollections2Node), the collection
 * products blocks, the carousel banner block (DesignPageCarouselBannerNode), or
 * OtherDesignPageBlockNode for a block type this build does not know.
 */
interface DesignPageBlock

/**
 * The second collections block (CollectionNodes selections), as a fragment: its collections and
 * whether the title shows.
 */
interface BadgeItem : DesignPageBlock {
  val __typename: String
  val id: CouponId
  val collectionWithoutStorefrontAPIs: CollectionWithoutStorefrontAPIs
  val showsTitle: Boolean
  val analyticsKey: String
}

/** The collection products block (ProductCollectionSelections): one collection's products. */
data class MobileAppDesignPageBlockCollectionProductsNode(
  val __typename: String,
  val id: String,
  val collectionWithoutStorefrontAPI: ShopifyApiId,
  val title: String,
  val showsTitle: Boolean,
  val analyticsKey: String,
) : DesignPageBlock

/** The second collection products block (ProductCollectionSelections2), without a title. */
data class MobileAppDesignPageBlockCollectionProducts2Node(
  val __typename: String,
  val id: String,
  val collectionWithoutStorefrontAPI: ShopifyApiId,
  val showsTitle: Boolean,
  val analyticsKey: String,
) : DesignPageBlock

data class OtherDesignPageBlockNode(
  val __typename: String,
) : DesignPageBlock

/** banners { nodes } of the carousel banner block. */
data class Banners(
  val nodes: List<CarouselBannerNode>,
)

/**
 * One banner of a carousel (DesignPageCarouselBlock): what it opens depends on its kind; a banner
 * type this build does not know arrives as OtherCarouselBannerNode.
 */
sealed interface CarouselBannerNode {
  val __typename: String
}

/**
 * A banner that opens a web page (CarouselBannerWeb): in the app's web view, or in the browser
 * when isOpenExternalBrowser.
 */
data class MobileAppDesignPageBlockCarouselBannerWebNode(
  override val __typename: String,
  val id: String,
  override val url: Url,
  val kind: String,
  val image: IdUrl,
  val isOpenExternalBrowser: Boolean,
  val analyticsKey: String,
) : CarouselBannerNode, WebLink, ListEntry {
  override val link: WebLink get() = this
}

/** A banner that opens a product (CarouselBannerProduct). */
data class MobileAppDesignPageBlockCarouselBannerProductNode(
  override val __typename: String,
  val id: String,
  val kind: String,
  val product: ShopifyApiId,
  val image: IdUrl,
  val analyticsKey: String,
) : CarouselBannerNode, ProductSummary {
  override fun product(): ProductSummary.Product = ProductSummary.Product { Id(product.shopifyAPIID) }
}

/** A banner that opens a collection (FilterState). */
data class MobileAppDesignPageBlockCarouselBannerCollectionNode(
  override val __typename: String,
  val id: String,
  val kind: String,
  val collection: ShopifyApiId,
  val image: IdUrl?,
  val analyticsKey: String,
) : CarouselBannerNode, CollectionLink {
  override fun handle(): String = collection.shopifyAPIID
}

/** A banner that opens one of the app's own pages (CarouselBannerPage). */
data class MobileAppDesignPageBlockCarouselBannerPageNode(
  override val __typename: String,
  val id: String,
  val kind: String,
  val pageKind: PageKindType,
  val image: IdUrl,
  val analyticsKey: String,
) : CarouselBannerNode

/** A banner that opens nothing (CarouselBannerPlain). */
data class MobileAppDesignPageBlockCarouselBannerPlainNode(
  override val __typename: String,
  val id: String,
  val kind: String,
  val image: IdUrl,
) : CarouselBannerNode

/** A banner that opens a resource page (CarouselBannerResourcePage). */
data class MobileAppDesignPageBlockCarouselBannerResourcePageNode(
  override val __typename: String,
  val id: String,
  val resourcePage: ResourcePage2,
  val image: IdUrl,
  val analyticsKey: String,
) : CarouselBannerNode, AccountEntry {
  override val handle: String get() = resourcePage.id
}

/** A banner that opens another design page (NodeTypes selections). */
data class MobileAppDesignPageBlockCarouselBannerDesignPageNode(
  override val __typename: String,
  val id: String,
  val kind: String,
  override val designPage: DesignPage,
  val image: IdUrl?,
  val analyticsKey: String,
) : CarouselBannerNode, DesignPageLink

data class OtherCarouselBannerNode(
  override val __typename: String,
) : CarouselBannerNode
