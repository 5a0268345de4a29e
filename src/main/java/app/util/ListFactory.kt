package app.util

/**
 * Kotlin's `listOf` under the names the first commit's generated selection code gives it:
 * `ListFactory.createList`, `KeyboardTypes.singletonList`, and R8's `ab.x_2.k` (from an array) and
 * `ab.w_2.c` (one element).
 */
public object ListFactory {
  public fun <T> createList(vararg elements: T): List<T> = listOf(*elements)

  public fun <T> singletonList(element: T): List<T> = listOf(element)

  public fun <T> k(elements: Array<out T>): List<T> = listOf(*elements)

  public fun <T> c(element: T): List<T> = listOf(element)
}
