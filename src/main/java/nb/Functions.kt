package nb

/** Kotlin's Function3 under its obfuscated name (a composable lambda with a receiver: receiver, composer, changed). */
typealias c_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
