/*
 * Compose helpers for loading placeholders: ShimmerText and ShimmerScreen wrap content in a
 * ShimmerBox, and ShimmerScreen first emits a product header and provides the storefront.
 * createShimmerEffect builds the effect from the current theme's surface color.
 */
package app.membercard

import androidx.compose.runtime.Composable
import graphics.ColorTokens
import header.ProductUiHeader
import app.garrerex.ResourceRef
import screen.ScreenContext
import shimmer.ShimmerEffect
import shimmer.ShimmerSpecs
import app.storefront.StorefrontProvider
import theme.LocalThemeSpec
import tokens.ShimmerTokens

@Composable
fun ShimmerText(context: ScreenContext, missingName: String) {
    ShimmerBox(padding = ShimmerTokens.defaultPadding) {
        text(raw = missingName)
    }
}

@Composable
fun ShimmerScreen(context: ScreenContext, ref: ResourceRef, name: String) {
    ProductUiHeader(context)
    StorefrontProvider.provideStorefront(context, context.storefront)
    ShimmerBox {
        content(context, ref, name)
    }
}

@Composable
fun createShimmerEffect(): ShimmerEffect {
    val shimmerTransition = ShimmerSpecs.lazyAnimationSpec.value
    val themeSpec = LocalThemeSpec.current
    val surfaceColor = themeSpec.surface
    // The shimmer color is the theme's surface color at 75% alpha.
    val shimmerColor = ColorTokens.withAlpha(surfaceColor, 0.75f)
    return ShimmerEffect(shimmerColor, shimmerTransition, 0.6f)
}
