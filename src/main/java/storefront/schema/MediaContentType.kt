package storefront.schema

import com.apollographql.apollo.api.EnumType

/**
 * The storefront API's `MediaContentType` enum.
 */
public enum class MediaContentType(
  public val rawValue: String,
) {
  EXTERNAL_VIDEO("EXTERNAL_VIDEO"),
  IMAGE("IMAGE"),
  MODEL_3D("MODEL_3D"),
  VIDEO("VIDEO"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "MediaContentType",
      listOf(
        "EXTERNAL_VIDEO", "IMAGE", "MODEL_3D", "VIDEO"
      ),
    )

    /** All values but UNKNOWN__. */
    public fun knownValues(): Array<MediaContentType> = arrayOf(
      EXTERNAL_VIDEO, IMAGE, MODEL_3D, VIDEO
    )

    /** The value for [rawValue], or UNKNOWN__ for a value this build does not know. */
    public fun safeValueOf(rawValue: String): MediaContentType =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
