package app.storefront3

import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.IntScalarType
import storefront.schema.NodeType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * An id that resolves to a node other than a Collection gets only __typename and id, because every
 * other field sits inside the "Collection" fragment. The id requested both outside and inside the
 * fragment has the same name and no arguments, so GraphQL merges it into one response field. The
 * url transform bounds the image to fit within 500 by 500 at scale 1. For example, a 2000x1000
 * source comes back at no more than 500x250. width and height carry no transform argument.
 */
object CollectionImagesQuery {

    // Collections fetched through nodes(ids) with a 500x500 WEBP image url.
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
