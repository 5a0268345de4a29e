package shopify.schema

import com.apollographql.apollo.api.InterfaceType

/**
 * A banner of a carousel block; each banner kind implements it.
 */
public object DesignPageBlockType {
  public val type: InterfaceType = InterfaceType.Builder(name = "MobileAppDesignPageBlockCarouselBannerNode").build()

  /** The callers written against R8's Java form name the type `INSTANCE`. */
  val INSTANCE get() = type
}
