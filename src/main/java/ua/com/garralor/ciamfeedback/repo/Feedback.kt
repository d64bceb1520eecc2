package ua.com.garralor.ciamfeedback.repo

/**
 * A contact-us message as it is sent; gender is the server's id (0 when not given).
 */
data class Feedback(
    val firstname: String,
    val lastname: String,
    val gender: Int,
    val email: String,
    val phone: String?,
    val topic: String,
    val message: String,
    val category: Category,
    val subWsCategory: Category,
)
