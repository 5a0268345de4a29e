/*
 * An error handler that ignores every throwable it is given.
 */
package app.apollo

internal val NoOpErrorHandler: (Throwable) -> Unit = { }
