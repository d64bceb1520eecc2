package ua.com.garralor.ciamfeedback.ui.feedback

/**
 * Helper data class that wraps Model for the outputting of data to View
 */
data class FeedbackErrorsModel(
    val gender: String? = null,
    val category: String? = null,
    val subCategory: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val topic: String? = null,
    val message: String? = null
)
