package app.mypage.ui

/**
 * Compose's Size functions on a size packed in a Long (width in the high 32 bits, height in the
 * low ones, each a float's bits), for Java, which cannot call them by their mangled names.
 */
object PackedSize {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = Float.fromBits(size.toInt())

    @JvmStatic
    fun times(size: Long, factor: Float): Long =
        (width(size) * factor).toRawBits().toLong() shl 32 or ((height(size) * factor).toRawBits().toLong() and 0xFFFFFFFFL)
}
