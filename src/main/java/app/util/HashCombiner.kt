package app.util

/** String.format under the name and form the first commit's compiled code calls it by. */
object HashCombiner {
    /** [format] with the first [count] of [args]; [label] names the call (it is not used). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun format(args: Array<Any?>, count: Int, format: String, label: String): String = String.format(format, *args.copyOf(count))
}
