/*
 * Draws page indicators for a horizontal pager and renders formatted text inside a rich-text
 * scope. drawPagerWithState wraps a PagerState in a ModelHolder and passes it to drawPagerContent.
 * drawPagerContent lays out one row of inactive indicators and overlays a single active indicator,
 * which it moves by the holder's current page and its offset. The Text extension builds an
 * AnnotatedString by applying span styles for the format tags it recognises. It then hands that
 * string, together with any inline content found among the tags, to BasicText.
 */
package app.product.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.mypage.ui.ModelHolder
import richtext.RichTextScope
import richtext.currentContentColor
import richtext.currentRichTextStyle
import textformat.AnnotatedText
import textformat.AnnotatedTextStyle
import textformat.TextFormat

object PagerLayouts {
    /**
     * Draws one indicator per page and a highlighted indicator that follows the current page.
     */
    @JvmStatic
    @Composable
    fun drawPagerContent(
        modelHolder: ModelHolder,
        count: Int,
        modifier: Modifier,
        content: (Int) -> Int,
        valueA: Color,
        valueB: Color,
        valueC: Dp,
        valueD: Dp,
        valueE: Dp,
        valueF: Shape,
    ) {
        // Width and spacing are converted to whole pixels once, because the offset lambda works in
        // IntOffset pixels. One slot is indicator width plus spacing, so 8dp of each at density 2
        // gives a 32px slot.
        val widthPx = LocalDensity.current.run { valueC.roundToPx() }
        val spacingPx = LocalDensity.current.run { valueE.roundToPx() }
        // Both the row and the active indicator start at the left edge, so an offset of zero lines
        // up with the first indicator.
        Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(valueE),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A single modifier is built once and reused for every inactive indicator.
                val indicatorModifier = Modifier
                    .size(width = valueC, height = valueD)
                    .background(color = valueB, shape = valueF)
                repeat(count) {
                    Box(indicatorModifier)
                }
            }
            // The active indicator is shifted by whole indicator slots.
            Box(
                Modifier
                    .offset {
                        // The content function maps the pager's page index to an indicator index,
                        // and the default in drawPagerWithState is identity. Adding the fractional
                        // page offset makes the indicator glide during a swipe. For example,
                        // position 1 with an offset of 0.5 in a 32px slot gives x = 48. The upper
                        // bound is first forced to at least 0, so that coerceIn still gets a valid
                        // range when count is 0.
                        val position = content(modelHolder.currentPage)
                        val scrollPosition = (position + modelHolder.currentPageOffset)
                            .coerceIn(0f, (count - 1).coerceAtLeast(0).toFloat())
                        IntOffset(x = ((spacingPx + widthPx) * scrollPosition).toInt(), y = 0)
                    }
                    .size(width = valueC, height = valueD)
                    .then(if (count > 0) Modifier.background(color = valueA, shape = valueF) else Modifier)
            )
        }
    }

    @JvmStatic
    @Composable
    fun drawPagerWithState(
        pagerState: PagerState,
        count: Int,
        modifier: Modifier,
        content: (Int) -> Int = { it },
        valueA: Color = LocalContentColor.current,
        valueB: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
        valueC: Dp = 8.dp,
        valueD: Dp = valueC,
        valueE: Dp = valueD,
        valueF: Shape = CircleShape,
    ) {
        // A new holder is created only when a different PagerState is passed in.
        val modelHolder = remember(pagerState) { ModelHolder(pagerState) }
        drawPagerContent(
            modelHolder = modelHolder,
            count = count,
            modifier = modifier,
            content = content,
            valueA = valueA, valueB = valueB,
            valueC = valueC, valueD = valueD,
            valueE = valueE, valueF = valueF,
        )
    }

    @JvmStatic
    @Composable
    fun RichTextScope.Text(
        text: AnnotatedText,
        modifier: Modifier = Modifier,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        softWrap: Boolean = true,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
    ) {
        val style = currentRichTextStyle().stringStyle
        val contentColor = currentContentColor()
        val annotated = remember(text, style, contentColor) {
            // A missing string style falls back to the default before its defaults are resolved.
            val resolvedStyle = (style ?: AnnotatedTextStyle.Default).resolveDefaults()
            val builder = AnnotatedString.Builder()
            val source = text.text
            builder.append(source)
            // Apply the span style of every known format tag found in the text.
            for (range in source.getStringAnnotations(TextFormat.ANNOTATION_TAG, 0, source.length)) {
                // An annotation whose tag is unknown is skipped, and so is a format that yields no
                // span style, so the text itself stays unchanged.
                val format = TagText.findFormatTag(range.item, text.tags) ?: continue
                val spanStyle = format.spanStyle(resolvedStyle)
                if (spanStyle != null) {
                    builder.addStyle(spanStyle, range.start, range.end)
                }
            }
            builder.toAnnotatedString()
        }
        // Only tag values that are InlineTextContent are kept, keyed by their tag name, so
        // BasicText can fill the inline placeholders. This map is rebuilt only when the text
        // changes.
        val inlineContents = remember(text) {
            text.tags.entries.asSequence()
                .mapNotNull { (key, value) -> (value as? InlineTextContent)?.let { key to it } }
                .toMap()
        }
        BoxWithConstraints(modifier = modifier) {
            BasicText(
                text = annotated,
                onTextLayout = onTextLayout,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                inlineContent = inlineContents,
            )
        }
    }
}
