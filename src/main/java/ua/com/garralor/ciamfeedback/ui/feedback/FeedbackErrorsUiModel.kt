/*
 * Holds nine nullable error strings, one for each feedback field; as a data class, its instances
 * compare by value.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

data class FeedbackErrorsUiModel(
    val gender: String?,
    val category: String?,
    val subCategory: String?,
    val name: String?,
    val surname: String?,
    val email: String?,
    val phone: String?,
    val topic: String?,
    val message: String?
)
