package app.garrerex

data class CustomerProfileSetting(
  val id: String,
  val isDisplayBirthdate: Boolean,
  val isDisplayGender: Boolean,
) {
  /** Whether the sign-up and profile forms ask for the gender, as they read it. */
  val genderEnabled: Boolean get() = isDisplayGender

  /** Whether the sign-up and profile forms ask for the birth date, as they read it. */
  val birthdateEnabled: Boolean get() = isDisplayBirthdate
}
