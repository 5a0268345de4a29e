package app.strings

/**
 * The app's texts by key (the first commit's string-key tables; its texts are not in it, so each
 * entry's text is written from its key). toString gives the text.
 */
enum class Strings(private val text: String) {
    ProductUseCaseSoldOut("Sold out"),
    CollectionProductsPageNotFound("No products found"),
    ProductQueryConditionNavigationTitle("Filter"),
    ProductQueryConditionSort("Sort"),
    ProductQueryConditionSaveButton("Show results"),
    ProductQueryConditionBottomSheetSaveButton("Apply"),
    Clear("Clear"),
    PriceRangeMin("Lowest price"),
    PriceRangeMax("Highest price"),
    LoginNavigationTitle("Log in"),
    LoginEmail("Email"),
    LoginEmailError("Enter a valid email address"),
    LoginPassword("Password"),
    LoginPasswordError("Enter at least 5 characters"),
    LoginButton("Log in"),
    MyPageNavigationTitle("Account"),
    MyPageSignUpLoginUseCaseRegistration("Sign up"),
    MyPageSignUpLoginUseCaseLogin("Log in"),
    MyPageItemLogout("Log out"),
    MyPageLogoutDialogTitle("Log out of your account?"),
    Cancel("Cancel"),
    Ok("OK"),
    ResetPasswordNavigationTitle("Reset password"),
    ResetPasswordButton("Send reset mail"),
    LoginForgotPassword("Forgot your password?"),
    ShopifyCustomerSetResetPasswordDialogContent("We sent a mail to %s. Follow its link to set a new password."),
    CustomerNotificationSettingButtonLaunchNotificationSetting("Open notification settings"),
    ;

    override fun toString(): String = text
}
