/*
 * Contract for a suspending fling given a scroll scope and a float.
 */
package app.motion;

import callback.CoroutineCallback;

public interface FlingBehavior {
    Object fling(ScrollScope scrollScope, float f, CoroutineCallback coroutineCallback);
}
