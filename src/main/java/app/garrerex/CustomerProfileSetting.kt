package app.garrerex

data class CustomerProfileSetting(
  val id: String,
  val isDisplayBirthdate: Boolean,
  val isDisplayGender: Boolean,
)
