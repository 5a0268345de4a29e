/*
 * Describes the GraphQL selection a product's media gallery reads: the product id and up to 250
 * media nodes, each expanded by its concrete type. nodes asks for __typename, id and
 * mediaContentType on every item, then adds video fields through a fragment on Video and image
 * fields through a fragment on MediaImage. Both the video preview image and the media image are
 * requested through the transform argument as WEBP at most 1500 wide. mediaFields is the only
 * public list and wraps all the others, which are nested as sub-selections beneath it.
 */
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
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * The private lists sit above mediaFields because the object's properties are initialized in
 * declaration order; for the same reason media must follow nodes, and onVideo must follow
 * previewImage and sources.
 */
object ProductMediaSelections {
    // Video preview image, with the url transformed to a 1500 wide WEBP
    private val previewImage: List<CompiledField> = listOf(
        CompiledField("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "url",
            TypeWrappers.b(UrlScalarType.type),
            null,
            emptyList(),
            listOf(
                Argument(
                    ImageType.transform,
                    Optional.Present(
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
     * All five fields are requested for every source the video lists, with url typed as the String
     * scalar rather than the Url scalar used for image urls.
     */
    private val sources: List<CompiledField> = listOf(
        CompiledField("url", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("format", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("width", TypeWrappers.b(IntScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("height", TypeWrappers.b(IntScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("mimeType", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Only applied when a node's __typename is Video; previewImage carries the still image and
     * sources the playable files.
     */
    private val onVideo: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("previewImage", ImageType.type, null, emptyList(), emptyList(), previewImage),
        // [VideoSource!]!
        CompiledField("sources", TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(VideoSourceType.type))), null, emptyList(), emptyList(), sources),
    )

    // Media image, with the url transformed to a 1500 wide WEBP
    private val image: List<CompiledField> = listOf(
        CompiledField("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "url",
            TypeWrappers.b(UrlScalarType.type),
            null,
            emptyList(),
            listOf(
                Argument(
                    ImageType.transform,
                    Optional.Present(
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
     * Applied to nodes whose type is MediaImage. Unlike the card's featured image, the transform
     * here sends no maxHeight, so only width is bounded by the arguments: a 3000x2000 picture is
     * asked for at no more than 1500 wide.
     */
    private val onMediaImage: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("image", ImageType.type, null, emptyList(), emptyList(), image),
    )

    /**
     * Nodes matching neither fragment still return __typename, id and mediaContentType, since a
     * fragment whose type condition does not match adds no fields.
     */
    private val nodes: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("mediaContentType", TypeWrappers.b(MediaContentTypeEnum.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Video", listOf("Video"), emptyList(), onVideo),
        CompiledFragment("MediaImage", listOf("MediaImage"), emptyList(), onMediaImage),
    )

    private val media: List<CompiledField> = listOf(
        // [Media!]!
        CompiledField("nodes", TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(MediaType.type))), null, emptyList(), emptyList(), nodes),
    )

    /**
     * mediaFirstArgument is set to 250, so the connection returns at most 250 media items; a
     * product with fewer gets all of them.
     */
    val mediaFields: List<CompiledSelection> = listOf(
        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        // First 250 media items of the product
        CompiledField(
            "media",
            TypeWrappers.b(MediaConnectionType.type),
            null,
            emptyList(),
            listOf(Argument(ProductType.mediaFirstArgument, Optional.Present(250))),
            media,
        ),
    )
}
