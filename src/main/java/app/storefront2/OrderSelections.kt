/*
 * Describes the fields read for an order: id, name, an optional customer URL, processing time and
 * fulfillment status, plus a page of line items with each item's variant and variant image. Only
 * constant arguments appear: a page size of 40 and an image transform. The tree therefore needs no
 * operation variables. The same list is reachable as selections and as root, and both names return
 * one instance.
 */
package app.storefront2

import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import selectionhelpers.list
import selectionhelpers.nonNullable
import storefront.schema.DateTimeType
import storefront.schema.FulfillmentStatusType
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.OrderLineItemConnectionType
import storefront.schema.OrderLineItemType
import storefront.schema.OrderType
import storefront.schema.ProductVariantType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType as UrlType

/**
 * Holds the tree plus a getter alias; adding fields to selections changes what root returns too,
 * because root builds nothing of its own.
 */
object OrderSelections {
    /**
     * lineItems passes 40 through OrderType.firstArgument as a fixed value, in the same way as the
     * cart's page of 100. customerUrl, variant, image and image id carry no nonNullable, so each
     * may be null independently, while url is declared non-null inside an image that is present.
     * The url transform is one Optional.Present holding a map with maxWidth 500, scale 1 and
     * preferredContentType WEBP, so all three keys travel as a single input value. Changing any
     * key changes the image requested for every line item of every order read with this tree.
     */
    val selections: List<Field> = listOf(
        Field(
            "id",
            IdScalarType.type.nonNullable,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "name",
            StringScalarType.type.nonNullable,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "customerUrl",
            UrlType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "processedAt",
            DateTimeType.type.nonNullable,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "fulfillmentStatus",
            FulfillmentStatusType.type.nonNullable,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "lineItems",
            OrderLineItemConnectionType.orderLineItemConnectionType.nonNullable,
            null,
            emptyList(),
            listOf(
                Argument(
                    OrderType.firstArgument,
                    FieldArguments(40)
                )
            ),
            listOf(
                Field(
                    "nodes",
                    OrderLineItemType.orderLineItemType.nonNullable.list.nonNullable,
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        Field(
                            "variant",
                            ProductVariantType.type,
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                Field(
                                    "id",
                                    IdScalarType.type.nonNullable,
                                    null,
                                    emptyList(),
                                    emptyList(),
                                    emptyList()
                                ),
                                Field(
                                    "image",
                                    ImageType.type,
                                    null,
                                    emptyList(),
                                    emptyList(),
                                    listOf(
                                        Field(
                                            "id",
                                            IdScalarType.type,
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            emptyList()
                                        ),
                                        Field(
                                            "url",
                                            UrlType.type.nonNullable,
                                            null,
                                            emptyList(),
                                            listOf(
                                                Argument(
                                                    ImageType.transform,
                                                    FieldArguments(
                                                        mapOf(
                                                            "maxWidth" to 500,
                                                            "scale" to 1,
                                                            "preferredContentType" to "WEBP"
                                                        )
                                                    )
                                                )
                                            ),
                                            emptyList()
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )
    )

    /** The name OrdersQuery gives [selections]. */
    val root: List<Field> get() = selections
}
