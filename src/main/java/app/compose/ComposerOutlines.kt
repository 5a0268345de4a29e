@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.node.ComposeUiNode

/**
 * Runs of composer calls that the compiled-form code shares (the optimizer moved them out of the
 * composables that repeat them): each does the calls its name lists, in that order.
 */
object ComposerOutlines {
    /** Ends the current group ([isNode] or a replace group), starts group [key] and reads [state]. */
    fun endGroupAndReadState(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return state.value
    }

    /** Starts group [key] after ending the current one, and reads the slot's remembered value. */
    fun endGroupAndReadRemembered(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Remembers [hash] and sets it on the node being composed. */
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
