@file:Suppress("ClassName")

package Ab

/* kotlinx.coroutines.flow's SharedFlow under its obfuscated name (see x0/Runtime.kt). */
typealias O_2 = kotlinx.coroutines.flow.SharedFlow<*>
