package app.garrerex

import La.D_2
import scalar.ID

/**
 * No toString override, so all fields print; appLogoURL may be null.
 */
data class AppAsset(val id: ID, val appLogoURL: D_2?)
