package app.garrerex

data class SettingData(
  val id: String,
  val setting: Setting,
)
