package shopify.schema

import com.apollographql.apollo.api.InterfaceType

/**
 * A product filter of the collection product page (vendor, product type, variant option, tag, availability or price range).
 */
public object MobileAppCollectionProductFilterType {
  public val type: InterfaceType = InterfaceType.Builder(name = "MobileAppCollectionProductFilter").build()
}
