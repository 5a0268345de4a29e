// Stand-in for the analytics service that EventTracker dispatches its events to (the first commit
// names only EventDispatcher2, and no served analytics library it would hand them to): it records
// each event in order and logs it, so the app's own tracking runs and can be read back.
package app.membercard

import android.util.Log

object EventDispatcher2 {
    /** Every event dispatched since the process started, oldest first. */
    val dispatched: MutableList<Any> = java.util.Collections.synchronizedList(mutableListOf())

    fun dispatch(event: Any) {
        dispatched += event
        Log.i("EventDispatcher2", event.toString())
    }
}
