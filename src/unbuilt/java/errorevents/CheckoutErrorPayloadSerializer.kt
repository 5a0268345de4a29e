/*
 * Writes and reads a CheckoutErrorPayload element by element, using a descriptor of five elements
 * indexed 0 to 4. c() always writes group, and writes each optional string when z(descriptor) is
 * true or the value is non-null. a() reads elements in whatever order the decoder reports them and
 * records each one seen as a bit. It then hands that mask to CheckoutErrorPayload's bit-checking
 * constructor.
 */
package errorevents

object CheckoutErrorPayloadSerializer : Vb.D_2<CheckoutErrorPayload> {
  /**
   * The order of these elements fixes the indices used in d(), c() and a(), and the bits the
   * payload constructor tests. Group is index 0 and is the only one marked false.
   */
  private val descriptor: Vb.e0_2 =
      Vb.e0_2("com.shopify.checkoutsheetkit.errorevents.CheckoutErrorPayload", this, 5).apply {
        this.k("group", false)
        this.k("code", true)
        this.k("flowType", true)
        this.k("reason", true)
        this.k("type", true)
      }

  /**
   * Returns one serializer per element, in the same index order; the four string elements all use
   * Sb.a_2.a(Vb.q0.a).
   */
  public override fun d(): Array<Rb.a_2<*>> {
    val groupSerializer: Rb.a_2<*> = ErrorGroupSerializer
    val codeSerializer: Rb.a_2<*> = Sb.a_2.a(Vb.q0.a)
    val flowTypeSerializer: Rb.a_2<*> = Sb.a_2.a(Vb.q0.a)
    val reasonSerializer: Rb.a_2<*> = Sb.a_2.a(Vb.q0.a)
    val typeSerializer: Rb.a_2<*> = Sb.a_2.a(Vb.q0.a)
    return arrayOf(groupSerializer, codeSerializer, flowTypeSerializer, reasonSerializer, typeSerializer)
  }

  public override fun b(): Array<Rb.a_2<*>> = Vb.c0_2.b

  public override fun c(encoder: Z6.s3_2, `value`: CheckoutErrorPayload): Unit {
    val serializer: Z6.s3_2 = encoder.a(this.descriptor)
    serializer.r(this.descriptor, 0, ErrorGroupSerializer, value.group)
    if (serializer.z(this.descriptor) || value.code != null) {
      serializer.q(this.descriptor, 1, Vb.q0.a, value.code)
    }
    if (serializer.z(this.descriptor) || value.flowType != null) {
      serializer.q(this.descriptor, 2, Vb.q0.a, value.flowType)
    }
    if (serializer.z(this.descriptor) || value.reason != null) {
      serializer.q(this.descriptor, 3, Vb.q0.a, value.reason)
    }
    if (serializer.z(this.descriptor) || value.type != null) {
      serializer.q(this.descriptor, 4, Vb.q0.a, value.type)
    }
    serializer.x(this.descriptor)
  }

  public override fun a(decoder: Ub.b_2): CheckoutErrorPayload {
    val serializer: Ub.a_2 = decoder.f(this.descriptor)
    // Bit n is set once element n is read. For input with only group and reason, the mask ends as
    // 1 or 8 = 9, so code, flowType and type come back null.
    var bitMask: Int = 0
    var group: ErrorGroup? = null
    var code: String? = null
    var flowType: String? = null
    var reason: String? = null
    var type: String? = null
    while (true) {
      // An index of -1 ends the loop, and any index outside 0 to 4 throws Rb.k built from that
      // index.
      when (val index: Int = serializer.g(this.descriptor)) {
        -1 -> break
        0 -> {
          group = serializer.s(this.descriptor, 0, ErrorGroupSerializer, group)
          bitMask = bitMask or (1 shl 0)
        }
        1 -> {
          code = serializer.v(this.descriptor, 1, Vb.q0.a, code)
          bitMask = bitMask or (1 shl 1)
        }
        2 -> {
          flowType = serializer.v(this.descriptor, 2, Vb.q0.a, flowType)
          bitMask = bitMask or (1 shl 2)
        }
        3 -> {
          reason = serializer.v(this.descriptor, 3, Vb.q0.a, reason)
          bitMask = bitMask or (1 shl 3)
        }
        4 -> {
          type = serializer.v(this.descriptor, 4, Vb.q0.a, type)
          bitMask = bitMask or (1 shl 4)
        }
        else -> throw Rb.k(index)
      }
    }
    serializer.l(this.descriptor)
    return CheckoutErrorPayload(bitMask, group, code, flowType, reason, type)
  }

  public override fun e(): Tb.g_2 = descriptor
}
