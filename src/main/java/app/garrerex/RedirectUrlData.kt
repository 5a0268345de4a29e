/*
 * Wraps a redirect Url that may be absent.
 */
package app.garrerex

import web.Url

data class RedirectUrlData(
  val redirectUrl: Url?,
)
