package app.navigation

/** The navigator the checkout's listener is handed: the app's NavHostController. */
typealias AppNavigator = androidx.navigation.NavHostController
