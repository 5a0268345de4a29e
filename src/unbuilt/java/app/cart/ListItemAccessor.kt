package app.cart

/**
 * Reads the list element at the given index; every variant yields no value.
 */
class ListItemAccessor(
    private val items: List<*>,
    private val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read still throws IndexOutOfBoundsException for an out-of-range index, even though
        // every kind returns null.
        items[index]
        return when (kind) {
            0 -> null
            1 -> null
            2 -> null
            else -> null
        }
    }
}
