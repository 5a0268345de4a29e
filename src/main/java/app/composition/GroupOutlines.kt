@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.ComposerOutlines

/** Composer call runs shared by compiled-form code (as app.compose.ComposerOutlines). */
object GroupOutlines {
    /** Starts groups [outer] and [inner] and reads the slot's remembered value. */
    fun startGroupsAndReadRemembered(outer: Int, inner: Int, composer: Composer): Any? {
        composer.startReplaceGroup(outer)
        composer.startReplaceGroup(inner)
        return composer.rememberedValue()
    }
}

/** Composer call runs shared by compiled-form code (as app.compose.ComposerOutlines). */
object ComposerSteps {
    /** Ends the current group ([isNode] or a replace group), starts group [key] and reads the slot's remembered value. */
    fun rememberedInGroup(key: Int, composer: Composer, isNode: Boolean): Any? = ComposerOutlines.endGroupAndReadRemembered(key, composer, isNode)

    /** Remembers [hash] and sets it on the node being composed. */
    fun updateCompositeKey(hash: Int, composer: Composer, value: Int, setter: androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit) =
        ComposerOutlines.updateCompositeKeyHash(hash, composer, value, setter)

    /** Ends the current group ([isNode] or a replace group), starts group [key] and reads [state]. */
    fun readInGroup(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? = ComposerOutlines.endGroupAndReadState(composer, isNode, key, state)
}
