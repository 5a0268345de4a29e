package app.screens

/*
 * What a screen hands ResultHandler when it leaves without a value to pass back: each kind checks
 * that its result is the one it expects, then pops the screen.
 */

/** A screen closing itself (ResultHandler kind 2). */
data object CloseRequest

/** A sheet or dialog dismissed (kind 3). */
data object DismissRequest

/** A flow left before its end (kind 5). */
data object ExitRequest

/** A back press (kind 6). */
data object BackRequest
