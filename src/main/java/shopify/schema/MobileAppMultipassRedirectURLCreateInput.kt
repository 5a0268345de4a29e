/*
 * Input for the multipass redirect URL mutation, holding a single web.Url.
 */
package shopify.schema

import web.Url

data class MobileAppMultipassRedirectURLCreateInput(
  val url: Url,
)
