@file:Suppress("ClassName", "UNUSED_PARAMETER")

package ab

/* kotlin.collections' obfuscated names in compiled-form code (see x0/Runtime.kt). */

object G_2 {
    /** joinToString with the defaults that [mask] marks (all but [transform] here). */
    fun N(list: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        list.joinToString(transform = transform)
    fun H(list: List<*>): Any? = list.firstOrNull()
}
