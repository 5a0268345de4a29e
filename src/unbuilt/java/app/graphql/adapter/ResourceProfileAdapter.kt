/*
 * Reads and writes a ResourceProfile with a required id and legacyResourceID and an optional
 * nested profile. w fills the three locals in any order but checks only the first two. v emits all
 * three fields and passes profile through the same c_2 wrapping of ProfileAdapter that w uses.
 */
package app.graphql.adapter

import Y6.x7_2
import app.graphql.model.Profile
import app.graphql.model.ResourceProfile
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2

object ResourceProfileAdapter : a_2<ResourceProfile> {
  val RESPONSE_NAMES = listOf("id", "legacyResourceID", "profile")

  override fun w(reader: e_2, customScalarAdapters: r_2): ResourceProfile {
    var id: String? = null
    var legacyResourceID: String? = null
    var profile: Profile? = null

    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        1 -> legacyResourceID = reader.nextString()!!
        // profile has no check after the loop, so a response without a "profile" field builds a
        // ResourceProfile with profile set to null.
        2 -> profile = c_2.b(c_2.c(ProfileAdapter)).w(reader, customScalarAdapters)
        else -> break
      }
    }

    if (id == null) {
      x7_2.b(reader, "id")
      throw NullPointerException()
    }

    // legacyResourceID is required even though profile is not. A response that has a profile but
    // no legacyResourceID fails here.
    if (legacyResourceID == null) {
      x7_2.b(reader, "legacyResourceID")
      throw NullPointerException()
    }

    return ResourceProfile(
        id = id,
        legacyResourceID = legacyResourceID,
        profile = profile
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: ResourceProfile) {
    writer.Z("id")
    writer.u(value.id)
    writer.Z("legacyResourceID")
    writer.u(value.legacyResourceID)
    writer.Z("profile")
    // Z is called with "profile" whatever the value. The value, possibly null, goes to the same
    // c_2-wrapped ProfileAdapter that w reads with.
    c_2.b(c_2.c(ProfileAdapter)).v(writer, customScalarAdapters, value.profile)
  }
}
