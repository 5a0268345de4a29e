/*
 * Shows the dialogs of a navigation back stack and parses a font's binary tables. DialogHost
 * collects the navigator's back stack and keeps entries whose lifecycle has reached STARTED, or
 * every entry in previews. It composes one Dialog per kept entry inside that entry's view-model
 * and saveable-state scope, and DialogEntries watches each entry's lifecycle using the same
 * visible list. readMetadata is separate: it walks a table directory in a duplicated buffer and
 * returns a MetadataItem placed on the matching data block, or it throws IOException.
 */
package app.membercard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import app.emoji.MetadataItem

/**
 * Hosts the dialog destinations of a [DialogNavigator] and reads emoji metadata from font files.
 */
object NavigationDialogs {

    // Renders all currently visible dialog destinations
    @Composable
    fun DialogHost(state: DialogNavigator) {
        val saveableStateHolder = rememberSaveableStateHolder()

        // In previews, entries are shown without waiting for their lifecycle to reach STARTED
        val inspectionMode = LocalInspectionMode.current
        
        val entries = state.backStack
            .collectAsState()
            .value

        // Holds the entries whose dialog content is currently composed; the DisposableEffect below
        // adds and removes them, and the list is passed to the transition effect.
        val saveableStates = remember { mutableStateListOf<NavBackStackEntry>() }
        // Rebuilt only when the back-stack list changes. For example, with entry A in STARTED and
        // entry B in CREATED, it starts as [A] outside previews.
        val visibleEntries = remember(entries) {
            mutableStateListOf<NavBackStackEntry>().apply {
                addAll(entries.filter { inspectionMode || it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) })
            }
        }

        DialogEntries(visibleEntries, entries)

        val pending = state.transitionInProgress.collectAsState().value

        for (backStackEntry in visibleEntries) {
            val destination = backStackEntry.destination as DialogNavigator.Destination
            Dialog(
                onDismissRequest = { state.dismiss(backStackEntry) },
                properties = destination.dialogProperties,
            ) {
                // Keyed on the entry, so the effect runs once per dialog; on disposal it reports
                // that entry's transition as complete, then drops it from saveableStates.
                DisposableEffect(backStackEntry) {
                    saveableStates.add(backStackEntry)
                    onDispose {
                        state.onTransitionComplete(backStackEntry)
                        saveableStates.remove(backStackEntry)
                    }
                }
                ViewModelScreens.ProvideViewModelStore(backStackEntry, saveableStateHolder) {
                    destination.content(backStackEntry)
                }
            }
        }

        LaunchedEffect(pending, saveableStates) {
            DialogNavigatorEffect(pending, state, saveableStates)
        }
    }

    // Locates the emoji metadata table inside the font's 'meta' table
    @Throws(IOException::class)
    inline fun readMetadata(buffer: MappedByteBuffer): MetadataItem {
        // Works on a duplicate so the caller's buffer position and byte order stay unchanged.
        val buf = buffer.duplicate()
        buf.order(ByteOrder.BIG_ENDIAN)
        buf.position(buf.position() + 4)
        // The count is read as an unsigned 16-bit value, and more than 100 entries is rejected
        // before any entry is read.
        val tableCount = buf.short.toInt() and 0xFFFF

        var metaOffset: Long = -1L

        if (tableCount > 100) {
            throw IOException("Cannot read metadata.")
        }
        buf.position(buf.position() + 6)

        // Each directory entry is read as 16 bytes: a tag, four skipped bytes, an offset masked to
        // unsigned 32 bits, and four more skipped bytes.
        for (tableIndex in 0 until tableCount) {
            val tag = buf.getInt()
            buf.position(buf.position() + 4)
            val offset = (buf.getInt().toLong() and 0xFFFFFFFFL)
            buf.position(buf.position() + 4)

            if ((1835365473 == tag)) {
                metaOffset = offset
                break
            }
        }

        if ((metaOffset != -1L)) {
            val skip = (metaOffset - buf.position()).toInt()
            buf.position(buf.position() + skip)
            buf.position(buf.position() + 12)
            // Each data map is read as 12 bytes: a tag, an offset relative to metaOffset, and a
            // third int that is discarded.
            val dataMapCount = (buf.getInt().toLong() and 0xFFFFFFFFL)
            var index = 0

            while (index < dataMapCount) {
                val tag = buf.getInt()
                val dataOffset = (buf.getInt().toLong() and 0xFFFFFFFFL)
                buf.getInt()

                if (((1164798569 == tag) || (1701669481 == tag))) {
                    var start = (dataOffset + metaOffset)
                    buf.position(start.toInt())
                    var tablePos = buf.position()
                    val item = MetadataItem()
                    item.buffer = buf
                    // The found block is read little-endian, unlike the headers above; the order
                    // is set on the same buffer the item keeps.
                    buf.order(ByteOrder.LITTLE_ENDIAN)
                    index = buf.getInt(tablePos)
                    tablePos += index
                    item.position = tablePos
                    // For example, if start is 200 and it holds 16, the position is 216; if 216
                    // holds 8, the vtable starts at 208 and its size is the short read there.
                    index = (tablePos - buf.getInt(tablePos))
                    item.vtableStart = index
                    item.vtableSize = item.buffer.getShort(index).toInt()
                    return item
                }

                index++
            }
        }

        // Reached when no directory entry or no data map carries a matching tag.
        throw IOException("Cannot read metadata.")
    }

}

/**
 * Adds one lifecycle effect per back-stack entry. Each effect is keyed on the entry's lifecycle,
 * so it restarts whenever a different entry takes that position.
 */
@Composable
fun DialogEntries(
    visibleEntries: SnapshotStateList<NavBackStackEntry>,
    entries: Collection<NavBackStackEntry>,
) {
    val inspectionMode = LocalInspectionMode.current
    entries.forEach { entry ->
        val lifecycle = entry.lifecycle

        DisposableEffect(lifecycle) {
            observeDialogLifecycle(visibleEntries, entry, inspectionMode)
        }
    }
}
