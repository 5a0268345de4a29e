/*
 * Measures each child into an equal-width cell and gives every row the height of its tallest
 * child. It then places the children left to right and top to bottom with gaps between them.
 * Measured heights feed the row heights, which fix each child's y offset and the total height. The
 * layout's width is always the parent's maximum width.
 */
package app.mypage.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.ui.layout.SizeMath

// Grid of equal-width columns; every item in a row gets the height of the row's tallest item.
internal class FlowRowMeasurePolicy(
    private val horizontalGap: Dp,
    private val fallbackGap: Dp,
    private val verticalGap: Dp,
    private val itemsPerRow: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A gap that rounds to zero pixels is replaced by fallbackGap, so a zero gap survives only
        // if fallbackGap also rounds to zero.
        val hGapPx = horizontalGap.roundToPx().let { if (it == 0) fallbackGap.roundToPx() else it }
        val vGapPx = verticalGap.roundToPx().let { if (it == 0) fallbackGap.roundToPx() else it }
        // The width left after the gaps is split evenly with integer division: maxWidth 1000, gap
        // 20 and 3 per row give (1000 - 40) / 3 = 320.
        val cellWidth = (constraints.maxWidth - hGapPx * (itemsPerRow - 1)) / itemsPerRow

        // Children may be narrower than a cell but not wider; the height limits pass through from
        // the parent unchanged.
        val itemConstraints = constraints.copy(minWidth = 0, maxWidth = cellWidth)
        val placeables = measurables.map { it.measure(itemConstraints) }

        val rowHeights = placeables
            .map { it.height }
            .chunked(itemsPerRow)
            .map { it.max() }

        val sizes: List<IntSize> = placeables.mapIndexed { index, placeable ->
            IntSize(cellWidth, rowHeights[index / itemsPerRow])
        }
        val positions = Array(sizes.size) { IntOffset(0, 0) }

        val colWidths = IntArray(if (sizes.isEmpty()) 0 else SizeMath.rowCount(sizes.size, 1, itemsPerRow, 1)) { 0 }
        val rowOffsets = IntArray(itemsPerRow) { 0 }
        // colWidths holds each row's running x and rowOffsets each column's running y. Cells in a
        // row share its height, so a column's y is the sum of the earlier row heights plus gaps:
        // heights 40 and 60 with gap 8 put row 2 at y 48 and row 3 at y 116.
        sizes.forEachIndexed { index, size ->
            val (w, h) = size.width to size.height
            val rowIndex = index / itemsPerRow
            val colIndex = index % itemsPerRow
            positions[index] = IntOffset(colWidths[rowIndex], rowOffsets[colIndex])
            colWidths[rowIndex] += w + hGapPx
            rowOffsets[colIndex] += h + vGapPx
        }

        // The total height is the last row's y plus that row's height; with no children both parts
        // are 0.
        val totalHeight = (if (sizes.isEmpty()) 0 else positions[sizes.size - 1].y)
        return layout(
            constraints.maxWidth,
            totalHeight + rowHeights.lastOrNull().let { it ?: 0 },
        ) {
            // Each child is placed at its cell's top-left corner but keeps its measured size, so a
            // shorter child sits at the top of its cell.
            placeables.forEachIndexed { index, placeable -> placeable.place(positions[index]) }
        }
    }
}
