/*
 * Encodes an ErrorGroup as its value string and decodes it by matching that string against
 * ErrorGroup.getAll().
 */
package errorevents

object ErrorGroupSerializer : Rb.a_2<ErrorGroup> {
  public val descriptor: Vb.i0_2 = Z6.d3_2.a("ErrorGroup")

  public override fun c(encoder: Z6.s3_2, value: ErrorGroup): Unit {
    // Only value is written, so each group needs a distinct value for firstOrNull to restore the
    // right one.
    encoder.u(value.value)
  }

  // Unknown group values fall back to UNSUPPORTED.
  public override fun a(decoder: Ub.b_2): ErrorGroup {
    val value: String = decoder.p()
    val errorGroup: ErrorGroup? = ErrorGroup.Companion.getAll().firstOrNull(l@{
      it.value == value
    })
    return errorGroup ?: ErrorGroup.UNSUPPORTED
  }

  public override fun e(): Tb.g_2 = descriptor
}
