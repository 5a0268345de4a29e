/*
 * Describes, as a fixed tree of compiled GraphQL selections, the response shape for looking up
 * collections by id through the root nodes field. The ids come from the operation variable "ids"
 * when the query runs, while the image url arguments are literal values fixed in the tree. Each
 * node carries __typename and id. The Collection fragment adds title and image fields only for
 * nodes whose __typename is Collection, so any other node type returns just those two fields. The
 * tree lives in one object-level val, built once when the object is first accessed and shared by
 * every reader.
 */
package app.storefront3

import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.IntScalarType
import storefront.schema.NodeType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * The node-level id is repeated inside the Collection fragment; GraphQL merges identical field
 * selections, so a Collection result still holds a single id. The url argument is one map passed
 * as a single input value, so every request asks for maxWidth 500, maxHeight 500, scale 1 and
 * WEBP. The width and height fields take no arguments, so that map does not apply to them. The
 * image field's type is passed without TypeWrappers.b, unlike the types of title and url.
 */
object CollectionImagesQuery {

    // Collections fetched through nodes(ids) with a 500x500 WEBP image url.
    val collectionImagesSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "nodes",
            TypeWrappers.b(TypeWrappers.a(NodeType.type)),
            null,
            emptyList(),
            listOf(
                Argument(QueryRootType.nodesIdsArgument, Optional.Present(CompiledVariable("ids"))),
            ),
            listOf(
                CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment(
                    "Collection",
                    listOf("Collection"),
                    emptyList(),
                    listOf(
                        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("title", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField(
                            "image",
                            ImageType.type,
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                CompiledField("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
                                CompiledField(
                                    "url",
                                    TypeWrappers.b(UrlScalarType.type),
                                    null,
                                    emptyList(),
                                    listOf(
                                        Argument(
                                            ImageType.urlArgument,
                                            Optional.Present(
                                                mapOf(
                                                    "maxWidth" to 500,
                                                    "maxHeight" to 500,
                                                    "scale" to 1,
                                                    "preferredContentType" to "WEBP",
                                                ),
                                            ),
                                        ),
                                    ),
                                    emptyList(),
                                ),
                                CompiledField("width", IntScalarType.type, null, emptyList(), emptyList(), emptyList()),
                                CompiledField("height", IntScalarType.type, null, emptyList(), emptyList(), emptyList()),
                            ),
                        ),
                    ),
                ),
            ),
        ),
    )
}
