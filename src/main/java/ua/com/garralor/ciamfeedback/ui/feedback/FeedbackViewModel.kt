/*
 * Holds the state of a feedback form, checks it and submits it. Category and subcategory lists
 * from the repository are combined with the selected id flows into models for the screen. Each
 * field change writes into feedbackFlow and re-checks that field only when it already shows an
 * error. sendFeedback runs every check: on any error it fills feedbackErrorsFlow and marks submit
 * as clicked; otherwise it loads the category and subcategory, builds the feedback and sends it,
 * with loadingFlow set to true during the send. Error texts are localized once in the background
 * and awaited by each check.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.ciamfeedback.R
import ua.com.garralor.ciamfeedback.repo.ModuleRepo
import ua.com.garralor.ciamfeedback.ui.CategoryModel
import ua.com.garralor.ciamfeedback.ui.SubCategoryModel
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.trigger
import ua.com.garralor.common.util.validate.Validators

/**
 * categoryId and subCategoryId only seed the id flows, and profileProvider is used only by the
 * launch in init.
 */
internal class FeedbackViewModel(
    categoryId: Long,
    subCategoryId: Long,
    profileProvider: ProfileProvider,
    private val localize: Localize,
    internal val repo: ModuleRepo,
    private val validators: Validators,
) : BaseViewModel() {

    internal val categoryIdFlow = MutableStateFlow<Long?>(categoryId)
    /**
     * Starts at the id passed in; onSubCategoryChanged later replaces it, with null when the
     * subcategory is cleared.
     */
    private val subCategoryIdFlow = MutableStateFlow<Long?>(subCategoryId)
    val categoriesFlow = FeedbackViewModelSpecialInlinedMapClosure(repo.categoriesFlow).combine(categoryIdFlow) { list, id ->
        FeedbackCategoriesModel(list, id)
    }
    /**
     * Each category id passes through transformLatest, so work still running for an older id is
     * cancelled when a new id arrives. The result is paired with the chosen subcategory id and the
     * localized not-selected text.
     */
    val subCategoriesFlow = FeedbackViewModelSpecialInlinedMapClosure2(
        categoryIdFlow.transformLatest(FeedbackViewModelSpecialInlinedFlatMapLatestClosure(this))
    ).combine(subCategoryIdFlow) { list, subCategoryId ->
        FeedbackSubCategoriesModel(list, subCategoryId, localize(R.string.ciam_feedback_sub_category_not_selected))
    }

    /**
     * Started at construction in coroutineScope, so the texts are localized once and shared; every
     * check suspends in errorTexts until this finishes.
     */
    private val errorTextsDeferred = coroutineScope.async {
        ErrorTexts(
            categoryError = localize(R.string.ciam_feedback_category_error),
            subCategoryError = localize(R.string.ciam_feedback_sub_category_error),
            genderError = localize(R.string.ciam_feedback_gender_error),
            emptyError = localize(R.string.ciam_feedback_empty_error),
            emailError = localize(R.string.ciam_feedback_email_error),
            phoneError = localize(R.string.ciam_feedback_phone_error),
            nameError = localize(R.string.ciam_feedback_name_error),
            surnameError = localize(R.string.ciam_feedback_surname_error),
        )
    }

    private suspend fun errorTexts(): ErrorTexts = errorTextsDeferred.await()

    val loadingFlow = MutableStateFlow(false)
    val errorFlow = ErrorFlow()

    val feedbackFlow = MutableStateFlow(FeedbackModel())
    val feedbackErrorsFlow = MutableStateFlow(FeedbackErrorsModel())
    val submitClickedFlow = MutableStateFlow(false)
    val actionSuccessFlow = NavFlow<Unit>()

    init {
        coroutineScope.launch(block = FeedbackViewModelClosure(profileProvider, this))
    }

    /**
     * Each define…Error check returns null for a valid value and a text for an invalid one. The ?:
     * "" fallback keeps a missing text from turning an error into null, which would read as valid.
     */
    internal suspend fun defineCategoryError(value: CategoryModel?): String? {
        return when {
            value == null -> errorTexts().categoryError ?: ""
            else -> null
        }
    }

    private suspend fun defineEmailError(value: String?): String? {
        return when {
            value.isNullOrBlank() -> errorTexts().emptyError ?: ""
            // The blank check comes first, so the validator only sees non-blank input: "  " gives
            // emptyError, while a non-blank string rejected by the validator gives emailError.
            !validators.email.check(value) -> errorTexts().emailError ?: ""
            else -> null
        }
    }

    private suspend fun defineGenderError(value: Gender?): String? {
        return when {
            value == null -> errorTexts().genderError ?: ""
            else -> null
        }
    }

    private suspend fun defineMessageError(value: String?): String? {
        return when {
            value.isNullOrBlank() -> errorTexts().emptyError ?: ""
            else -> null
        }
    }

    private suspend fun defineNameError(value: String?): String? {
        return when {
            value.isNullOrBlank() -> errorTexts().emptyError ?: ""
            !validators.cyrillicName.check(value) -> errorTexts().nameError ?: ""
            else -> null
        }
    }

    private suspend fun definePhoneError(value: String?): String? {
        return when {
            // Allow empty phone
            value.isNullOrBlank() -> null
            // Only a non-blank number reaches the validator, so an empty phone never counts as an
            // error.
            !validators.phone.check(value) -> errorTexts().phoneError ?: ""
            else -> null
        }
    }

    private suspend fun defineSubCategoryError(value: SubCategoryModel?): String? {
        return when {
            value == null -> errorTexts().subCategoryError
            else -> null
        }
    }

    private suspend fun defineSurnameError(value: String?): String? {
        return when {
            value.isNullOrBlank() -> errorTexts().emptyError ?: ""
            !validators.cyrillicName.check(value) -> errorTexts().surnameError ?: ""
            else -> null
        }
    }

    private suspend fun defineTopicError(value: String?): String? {
        return when {
            value.isNullOrBlank() -> errorTexts().emptyError ?: ""
            else -> null
        }
    }

    /**
     * The || chain stops at the first failing check, so this only answers yes or no. sendFeedback
     * then recomputes every field to show all messages at once.
     */
    private suspend fun hasErrors(feedback: FeedbackModel): Boolean {
        return defineGenderError(feedback.gender) != null
                || defineCategoryError(feedback.category) != null
                || defineSubCategoryError(feedback.subCategory) != null
                || defineNameError(feedback.name) != null
                || defineSurnameError(feedback.surname) != null
                || defineEmailError(feedback.email) != null
                || definePhoneError(feedback.phone) != null
                || defineTopicError(feedback.topic) != null
                || defineMessageError(feedback.message) != null
    }

    /**
     * The new category is stored at once; the follow-up work runs in a launched closure that is
     * given this value and the view model.
     */
    fun onCategoryChanged(value: CategoryModel?) {
        feedbackFlow.update { it.copy(category = value) }
        coroutineScope.launch(block = FeedbackViewModelOnCategoryChangedClosure2(value, this))
    }

    fun onEmailChanged(value: String) {
        feedbackFlow.update { it.copy(email = value) }
        coroutineScope.launch {
            // A field is re-checked only if it already holds an error, so no message appears while
            // typing before a failed submit. Example: email error shown, user types a valid
            // address, the check returns null and the message clears; if the error was null it
            // stays null.
            feedbackErrorsFlow.update { errors ->
                errors.copy(email = errors.email?.let { defineEmailError(value) })
            }
        }
    }

    /**
     * Same pattern as onEmailChanged: store the value, then re-check only an error that is already
     * shown.
     */
    fun onGenderChanged(value: Gender) {
        feedbackFlow.update { it.copy(gender = value) }
        coroutineScope.launch {
            feedbackErrorsFlow.update { errors ->
                errors.copy(gender = errors.gender?.let { defineGenderError(value) })
            }
        }
    }

    fun onMessageChanged(value: String) {
        feedbackFlow.update { it.copy(message = value) }
        coroutineScope.launch {
            feedbackErrorsFlow.update { errors ->
                errors.copy(message = errors.message?.let { defineMessageError(value) })
            }
        }
    }

    fun onNameChanged(value: String) {
        feedbackFlow.update { it.copy(name = value) }
        coroutineScope.launch {
            feedbackErrorsFlow.update { errors ->
                errors.copy(name = errors.name?.let { defineNameError(value) })
            }
        }
    }

    fun onPhoneChanged(value: String) {
        feedbackFlow.update { it.copy(phone = value) }
        coroutineScope.launch {
            feedbackErrorsFlow.update { errors ->
                errors.copy(phone = errors.phone?.let { definePhoneError(value) })
            }
        }
    }

    fun onSubCategoryChanged(value: SubCategoryModel?) {
        feedbackFlow.update { it.copy(subCategory = value) }
        coroutineScope.launch {
            // Feeding the id into subCategoryIdFlow updates the selected entry that
            // subCategoriesFlow combines into its model.
            subCategoryIdFlow.value = value?.id
            feedbackErrorsFlow.update { errors ->
                errors.copy(subCategory = errors.subCategory?.let { defineSubCategoryError(value) })
            }
        }
    }

    fun onSurnameChanged(value: String) {
        feedbackFlow.update { it.copy(surname = value) }
        coroutineScope.launch {
            feedbackErrorsFlow.update { errors ->
                errors.copy(surname = errors.surname?.let { defineSurnameError(value) })
            }
        }
    }

    fun onTopicChanged(value: String) {
        feedbackFlow.update { it.copy(topic = value) }
        coroutineScope.launch {
            feedbackErrorsFlow.update { errors ->
                errors.copy(topic = errors.topic?.let { defineTopicError(value) })
            }
        }
    }

    fun sendFeedback() {
        coroutineScope.launch {
            // The form is read once, so edits made while the checks suspend don't change what is
            // checked or sent.
            val value = feedbackFlow.value
            if (hasErrors(value)) {
                // Show errors
                feedbackErrorsFlow.update { model ->
                    model.copy(
                        gender = defineGenderError(value.gender),
                        category = defineCategoryError(value.category),
                        subCategory = defineSubCategoryError(value.subCategory),
                        name = defineNameError(value.name),
                        surname = defineSurnameError(value.surname),
                        email = defineEmailError(value.email),
                        phone = definePhoneError(value.phone),
                        topic = defineTopicError(value.topic),
                        message = defineMessageError(value.message),
                    )
                }
                // Marks that a submit was attempted; the flag stays true until setSubmitClicked is
                // called again.
                setSubmitClicked(true)
            } else {
                // Send feedback
                try {
                    // Loading is set before the repository lookups, so the finally block clears it
                    // even if a lookup or the send throws.
                    loadingFlow.value = true
                    // The ids are read with !!, so a null category or subcategory here throws
                    // instead of sending.
                    val category = repo.getCategory(value.category?.id!!)
                    val subCategory = repo.getSubCategory(value.subCategory?.id!!)
                    // The feedback is built from the form snapshot plus the category and
                    // subcategory fetched from the repository.
                    val feedback = value.toFeedback(category, subCategory)
                    // sendFeedback returns a Result: success fires the one-shot navigation event,
                    // and failure passes the error value to errorFlow.
                    repo.sendFeedback(feedback)
                        .onSuccess {
                            actionSuccessFlow.trigger()
                        }
                        .onFailure {
                            errorFlow.tryEmit(it)
                        }
                } finally {
                    // Runs whether the send succeeded, failed or threw, so the loading state never
                    // stays on.
                    loadingFlow.value = false
                }
            }
        }
    }

    /**
     * Public so the screen can reset the flag that sendFeedback sets to true after a failed check.
     */
    fun setSubmitClicked(value: Boolean) {
        submitClickedFlow.value = value
    }
}
