/*
 * Runs animateBy at default priority through runExclusive and returns its result, or 0 if the
 * block never assigns it.
 */
package app.product.ui

import app.animation.MotionSpec
import app.scrolling.AnimatableHost
import app.scrolling.Priority

suspend fun AnimatableHost.awaitFloatValue(
    value: Float,
    animationSpec: MotionSpec,
): Float {
    var endValue = 0f
    runExclusive(Priority.Default) {
        endValue = animateBy(value, animationSpec)
    }
    return endValue
}
