@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package x0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/*
 * The obfuscated names of androidx.compose.runtime that the first commit's compiled-form Compose
 * code (the Kotlin compiler's output for composables, decompiled) calls, declared once here on the
 * library's public API so that those files compile as they stand (see the README).
 */

typealias o_2 = Composer
typealias U_2 = MutableState<Any?>
typealias M0_2 = MutableState<Any?>
typealias f0_2 = CompositionLocalMap
internal typealias v_2 = CompositionScopedCoroutineScopeCanceller

/** Composer.Empty, the marker of a remembered slot that holds nothing yet. */
object l_2 { val a: Any = Composer.Empty }

/** The snapshot policy of mutableStateOf. */
object O_2 { val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy() }

/** Top-level runtime functions. */
object d_2 {
    fun O(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
    fun P(value: Any?): MutableState<Any?> = mutableStateOf(value)
    /** Updater.set: sets [value] on the node when it is new or changed. */
    fun <V> X(value: V, block: ComposeUiNode.(V) -> Unit, composer: Composer) = Updater<ComposeUiNode>(composer).set(value, block)
    fun H(composer: Composer): Int = composer.compoundKeyHash
    fun A(context: CoroutineContext, composer: Composer): CoroutineScope = createCompositionCoroutineScope(context, composer)
    /** The remembered holder of rememberCoroutineScope's scope, cancelled when it leaves the composition. */
    internal fun D(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller =
        CompositionScopedCoroutineScopeCanceller(scope).also { composer.updateRememberedValue(it) }
}

internal val CompositionScopedCoroutineScopeCanceller.a: CoroutineScope get() = coroutineScope

// Composer's members.
fun Composer.a0(key: Int): Composer = startRestartGroup(key)
fun Composer.v(): ScopeUpdateScope? = endRestartGroup()
fun Composer.F(): Boolean = skipping
fun Composer.S() = skipToGroupEnd()
fun Composer.Y(key: Int) = startReplaceGroup(key)
/** End of a node ([isNode]) or of a replace group. */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.u() = endReplaceGroup()
fun Composer.t() = endNode()
val Composer.O: Boolean get() = inserting
fun Composer.E(): Boolean = inserting
val Composer.P: Int get() = compoundKeyHash
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.B(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.O(): Any? = rememberedValue()
fun Composer.i0(value: Any?) = updateRememberedValue(value)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.c0() = startReusableNode()
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.l0() = useNode()

/** The restart of a restartable group: [ScopeUpdateScope.updateScope] with the group's restart. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block)

// MutableState's members.
fun MutableState<Any?>.h(): Any? = value
fun MutableState<Any?>.a(): (Any?) -> Unit = component2()

/** Composer.consume: the current value of [local]. */
fun Composer.l(local: androidx.compose.runtime.CompositionLocal<*>): Any? = consume(local)
