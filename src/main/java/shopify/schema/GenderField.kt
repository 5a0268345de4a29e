/*
 * Maps the schema enum GenderField to MAN, WOMAN and OTHER, with UNKNOWN__ for values this build
 * lacks. knownValues drops UNKNOWN__ and is rebuilt on each read.
 */
package shopify.schema

import com.apollographql.apollo.api.EnumType

enum class GenderField(
  val rawValue: String,
) {
  MAN("MAN"),
  WOMAN("WOMAN"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("GenderField", listOf("MAN", "WOMAN", "OTHER"))

    val knownValues: List<GenderField> get() = entries.filter { it != UNKNOWN__ }

    fun safeValueOf(rawValue: String): GenderField = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
