package com.garrerex.android.components

/**
 * A navigation destination: the route classes of app.navigation. Their serial names are
 * `com.garrerex.android.components.NavItem.<X>`, the names of the nested classes of the app's
 * original sealed NavItem. A plain interface here, because a sealed type cannot span packages.
 */
interface NavItem
