package ua.com.garralor.valsarex.repo.checkout

/** A store that has the product: where it is and how many pieces it holds. */
data class ProductStore(
    val id: Int,
    val name: String,
    val address: String,
    val amount: Int,
)
