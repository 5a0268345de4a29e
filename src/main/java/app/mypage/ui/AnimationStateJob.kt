package app.mypage.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Brings a zoomed image back (ActionDispatcher kind 14): scale to 1 and both offsets to 0, each
 * animated in its own coroutine of [scope].
 */
class AnimationStateJob(val state: AnimationState, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { (state.scaleAnimatable as Animatable<Float, AnimationVector1D>).animateTo(1f) }
        scope.launch { (state.offsetXAnimatable as Animatable<Float, AnimationVector1D>).animateTo(0f) }
        scope.launch { (state.offsetYAnimatable as Animatable<Float, AnimationVector1D>).animateTo(0f) }
    }
}
