package app.model

/** The cart the checkout's listener tracks: the storefront cart of shop.Cart. */
typealias Cart = shop.Cart
