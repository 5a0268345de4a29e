package errorevents

/**
 * Masks 2, 4, 8 and 0x10 below match serializer property indexes 1 to 4.
 */
@Rb.g_2
public data class CheckoutErrorPayload internal constructor(
  public val group: ErrorGroup,
  public val code: String? = null,
  public val flowType: String? = null,
  public val reason: String? = null,
  public val type: String? = null,
) {
  // Used by the serializer: each bit of seenFields marks a decoded property; unset optional ones become null.
  public constructor(
    seenFields: Int,
    group: ErrorGroup?,
    code: String?,
    flowType: String?,
    reason: String?,
    type: String?,
  ) : this(
    requireGroup(seenFields, group),
    if ((seenFields and 2) == 0) null else code,
    if ((seenFields and 4) == 0) null else flowType,
    if ((seenFields and 8) == 0) null else reason,
    if ((seenFields and 0x10) == 0) null else type,
  )

  public companion object {
    // "group" is required; a missing one is reported through the serialization library.
    private fun requireGroup(seenFields: Int, group: ErrorGroup?): ErrorGroup {
      // Bit 0 unset means group was never read. For example, seenFields 6 takes this branch.
      if (1 != (seenFields and 1)) {
        Vb.c0_2.h(seenFields, 1, CheckoutErrorPayloadSerializer.e())
      }
      // Throws NullPointerException if group is still null here.
      return group!!
    }
  }
}
