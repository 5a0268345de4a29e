package app.util

/**
 * Kotlin's empty list under the names the first commit's generated selection code gives it:
 * `AbsentValue.INSTANCE`, and R8's `ab.I_2.a`.
 */
public object AbsentValue {
  public val INSTANCE: List<Nothing> get() = emptyList()

  public val a: List<Nothing> get() = emptyList()
}
