package result

/**
 * A request's state as the product page reads it: [Loading] until it is answered, then [Success]
 * with its data or [Failure] with the error. [execute] sends it (again).
 */
sealed class Outcome<out D>(val execute: suspend () -> Unit) {
    open val data: D? get() = null
}

class Loading(execute: suspend () -> Unit) : Outcome<Nothing>(execute)

class Failure(val error: Throwable, execute: suspend () -> Unit) : Outcome<Nothing>(execute)

class Success<D>(override val data: D, execute: suspend () -> Unit) : Outcome<D>(execute)

/** A mutation not sent yet. */
class NotSent(execute: suspend () -> Unit) : Outcome<Nothing>(execute)
