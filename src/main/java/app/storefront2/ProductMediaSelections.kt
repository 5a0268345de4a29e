package app.storefront2

import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.IntScalarType
import storefront.schema.MediaConnectionType
import storefront.schema.MediaContentType as MediaContentTypeEnum
import storefront.schema.MediaType
import storefront.schema.ProductType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import storefront.schema.VideoSourceType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * Selection set for a product's media gallery. Only Video and MediaImage get type-specific fields.
 */
object ProductMediaSelections {
    // Video preview image, with the url transformed to a 1500 wide WEBP
    private val previewImage: List<i_2> = listOf(
        i_2("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
        i_2(
            "url",
            l_2.b(UrlScalarType.type),
            null,
            emptyList(),
            listOf(
                g_2(
                    ImageType.transform,
                    J_2(
                        mapOf(
                            "maxWidth" to 1500,
                            "scale" to 1,
                            "preferredContentType" to "WEBP",
                        ),
                    ),
                ),
            ),
            emptyList(),
        ),
    )

    /**
     * Every available rendition of the video. The client picks among them by format, mimeType and
     * size.
     */
    private val sources: List<i_2> = listOf(
        i_2("url", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("format", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("width", l_2.b(IntScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("height", l_2.b(IntScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("mimeType", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * The preview image uses the same 1500-wide WEBP transform as gallery images, so thumbnails
     * and stills match in size.
     */
    private val onVideo: List<i_2> = listOf(
        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("previewImage", ImageType.type, null, emptyList(), emptyList(), previewImage),
        // [VideoSource!]!
        i_2("sources", l_2.b(l_2.a(l_2.b(VideoSourceType.type))), null, emptyList(), emptyList(), sources),
    )

    // Media image, with the url transformed to a 1500 wide WEBP
    private val image: List<i_2> = listOf(
        i_2("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
        i_2(
            "url",
            l_2.b(UrlScalarType.type),
            null,
            emptyList(),
            listOf(
                g_2(
                    ImageType.transform,
                    J_2(
                        mapOf(
                            "maxWidth" to 1500,
                            "scale" to 1,
                            "preferredContentType" to "WEBP",
                        ),
                    ),
                ),
            ),
            emptyList(),
        ),
    )

    /**
     * The image is read through the id and transformed url only. Width and height are not
     * requested here.
     */
    private val onMediaImage: List<i_2> = listOf(
        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("image", ImageType.type, null, emptyList(), emptyList(), image),
    )

    /**
     * __typename tells the decoder which branch applies. Media of any other type yields only id
     * and mediaContentType.
     */
    private val nodes: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("mediaContentType", l_2.b(MediaContentTypeEnum.type), null, emptyList(), emptyList(), emptyList()),
        j_2("Video", listOf("Video"), emptyList(), onVideo),
        j_2("MediaImage", listOf("MediaImage"), emptyList(), onMediaImage),
    )

    /**
     * Only nodes is selected, with no pageInfo or cursors. The result cannot be paged past the
     * first request.
     */
    private val media: List<i_2> = listOf(
        // [Media!]!
        i_2("nodes", l_2.b(l_2.a(l_2.b(MediaType.type))), null, emptyList(), emptyList(), nodes),
    )

    /**
     * A product with more than 250 media items is cut to its first 250. The rest are never
     * fetched.
     */
    val mediaFields: List<p_2> = listOf(
        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        // First 250 media items of the product
        i_2(
            "media",
            l_2.b(MediaConnectionType.type),
            null,
            emptyList(),
            listOf(g_2(ProductType.mediaFirstArgument, J_2(250))),
            media,
        ),
    )
}
