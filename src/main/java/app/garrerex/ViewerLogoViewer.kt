package app.garrerex

/** viewer { id application { id appAsset { id appLogoURL } } } of the GarrerexAppLogo query. */
data class ViewerLogoViewer(
  val id: String,
  val application: Application,
) {
  data class Application(
    val id: String,
    val appAsset: AppAsset?,
  )
}
