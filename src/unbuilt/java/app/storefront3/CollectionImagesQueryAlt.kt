/*
 * Builds the same collection lookup tree as CollectionImagesQuery.collectionImagesSelections, with
 * the same field names, schema types, variable name "ids" and literal url map. It uses the v4
 * constructors i_2, j_2, g_2, J_2, q_2 and l_2. They are called with the same arguments, in the
 * same positions, as CompiledField, CompiledFragment, Argument, Optional.Present, CompiledVariable
 * and TypeWrappers in that object. The result is a List<p_2>.
 */
package app.storefront3

import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.IntScalarType
import storefront.schema.NodeType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import v4.J_2
import v4.g_2
import v4.i_2
import v4.j_2
import v4.l_2
import v4.p_2
import v4.q_2

/**
 * Collections fetched by their ids through nodes(), with id, title and a 500x500 WEBP image.
 */
object CollectionImagesQueryAlt {

    /**
     * The list is built once, when CollectionImagesQueryAlt is first accessed, and every reader
     * shares it. An edit to one of the two trees makes them differ. As written, both request url
     * with maxWidth 500, maxHeight 500, scale 1 and WEBP. Both also select __typename and id
     * before the Collection fragment, so nodes of other types return only those two fields.
     */
    val collectionImagesSelections: List<p_2> = listOf(
        i_2(
            "nodes",
            l_2.b(l_2.a(NodeType.type)),
            null,
            emptyList(),
            listOf(
                g_2(QueryRootType.nodesIdsArgument, J_2(q_2("ids"))),
            ),
            listOf(
                i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                // Collection-specific fields
                j_2(
                    "Collection",
                    listOf("Collection"),
                    emptyList(),
                    listOf(
                        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        i_2("title", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        i_2(
                            "image",
                            ImageType.type,
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                i_2("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
                                // URL with the image transform parameters
                                i_2(
                                    "url",
                                    l_2.b(UrlScalarType.type),
                                    null,
                                    emptyList(),
                                    listOf(
                                        g_2(
                                            ImageType.urlArgument,
                                            J_2(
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
                                i_2("width", IntScalarType.type, null, emptyList(), emptyList(), emptyList()),
                                i_2("height", IntScalarType.type, null, emptyList(), emptyList(), emptyList()),
                            ),
                        ),
                    ),
                ),
            ),
        ),
    )
}
