package ua.com.garralor.common.sdk

/**
 * A product category of the stores (its image url and hex colour as the server gives them).
 */
data class Category(
    val id: String,
    val name: String = "",
    val image: String = "",
    val color: String = "",
)
