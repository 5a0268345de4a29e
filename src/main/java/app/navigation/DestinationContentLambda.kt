/*
 * Renders or acts on one navigation or pager slot, picked by `kind`, behind one `Function4` so a
 * single class can serve as several content lambdas. Kinds 0 to 2 take an `AnimatedContentScope`,
 * a `NavBackStackEntry`, a `Composer` and a flags number, as a navigation destination's content
 * does. Kinds 3 and up take a `PagerScope`, a page index, a `Composer` and flags, and draw one
 * page. `receiver` and `argument` are captured when the lambda is built and are cast inside each
 * branch, so they must match the type that branch expects. Kind 1 draws nothing: it navigates, and
 * its `leavingStart` options pop the start destination inclusively.
 */
package app.navigation

import app.garrerex.MobileAppDesignPageBlockCarouselBannerWebNode as BannerItem
import app.garrerex.MobileAppDesignPageBlockCarouselBannerDesignPageNode as ButtonItem
import app.garrerex.DesignPageCarouselBannerNode
import app.garrerex.FooterTabData
import app.garrerex.MobileAppDesignPageBlockCarouselBannerPageNode as GifItem
import app.garrerex.MobileAppDesignPageBlockCarouselBannerCollectionNode as ImageItem
import app.garrerex.MobileAppDesignPageBlockCarouselBannerResourcePageNode as LinkItem
import app.garrerex.MobileAppDesignPageBlockCarouselBannerPlainNode as TextItem
import app.garrerex.MobileAppDesignPageBlockCarouselBannerProductNode as VideoItem
import app.graphql.adapter.ComposerUtils
import app.membercard.FooterTabScreen
import app.membercard.MediaGrid
import app.membercard.MemberCard
import app.notes.NoteItem
import app.notes.NoteItemList
import app.notes.NoteListItem
import app.notes.NoteTextItem
import app.product.ui.AsyncImageBox
import app.product.ui.SelectableListItem
import app.screen.ScreenContext
import app.ui.UiDefaults
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import kotlin.jvm.functions.Function4
import kotlin.Unit
import app.garrerex.content
import app.garrerex.itemSettings
import app.garrerex.items
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavType
import androidx.navigation.serialization.decodeArguments
import app.navigation.HomeRoute.INSTANCE as DefaultRoute
import app.navigation.TabWebView as OfflineStoreRoute

/**
 * `kind` picks the branch in `invoke`. 0 draws the member card, 1 redirects, 2 draws a footer tab,
 * 3 draws a carousel slide, and any other value draws a note page.
 */
class DestinationContentLambda(
    val kind: Int, // selects which content this lambda renders
    val receiver: Any?,
    val argument: Any?,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Takes the parameters in a different order and types the receiver as `ScreenContext`, which
     * is the type kinds 0 to 3 cast it to.
     */
    constructor(argument: Any?, receiver: ScreenContext, kind: Int) : this(kind, receiver, argument)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer

                // The entry's stored arguments are read here. A null result becomes an empty
                // `Bundle`, so decoding sees no stored values.
                val args = ComposerUtils.checkComposableArguments(p4 as Number, scope, "\$this\$composable", entry, "it")
                    ?: Bundle()
                val namedArguments = entry.destination.arguments
                // Maps each declared argument name to its `NavType`, sized to the declared count,
                // so `decodeArguments` knows how to read every field of the route from the bundle.
                val map = LinkedHashMap<String, NavType<*>>(namedArguments.size)

                for (entry1 in namedArguments.entries) {
                    map[entry1.key] = entry1.value.type
                }

                // Rebuilds the typed route object from the bundle with the route's own serializer.
                val route = OfflineStoreRoute.serializer().decodeArguments(args, map)

                MemberCard.content(receiver as ScreenContext, route, argument as Ab.O_2, composer, 0)
            }

            1 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                p3 as Composer

                ComposerUtils.checkComposableParameters(p4 as Number, scope, "\$this\$composable", entry, "it")
                val navController = (receiver as ScreenContext).navController
                // A null link redirects to the default route. Otherwise the link is treated as a
                // deep-link URI.
                val link = argument as String?
                if (link != null) {
                    // navigate to the deep link
                    val uri = Uri.parse(link)
                    val request = NavDeepLinkRequest(uri, null, null)
                    // Reading `graph` throws when no graph has been set. This check turns that
                    // failure into an `IllegalArgumentException` that names the request.
                    if (runCatching { navController.graph }.isFailure) {
                        throw IllegalArgumentException(
                            "Cannot navigate to $request. Navigation graph has not been set for NavController $navController."
                        )
                    }
                    val graph = navController.graph
                    // Searches the graph for a destination matching the URI. When nothing matches,
                    // the branch throws instead of navigating.
                    val match = graph.matchDeepLinkComprehensive(request, true, true, graph)
                        ?: throw IllegalArgumentException(
                            "Navigation destination that matches request $request cannot be found in the navigation graph ${navController.graph}"
                        )
                    val destination = match.destination
                    // Merges the destination's default arguments with the values parsed from the
                    // URI. A null result becomes an empty bundle, so `putParcelable` below always
                    // has a target.
                    val destinationArgs = destination.addInDefaultArgs(match.matchingArgs) ?: Bundle()
                    val intent = Intent()
                    intent.setDataAndType(uri, null)
                    intent.setAction(null)
                    // Stores the link as an intent under the key Navigation reads as the deep-link
                    // intent, so the opened destination can see the original URI.
                    destinationArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                    // Navigates by destination id rather than by route, because the match yields
                    // an id plus a bundle.
                    navController.navigate(destination.id, destinationArgs, navController.leavingStart())
                } else {
                    navController.navigate(DefaultRoute, navController.leavingStart())
                }
            }

            2 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                ComposerUtils.checkComposableParameters(p4 as Number, scope, "\$this\$composable", entry, "it")
                // Draws the footer tab screen for the `FooterTabData` captured in `argument`.
                FooterTabScreen.content(receiver as ScreenContext, argument as FooterTabData, composer, 0)
            }

            3 -> {
                val self = receiver as ScreenContext
                val node = argument as DesignPageCarouselBannerNode
                p1 as PagerScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()

                // `index` must lie within `items`, or the lookup throws. Items of any type not
                // listed here render nothing. The text slide is the only one that does not get the
                // screen context.
                when (val item = node.content.items[index]) {
                    is BannerItem -> MediaGrid.bannerSlide(self, item, node.itemSettings, composer, 0)
                    is VideoItem -> MediaGrid.videoSlide(self, item, node.itemSettings, composer, 0)
                    is ImageItem -> MediaGrid.imageSlide(self, item, node.itemSettings, composer, 0)
                    is GifItem -> MediaGrid.gifSlide(self, item, node.itemSettings, composer, 0)
                    is TextItem -> MediaGrid.textSlide(item, node.itemSettings, composer, 0)
                    is LinkItem -> MediaGrid.linkSlide(self, item, node.itemSettings, composer, 0)
                    is ButtonItem -> MediaGrid.buttonSlide(self, item, node.itemSettings, composer, 0)
                    else -> Unit
                }
            }

            else -> {
                p1 as PagerScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()

                // Here the receiver is a `NoteItemList`, not a `ScreenContext`. Each item must be
                // a `NoteItem`, and items that are neither text nor list draw nothing.
                val note1 = (receiver as NoteItemList).content.items[index] as NoteItem
                val modifier = Modifier

                if (note1 is NoteTextItem) {
                    val fillModifier: Modifier = Modifier.fillMaxSize()
                    val image = note1.image

                    // A text note fills the page with its image, cropped to the box.
                    AsyncImageBox.render(
                        fillModifier,
                        image?.url.toString(),
                        false,
                        ContentScale.Crop,
                        composer,
                        27654,
                    )
                } else if (note1 is NoteListItem) {
                    // For list notes, `argument` is the pager's state. The item shows as selected
                    // only while the pager sits on this page. For example, page 2 is selected only
                    // when `currentPage` is 2.
                    val pagerState = argument as PagerState
                    // The note must have at least one option, or indexing throws.
                    val title = note1.options[0].text
                    val subtitle = note1.options[0].text

                    SelectableListItem.render(
                        pagerState.currentPage == index,
                        modifier.fillMaxSize(),
                        false,
                        title,
                        subtitle,
                        UiDefaults.itemStyle,
                        composer,
                        196656,
                        4,
                    )
                }
            }
        }
    }
}

/**
 * Start hands over to the screen it opens: it leaves the back stack, so going back from that screen
 * leaves the app instead of coming back to Start, which would open it again.
 */
private fun NavController.leavingStart(): NavOptions =
    NavOptions.Builder().setPopUpTo(graph.startDestinationId, true).build()
