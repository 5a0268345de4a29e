@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.product.raffle

import a6.ProductNodeResponse
import app.garrerex.CollectionPageBlock
import app.garrerex.IdOnly
import app.garrerex.LocalizedTitle
import app.garrerex.ResourcePage2
import app.garrerex.ResourcePageBlockNode
import app.product.Id
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import shopify.schema.ActionType2
import web.Url

/*
 * The names ActionDispatcher reads on its targets where the models name them otherwise.
 */

/** A resource page's collection block opens its collection, by the collection's Shopify API id. */
val CollectionPageBlock.collection: IdOnly get() = IdOnly(collectionWithoutStorefrontAPI.shopifyAPIID)

/** A resource page's block that opens another resource page: that page, by its id. */
val ResourcePageBlockNode.page: ResourcePage2 get() = resourcePage

val ResourcePage2.handle: String get() = id

/** A menu entry's type (what it opens) and its web link. */
val LocalizedTitle.type: ActionType2 get() = action

val LocalizedTitle.link: Url? get() = url

/** A storefront product's id, the Product route's argument. */
val ProductNodeResponse.productId: Id get() = Id(id)

/** The JSON format's settings, and whether it reads enum names ignoring case. */
val Json.config: JsonConfiguration get() = configuration

val JsonConfiguration.caseInsensitiveEnums: Boolean get() = decodeEnumsCaseInsensitive

/** A descriptor's element count, names and annotations. */
val SerialDescriptor.elementCount: Int get() = elementsCount

fun SerialDescriptor.elementName(index: Int): String = getElementName(index)

fun SerialDescriptor.elementAnnotations(index: Int): List<Annotation> = getElementAnnotations(index)
