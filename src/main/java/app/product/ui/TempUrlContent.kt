// TEMPORARY (branch start): web.Url.content comes to main with another helper's work; removed
// before main is merged.
package app.product.ui

val web.Url.content: String get() = value
