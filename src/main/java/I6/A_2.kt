@file:Suppress("ClassName")

package I6

/** The compiled code's null check (Intrinsics.checkNotNull): fails on a null [value]. */
object A_2 {
    fun i(value: Any?) {
        checkNotNull(value)
    }
}
