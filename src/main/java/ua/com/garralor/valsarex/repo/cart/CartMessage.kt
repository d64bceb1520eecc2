package ua.com.garralor.valsarex.repo.cart

/** A note the server (or the app) attaches to the cart or to one of its lines. */
data class CartMessage(val text: String, val type: Type) {
    enum class Type { Error, Warning, Unknown }
}
