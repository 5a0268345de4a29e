package shopify.schema

import com.apollographql.apollo.api.EnumType

enum class ActionType2(
  val rawValue: String,
) {
  ANNOUNCEMENT("ANNOUNCEMENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ActionType", listOf("ANNOUNCEMENT"))

    val knownValues: List<ActionType2> get() = entries.filter { it != UNKNOWN__ }

    fun safeValueOf(rawValue: String): ActionType2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
