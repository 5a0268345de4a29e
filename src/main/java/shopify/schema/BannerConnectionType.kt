package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The banners of a carousel block.
 */
public object BannerConnectionType {
  public val type: ObjectType = ObjectType.Builder(name = "MobileAppDesignPageBlockCarouselBannerConnection").build()

  /** The callers written against R8's Java form name the type `INSTANCE`. */
  val INSTANCE get() = type
}
