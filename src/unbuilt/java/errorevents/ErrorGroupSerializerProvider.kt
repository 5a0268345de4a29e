/*
 * A zero-argument function whose invoke returns the ErrorGroupSerializer object; INSTANCE is a
 * shared instance built with arity 0.
 */
package errorevents

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ErrorGroupSerializerProvider(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
  companion object {
    val INSTANCE: ErrorGroupSerializerProvider = ErrorGroupSerializerProvider(0)
  }

  public override fun invoke(): Any? {
    return ErrorGroupSerializer
  }
}
