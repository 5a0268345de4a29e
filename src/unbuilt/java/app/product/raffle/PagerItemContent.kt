/*
 * Renders one pager page or thumbnail of a product gallery, slider or media list, chosen by kind,
 * at the given index. The three constructor values are cast per kind into whatever that branch
 * needs: a gallery, view model, navigator, pager state or select callback. Each drawing branch
 * reads the item at the index, wraps a fill or clipped modifier with a click lambda and passes it
 * to an image, thumbnail or video composable. Click lambdas are taken from composer.O() and
 * rebuilt only when the index change bits or an input check report a change. The index must lie
 * inside the list each branch reads.
 */
package app.product.raffle

import actions.ClickActions
import gallery.GallerySingletons
import gallery.MediaPageClick
import gallery.ThumbnailClick
import gallery.ThumbnailOverlay
import helpers.ComposeHelpers
import media.ProductImages
import media.RemoteImages
import media.SelectionBorders
import media.Thumbnails
import media.VideoPlayers
import model.GalleryImage
import model.ProductDetail
import model.ProductGallery
import model.ProductImageMedia
import model.ProductMedia
import model.ProductVideoMedia
import model.ProductVideoSource
import model.SliderItem
import navigation.Navigator
import shopify.Media
import shopify.MediaGalleryViewModel
import shopify.MediaImage
import shopify.Video
import shopify.VideoSource
import slider.SliderSingletons
import state.GalleryState
import theme.AppTheme
import theme.ShapeModifiers
import viewmodel.ProductViewModel

/**
 * Pager page and thumbnail item content of the product screens.
 * [kind] selects what is drawn: 0 a product image page, 1 a media page, 2 a media thumbnail,
 * 3 a slider page with an optional caption overlay, any other value a product media thumbnail.
 */
class PagerItemContent(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val kind: Int,
) : nb.d_2 {

    /**
     * indexArg carries the page or item index, composerArg the composer and changedArg an int of
     * change bits; every branch casts them the same way and returns Unit, and receiver is never
     * read.
     */
    override fun j(receiver: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        return when (kind) {
            0 -> {
                val page = (indexArg as Number).toInt()
                val composer = composerArg as x0.o_2
                val flags = (changedArg as Number).toInt()
                // The page indexes primary's gallery items, so a page outside images.items throws;
                // the source of that item supplies the URL handed to ProductImage below.
                val image = ((primary as ProductGallery).images.items[page] as GalleryImage).image.source
                val modifier = androidx.compose.foundation.layout.c_2.c(J0.n_2.a, 1.0f)
                composer.Y(1047390417)
                val navigator = secondary as Navigator
                val navigatorChanged = composer.i(navigator)
                val viewModel = tertiary as ProductViewModel
                val inputsChanged = navigatorChanged or composer.g(viewModel)
                // The index part is true when the 0x30 bits equal 32, or, when (bits 0x70 xor
                // 0x30) exceeds 32, it is whatever composer.e(page) returns. For example, flags
                // 0x20 gives true directly, flags 0x30 gives false, and flags 0 or 0x40 defer to
                // composer.e.
                val invalid = ((((flags and 0x70) xor 0x30) > 32 && composer.e(page)) || (flags and 0x30) == 32) or
                    inputsChanged
                var onClick = composer.O()
                // The stored lambda is reused unless an input changed or the slot holds the
                // x0.l_2.a marker, so a new ImagePageClick is built only for a new navigator, view
                // model or page.
                if (invalid || onClick === x0.l_2.a) {
                    onClick = ImagePageClick(navigator, viewModel, page)
                    composer.i0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val click = onClick as () -> Unit
                composer.r(false)
                val clickable = androidx.compose.foundation.a_2.c(modifier, false, null, click, 7)
                ProductImages.ProductImage(navigator, image.url, clickable, composer, 0)
                Unit
            }
            1 -> {
                val page = (indexArg as Number).toInt()
                val composer = composerArg as x0.o_2
                val flags = (changedArg as Number).toInt()
                val viewModel = primary as MediaGalleryViewModel
                // Items come from the view model's current state, so the page shows whatever
                // mediaList() holds at this call. Media that is neither MediaImage nor Video draws
                // nothing.
                val media = viewModel.state().mediaList()[page] as Media
                val isImage = media is MediaImage
                val empty = x0.l_2.a
                val base = J0.n_2.a
                val navigator = secondary as Navigator
                if (isImage) {
                    composer.Y(883941760)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    composer.Y(-248573072)
                    val invalid = composer.i(navigator) or composer.i(viewModel) or
                        ((((flags and 0x70) xor 0x30) > 32 && composer.e(page)) || (flags and 0x30) == 32)
                    var onClick = composer.O()
                    if (invalid || onClick === empty) {
                        // The last argument is 0 for image pages and 1 for video pages, so both
                        // kinds share one click type.
                        onClick = MediaPageClick(navigator, viewModel, page, 0)
                        composer.i0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val click = onClick as () -> Unit
                    composer.r(false)
                    val modifier = androidx.compose.foundation.a_2.c(fill, false, null, click, 7)
                    val image = (media as MediaImage).image()
                    // A missing image passes the text "null" as the URL, the same way the preview
                    // is handled below.
                    RemoteImages.RemoteImage(
                        modifier, (image?.url).toString(), g1.i_2.b, GallerySingletons.imagePlaceholder,
                        composer, 3456, 0,
                    )
                    composer.r(false)
                } else if (media is Video) {
                    composer.Y(885056954)
                    // The player's first argument is true only when tertiary's j() equals this
                    // page, and false for every other page.
                    val selected = (tertiary as g0.d_2).j() == page
                    val video = media as Video
                    // sources() must not be empty; only the first entry's URL is passed on.
                    val url = (video.sources()[0] as VideoSource).url
                    // Reads the video's preview image; a missing image gives the text "null".
                    val previewUrl = (video.previewImage()?.url).toString()
                    val modifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                    composer.Y(-248530800)
                    val invalid = composer.i(navigator) or composer.i(viewModel) or
                        ((((flags and 0x70) xor 0x30) > 32 && composer.e(page)) || (flags and 0x30) == 32)
                    var onClick = composer.O()
                    if (invalid || onClick === empty) {
                        onClick = MediaPageClick(navigator, viewModel, page, 1)
                        composer.i0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val click = onClick as () -> Unit
                    composer.r(false)
                    VideoPlayers.VideoPlayer(
                        selected, androidx.compose.foundation.a_2.c(modifier, false, null, click, 7), false, url,
                        previewUrl, GallerySingletons.videoOverlay, composer, 196608, 4,
                    )
                    composer.r(false)
                } else {
                    // Other media types draw nothing, but still issue a Y/r pair with their own
                    // key, as the two drawing branches do.
                    composer.Y(-248508539)
                    composer.r(false)
                }
                Unit
            }
            2 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as x0.o_2
                var flags = (changedArg as Number).toInt()
                // When the 0x30 bits are unset, the index bit is filled in from composer.e(index):
                // 32 if it returns true, else 16. For example, flags 0 becomes 16 or 32.
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composer.e(index)) 32 else 16
                }
                // composer.S() replaces drawing only when bits 0x80 and 0x10 are set, bit 0x01 is
                // clear (for example flags 0x90) and composer.F() is true. Flags given 32 by the
                // step above never skip.
                if ((flags and 0x91) == 144 && composer.F()) {
                    composer.S()
                } else {
                    val pagerState = primary as g0.d_2
                    // Decides border width, border colour and overlay state for this thumbnail; it
                    // compares pager state j() with the thumbnail index.
                    val selected = pagerState.j() == index
                    val media = (secondary as MediaGalleryViewModel).state().mediaList()[index] as Media
                    val isImage = media is MediaImage
                    val empty = x0.l_2.a
                    val base = J0.n_2.a
                    val onSelect = tertiary as Cb.c_2
                    if (isImage) {
                        composer.Y(1480994333)
                        // Image thumbnails are clipped with j0.e_2.a(8f), the same radius the
                        // video thumbnails use for both clip and border.
                        val modifier = ShapeModifiers.clip(base, j0.e_2.a(8f))
                        composer.Y(-1753332745)
                        // Here the index counts as changed only when (flags and 0x70) is exactly
                        // 32. For example, 0x20 gives true and 0x10 gives false, so an index
                        // marked 32 above forces a new ThumbnailClick.
                        val invalid = ((flags and 0x70) == 32) or (composer.i(onSelect) or composer.g(pagerState))
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // Variant 0 is for image thumbnails here; video thumbnails use 1, and
                            // the product media branch uses 3 and 4.
                            onClick = ThumbnailClick(onSelect, pagerState, index, 0)
                            composer.i0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val click = onClick as () -> Unit
                        composer.r(false)
                        val clickable = androidx.compose.foundation.a_2.c(modifier, false, null, click, 7)
                        val image = (media as MediaImage).image()
                        Thumbnails.Thumbnail(
                            clickable, (image?.url).toString(), selected, false, g1.i_2.d, composer, 24576, 8,
                        )
                        composer.r(false)
                    } else if (media is Video) {
                        composer.Y(1481832821)
                        val video = media as Video
                        // The first source must exist; the player is given its URL and the preview
                        // URL, or "null" when previewImage() is absent.
                        val url = (video.sources()[0] as VideoSource).url
                        val preview = video.previewImage()
                        val previewUrl = (preview?.url).toString()
                        val radius = 8f
                        val modifier = ShapeModifiers.clip(base, j0.e_2.a(radius))
                        composer.Y(-1753299209)
                        val invalid = ((flags and 0x70) == 32) or (composer.i(onSelect) or composer.g(pagerState))
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            onClick = ThumbnailClick(onSelect, pagerState, index, 1)
                            composer.i0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val click = onClick as () -> Unit
                        composer.r(false)
                        // The video thumbnail is sized 60f through c_2.l. Its border is 2f wide in
                        // Q0.v_2.c when selected, otherwise 1f in Q0.v_2.e. The overlay receives
                        // the same selected flag, and the player's first argument is fixed at
                        // true.
                        VideoPlayers.VideoPlayer(
                            true,
                            SelectionBorders.selectionBorder(
                                androidx.compose.foundation.layout.c_2.l(
                                    androidx.compose.foundation.a_2.c(modifier, false, null, click, 7), 60f,
                                ),
                                if (selected) 2f else 1f,
                                if (selected) Q0.v_2.c else Q0.v_2.e,
                                j0.e_2.a(radius),
                            ),
                            true, url, previewUrl, F0.f_2.d(1672586129, ThumbnailOverlay(selected, 0), composer),
                            composer, 196998, 0,
                        )
                        composer.r(false)
                    } else {
                        // Unsupported media still issues an empty Y/r pair under its own key.
                        composer.Y(-1753251388)
                        composer.r(false)
                    }
                }
                Unit
            }
            3 -> {
                val page = (indexArg as Number).toInt()
                val composer = composerArg as x0.o_2
                // primary must be an ArrayList of SliderItem with page in range. A null photo or
                // image skips the picture, but the caption overlay can still draw.
                val item = (primary as ArrayList<*>)[page] as SliderItem
                val image = item.photo?.image
                composer.Y(-495378288)
                val base = J0.n_2.a
                val galleryState = tertiary as GalleryState
                if (image != null) {
                    val modifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                    composer.Y(-495371828)
                    val itemChanged = composer.i(item)
                    val navigator = secondary as Navigator
                    // The click lambda is rebuilt when the item, the navigator or the gallery
                    // state fails its check, or when the slot is empty.
                    val invalid = itemChanged or composer.i(navigator) or composer.i(galleryState)
                    var onClick = composer.O()
                    if (invalid || onClick === x0.l_2.a) {
                        // ClickActions receives the item, the navigator, the gallery state and the
                        // selector 21.
                        onClick = ClickActions(item, navigator, galleryState, 21)
                        composer.i0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val click = onClick as () -> Unit
                    composer.r(false)
                    val clickable = androidx.compose.foundation.a_2.c(modifier, false, null, click, 7)
                    val contentScale = g1.i_2.a
                    val placeholder = SliderSingletons.imagePlaceholder
                    RemoteImages.RemoteImage(clickable, image.url, contentScale, placeholder, composer, 3456, 0)
                }
                // Runs whether or not an image was drawn, pairing with the Y call made before the
                // null check.
                composer.r(false)
                // The caption layer is drawn only while galleryState.captionVisible is true, on
                // top of the image or alone when there is none.
                if (galleryState.captionVisible) {
                    // Dimmed full-size box with the item's caption centred on top of the image.
                    val modifier = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.c,
                        Q0.v_2.b(AppTheme.colorScheme().o, 0.25f),
                        Q0.M_2.a,
                    )
                    // The measure policy, the locals and the materialized modifier are applied
                    // below through x0.d_2.X in that order, each with its own i1.j_2 setter.
                    val measurePolicy = c0.q_2.e(J0.b_2.e, false)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = J0.a_2.d(modifier, composer)
                    val constructor = i1.j_2.b
                    composer.c0()
                    // The composer.O field, not the O() call used for lambdas, decides between
                    // composer.m(constructor) and composer.l0().
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                    x0.d_2.X(locals, i1.j_2.e, composer)
                    val setKeyHash = i1.j_2.g
                    // The key hash is written again only when composer.O is set or composer.O()
                    // differs from the keyHash read earlier.
                    if (composer.O || composer.O() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    // Copies typography style k with w1.j_2.h as the fourth argument; the other
                    // arguments pass defaults under the given mask.
                    val style = r1.J_2.a(
                        AppTheme.typography(composer).k, 0L, 0L, w1.j_2.h, null, 0L, null, 0, 0L, null, null,
                        16777211,
                    )
                    val colors = AppTheme.colorScheme()
                    val textAlign = C1.i_2(3)
                    // item.caption is drawn in colour scheme b, with textAlign and the style built
                    // above.
                    t0.a5_2.b(
                        item.caption, null, colors.b, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65018,
                    )
                    // Ends with r(true), unlike the r(false) after each Y group, closing the node
                    // begun by composer.c0().
                    composer.r(true)
                }
                Unit
            }
            else -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as x0.o_2
                var flags = (changedArg as Number).toInt()
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composer.e(index)) 32 else 16
                }
                if ((flags and 0x91) == 144 && composer.F()) {
                    composer.S()
                } else {
                    val pagerState = primary as g0.d_2
                    val selected = pagerState.j() == index
                    // Same flow as kind 2, but it reads ProductDetail.media.nodes, so the index
                    // must lie within that list; ProductImageMedia and ProductVideoMedia take the
                    // place of MediaImage and Video.
                    val media = (secondary as ProductDetail).media.nodes[index] as ProductMedia
                    val isImage = media is ProductImageMedia
                    val empty = x0.l_2.a
                    val base = J0.n_2.a
                    val onSelect = tertiary as Cb.c_2
                    if (isImage) {
                        composer.Y(-83346612)
                        val modifier = ShapeModifiers.clip(base, j0.e_2.a(8f))
                        composer.Y(-1665243680)
                        val invalid = ((flags and 0x70) == 32) or (composer.i(onSelect) or composer.g(pagerState))
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // Product media thumbnails use variants 3 (image) and 4 (video),
                            // keeping them apart from the gallery thumbnails' 0 and 1.
                            onClick = ThumbnailClick(onSelect, pagerState, index, 3)
                            composer.i0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val click = onClick as () -> Unit
                        composer.r(false)
                        val clickable = androidx.compose.foundation.a_2.c(modifier, false, null, click, 7)
                        val image = (media as ProductImageMedia).image
                        Thumbnails.Thumbnail(
                            clickable, (image?.url).toString(), selected, false, g1.i_2.d, composer, 24576, 8,
                        )
                        composer.r(false)
                    } else if (media is ProductVideoMedia) {
                        composer.Y(-82087764)
                        val video = media as ProductVideoMedia
                        // The first source must exist; an absent previewImage gives the text
                        // "null".
                        val url = (video.sources[0] as ProductVideoSource).url
                        val preview = video.previewImage
                        val previewUrl = (preview?.url).toString()
                        val radius = 8f
                        val modifier = ShapeModifiers.clip(base, j0.e_2.a(radius))
                        composer.Y(-1665194016)
                        val invalid = ((flags and 0x70) == 32) or (composer.i(onSelect) or composer.g(pagerState))
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            onClick = ThumbnailClick(onSelect, pagerState, index, 4)
                            composer.i0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val click = onClick as () -> Unit
                        composer.r(false)
                        VideoPlayers.VideoPlayer(
                            true,
                            SelectionBorders.selectionBorder(
                                androidx.compose.foundation.layout.c_2.l(
                                    androidx.compose.foundation.a_2.c(modifier, false, null, click, 7), 60f,
                                ),
                                if (selected) 2f else 1f,
                                if (selected) Q0.v_2.c else Q0.v_2.e,
                                j0.e_2.a(radius),
                            ),
                            true, url, previewUrl, F0.f_2.d(-356195381, ThumbnailOverlay(selected, 3), composer),
                            composer, 196998, 0,
                        )
                        composer.r(false)
                    } else {
                        // Other product media types draw nothing but still issue their own Y/r
                        // pair.
                        composer.Y(-1665125555)
                        composer.r(false)
                    }
                }
                Unit
            }
        }
    }
}
