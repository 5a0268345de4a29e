package app.fetch

import app.async.exec

/**
 * Binds the captured callbacks to [exec], giving the fetch function handed to the fetch states.
 */
fun rememberAsyncExec(
    first: (Any?) -> Any?,
    second: (Any?) -> Any?,
    third: (Any?) -> Any?,
    fourth: (Any?) -> Any?,
    fifth: (Any?) -> Any?,
    sixth: (Any?) -> Any?,
    seventh: (Any?) -> Any?,
    eighth: (Any?) -> Any?,
): suspend () -> Result<Any?> = {
    exec(first, second, third, fourth, fifth, sixth, seventh, eighth)
}
