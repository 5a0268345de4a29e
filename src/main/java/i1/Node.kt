@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "ClassName")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package i1

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/* androidx.compose.ui.node's obfuscated names in compiled-form code (see x0/Runtime.kt). */

typealias i_2 = () -> ComposeUiNode
typealias h_2 = ComposeUiNode.(Int) -> Unit

/** ComposeUiNode's constructor and setters, under the two sets of names the compiled code uses. */
object j_2 {
    val b: () -> ComposeUiNode = ComposeUiNode.Constructor
    val f: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    val e: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    val g: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    val d: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
    fun a() = b
    fun c() = f
    fun e() = e
    fun b() = g
    fun d() = d
}
