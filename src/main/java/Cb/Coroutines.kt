package Cb

/* kotlinx.coroutines' obfuscated names in compiled-form code (see x0/Runtime.kt). */

typealias c_2 = kotlinx.coroutines.CoroutineScope
