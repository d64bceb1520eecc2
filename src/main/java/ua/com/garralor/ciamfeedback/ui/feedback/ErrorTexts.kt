package ua.com.garralor.ciamfeedback.ui.feedback

/**
 * Helper data class that wraps text for outputting errors to View
 */
internal data class ErrorTexts(
    val genderError: String,
    val emptyError: String,
    val nameError: String,
    val surnameError: String,
    val emailError: String,
    val phoneError: String,
    val categoryError: String,
    val subCategoryError: String,
)
