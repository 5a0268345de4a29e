/*
 * Runs one multi-touch transform gesture on a pointer scope. After the first down, it reads each
 * pointer event and derives zoom, rotation and pan deltas from how the pointers moved between the
 * previous and current positions. These deltas are only accumulated until one of them, converted
 * to pixels, exceeds touch slop. From then on, each event's own deltas go to onTransform, and the
 * moved changes are consumed when it returns true. The loop stops when a change arrives already
 * consumed or when no pointer is still pressed, and then onEnd runs.
 */
package app.mypage.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastSumBy
import app.product.ui.GestureMath
import kotlin.math.PI
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.transformGesture(
    onStart: () -> Unit,
    rotationEnabled: Boolean,
    onTransform: SizeChangeHandler,
    onEnd: () -> Unit,
) {
    var rotationMotion = 0f
    var scaleMotion = 1f
    var panMotion = Offset.Zero
    var pastTouchSlop = false
    val touchSlop = viewConfiguration.touchSlop
    var lockedToPanZoom = false

    // With requireUnconsumed = false, the gesture starts even if another handler has already
    // consumed the down event.
    awaitFirstDown(requireUnconsumed = false)
    onStart()

    var snapshot = awaitPointerEvent()
    while (true) {
        val changes = snapshot.changes
        // A consumed change means the gesture was taken over elsewhere
        val pastDownSlop = changes.fastAny { it.isConsumed }

        if (!pastDownSlop) {
            val effectiveRotation = GestureMath.spread(snapshot, useCurrent = true)
            val effectiveCentroid = GestureMath.spread(snapshot, useCurrent = false)

            // Zoom is the current spread divided by the previous spread, so pointers moving from
            // 100 px to 120 px apart give 1.2. A zero spread on either side gives 1, which means
            // no zoom and no division by zero.
            val zoomMotion =
                if (effectiveRotation == 0f || effectiveCentroid == 0f) {
                    1f
                } else {
                    effectiveRotation / effectiveCentroid
                }

            val rotationMotionDelta =
                if (changes.fastSumBy { if (it.previousPressed && it.pressed) 1 else 0 } >= 2) {
                    val currentCentroid = GestureMath.centroidComputed(snapshot, true)
                    val previousCentroid = GestureMath.centroidComputed(snapshot, false)
                    var weightedAngle = 0f
                    var totalWeight = 0f
                    changes.fastForEach {
                        if (it.pressed && it.previousPressed) {
                            val previousOffset = it.previousPosition - previousCentroid
                            val currentOffset = it.position - currentCentroid
                            val previousAngle = GestureMath.angle(previousOffset)
                            var angleDiff = GestureMath.angle(currentOffset) - previousAngle
                            // Pointers farther from the centroid weigh more
                            val weight = (currentOffset + previousOffset).getDistance() / 2f
                            // Wraps the difference into the range -180 to 180 so that crossing the
                            // boundary counts as a small turn. For example, moving from 170 to
                            // -170 gives -340, which becomes 20.
                            if (angleDiff > 180f) {
                                angleDiff -= 360f
                            } else if (angleDiff < -180f) {
                                angleDiff += 360f
                            }
                            totalWeight += weight
                            weightedAngle += angleDiff * weight
                        }
                    }
                    // Gives the weighted average of the per-pointer angle changes. If every
                    // pointer sits on its centroid, the total weight is 0 and so is the rotation.
                    if (totalWeight != 0f) weightedAngle / totalWeight else 0f
                } else {
                    0f
                }
            val currentPanCentroid = GestureMath.centroidComputed(snapshot, true)
            val positionChange =
                if (currentPanCentroid == Offset.Unspecified) {
                    Offset.Zero
                } else {
                    currentPanCentroid - GestureMath.centroidComputed(snapshot, false)
                }
            // Before slop is crossed, each accumulated amount is turned into pixels so it can be
            // compared with touchSlop. Zoom becomes the absolute value of 1 minus the scale, times
            // the spread: a scale of 1.1 with a 200 px spread gives 20 px. Rotation becomes an arc
            // length: the degrees converted to radians, times the spread.
            if (!pastTouchSlop) {
                scaleMotion *= zoomMotion
                rotationMotion += rotationMotionDelta
                panMotion += positionChange

                val centroidSize = GestureMath.spread(snapshot, false)
                val zoomMotion = abs(1 - scaleMotion) * centroidSize
                val rotationMotionAmount = abs(rotationMotion * PI.toFloat() * centroidSize / 180f)
                val panMotionAmount = panMotion.getDistance()

                if (zoomMotion > touchSlop ||
                    rotationMotionAmount > touchSlop ||
                    panMotionAmount > touchSlop
                ) {
                    pastTouchSlop = true
                    // This is decided only once, when slop is first crossed. With rotation enabled
                    // and the rotation still under slop, later rotation deltas are reported as 0.
                    lockedToPanZoom = rotationEnabled && rotationMotionAmount < touchSlop
                }
            }

            if (pastTouchSlop) {
                val effectiveRotation = if (lockedToPanZoom) 0f else rotationMotionDelta
                if (effectiveRotation != 0f ||
                    zoomMotion != 1f ||
                    positionChange != Offset.Zero
                ) {
                    val centroid = GestureMath.centroidComputed(snapshot, false)
                    // These are this event's deltas, not the accumulated ones. The centroid is
                    // taken from the previous positions, and the first change's id is passed
                    // along.
                    val consumed = onTransform.transform(
                        centroid,
                        positionChange,
                        zoomMotion,
                        effectiveRotation,
                        changes[0].id.value,
                    )
                    if (consumed) {
                        changes.fastForEach {
                            if (it.positionChanged()) {
                                it.consume()
                            }
                        }
                    }
                }
            }
        }
        // A consumed change ends the gesture at once, without waiting for the pointers to lift.
        if (pastDownSlop) {
            break
        }
        // Keeps reading events while any pointer is still pressed. Once all pointers are up, the
        // loop exits and onEnd runs.
        if (changes.fastAny { it.pressed }) {
            snapshot = awaitPointerEvent()
            continue
        }
        break
    }
    onEnd()
}
