/*
 * Groups the feedback screen's user-visible strings into one immutable value: field labels, gender
 * options, send and agreement texts, and error messages for gender, name, surname, email, phone,
 * category and subcategory, plus a shared empty-field error.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

/**
 * Being a data class, equal strings make equal instances, and copy() can replace single texts.
 */
data class FeedbackScreenTexts(
    val title: String,
    val headerTitle: String,
    val headerValue: String,
    val genderMaleText: String,
    val genderFemaleText: String,
    val genderTitle: String,
    val categoryTitle: String,
    val subCategoryTitle: String,
    val nameTitle: String,
    val surnameTitle: String,
    val emailTitle: String,
    val phoneTitle: String,
    val topicTitle: String,
    val messageTitle: String,
    val sendText: String,
    val agreementText: String,
    val agreementTextSelected: String,
    val genderError: String,
    val emptyError: String,
    val nameError: String,
    val surnameError: String,
    val emailError: String,
    val phoneError: String,
    val categoryError: String,
    val subCategoryError: String,
)
