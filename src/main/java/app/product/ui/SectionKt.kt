/*
 * Renders a full-width section in a fixed order: a 16 dp top gap, a dimmed title indented 16 dp,
 * the caller's content, then a closing divider. Two inline helpers check list positions and throw
 * before any element is read.
 */
package app.product.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
internal fun SectionCard(
    title: String,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(1f)
    ) {
        Spacer(Modifier.height(16.dp))

        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp),
            color = AppColors.Text.copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodyMedium
        )
        content()
        HorizontalDivider()
    }
}

/**
 * Accepts 0 through size - 1. For a 3-element list, index 3 or -1 throws
 * IndexOutOfBoundsException, and any index fails on an empty list.
 */
internal inline fun <T> checkIndex(index: Int, list: List<T>) {
    val size = list.size
    if (index !in list.indices) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * Checks a half-open range where fromIndex may equal toIndex and toIndex may equal size. On a
 * 3-element list, (0, 3) and (3, 3) pass, while (1, 4) throws.
 */
internal inline fun <T> checkRange(fromIndex: Int, toIndex: Int, list: List<T>) {
    val size = list.size
    // Order is tested first, so (5, 2) raises IllegalArgumentException even though 5 is also out
    // of bounds.
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    }

    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}
