package app.fetch

import app.async.exec

// Runs exec once, unless it is to be skipped.
internal suspend fun lambda(
    skip: Boolean,
    first: (Any?) -> Any?,
    second: (Any?) -> Any?,
    third: (Any?) -> Any?,
    fourth: (Any?) -> Any?,
    fifth: (Any?) -> Any?,
    sixth: (Any?) -> Any?,
    seventh: (Any?) -> Any?,
    eighth: (Any?) -> Any?,
) {
    // With skip true nothing runs; otherwise exec's result is discarded.
    if (!skip) {
        exec(first, second, third, fourth, fifth, sixth, seventh, eighth)
    }
}
