/*
 * Turns one-argument events into writes on the shared Callback state, with the kind choosing the
 * action. Most kinds reset the state to false, flip it, or store a String taken from the argument
 * or from Strings. Kind 6 instead reads the state as a Lifecycle.Event and acts on a PlayerView.
 * Kind 15 fills a LazyListScope. Neither of those two kinds writes the state.
 */
package app.product.raffle

import android.opengl.GLSurfaceView
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.measurement.F0_2
import composable.ComposableContent
import content.StateItemContent
import lazylist.LazyListScope
import messages.Strings
import playerimpl.PlayerControls
import playerui.PlayerView
import runtime.Callback
import sections.SectionContents

class StateCallback2(
    val state: Callback,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> state.value = false
            1 -> state.value = false
            // Flips the stored Boolean. A null or non-Boolean value throws instead of flipping.
            2 -> state.value = !(state.value as Boolean)
            3 -> state.value = false
            4 -> state.value = false
            5 -> state.value = !(state.value as Boolean)
            6 -> {
                val playerView = p0 as PlayerView
                // Pause or resume rendering and playback along with the lifecycle
                when (state.value as Lifecycle.Event) {
                    // p0 supplies the view, but the event comes from state.value, which must be a
                    // Lifecycle.Event or the cast throws.
                    Lifecycle.Event.ON_PAUSE -> {
                        val surfaceView = playerView.surfaceView
                        if (surfaceView is GLSurfaceView) {
                            surfaceView.onPause()
                        }
                        val player = playerView.player
                        if (player != null) {
                            (player as PlayerControls).setPlayWhenReady(false)
                        }
                    }
                    // This branch resumes only the GL surface and does not touch play-when-ready
                    // on the player.
                    Lifecycle.Event.ON_RESUME -> {
                        val surfaceView = playerView.surfaceView
                        if (surfaceView is GLSurfaceView) {
                            surfaceView.onResume()
                        }
                    }
                    else -> Unit
                }
            }
            7 -> state.value = false
            8 -> state.value = false
            9 -> state.value = Strings.CustomerScanReadingHasBeenFailed.toString()
            10 -> state.value = p0 as String?
            11 -> state.value = null
            12 -> state.value = false
            // This is a non-null cast, so a null argument throws, unlike kind 10, which stores
            // null.
            13 -> state.value = p0 as String
            14 -> state.value = p0 as String
            15 -> {
                val scope = p0 as LazyListScope
                val header = StateItemContent(state, 1)
                // Passes the scope to F0_2.o twice in this order: first the header content built
                // from this same state, then SectionContents.trailingItem.
                F0_2.o(scope, null, ComposableContent(1442560025, header, true), 3)
                F0_2.o(scope, null, SectionContents.trailingItem, 3)
            }
            16 -> state.value = p0 as String
            17 -> state.value = false
            18 -> state.value = p0 as String
            else -> state.value = false
        }
    }
}
