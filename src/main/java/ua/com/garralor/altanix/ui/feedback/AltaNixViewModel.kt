/*
 * Holds a feedback form with name, email and message, validates it, and submits it through the
 * repository. Construction fills in the name and email from the profile and loads localized error
 * texts, in two separate coroutines. Each on...Changed handler stores the new value and
 * republishes the form, and re-checks a field only when that field already shows an error.
 * sendFeedback either publishes errors for all three fields or, when there are none, sends the
 * data while loadingFlow is true and reports success or failure through its flows.
 */
package ua.com.garralor.altanix.ui.feedback

import androidx.lifecycle.MutableLiveData

import com.github.michaelbull.result.get
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.extension.postDistinct
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.trigger
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.altanix.R
import ua.com.garralor.altanix.repo.ModuleRepo

internal class AltaNixViewModel(
    private val localize: Localize,
    profileProvider: ProfileProvider,
    private val moduleRepo: ModuleRepo,
    private val validators: Validators
) : BaseViewModel() {

    /**
     * Stays null until the second init coroutine runs. Until then the define...Error functions
     * fall back to "", which still counts as an error because only null means valid.
     */
    private var errorTexts: AltaNixErrorTexts? = null

    val loadingFlow = MutableStateFlow(false)
    val errorFlow = ErrorFlow()
    val successFlow: ChannelFlow<Unit> = NavFlow()

    /**
     * Latest form values. Every change goes through saveFeedback, so this field and
     * feedbackLiveData stay in step.
     */
    internal var feedback = AltaNixModel()
        private set
    /**
     * Per-field error texts, where null means no error is shown. A field first gets a non-null
     * value only from sendFeedback.
     */
    private var feedbackErrors = AltaNixModel()

    val feedbackLiveData = MutableLiveData<AltaNixModel>()
    val feedbackErrorsLiveData = MutableLiveData<AltaNixModel>()

    init {
        coroutineScope.launch {
            val profile: Profile? = profileProvider.getOrFetchProfileIfAuthorized().get()
            // Name fill-in: first "A" with last "" gives "A", first "" with last "B" gives "B",
            // and both set gives "A B". No profile gives "".
            saveFeedback(
                feedback.copy(
                    nameSurname = profile?.run {
                        when {
                            firstName.isEmpty() -> lastName
                            lastName.isEmpty() -> firstName
                            else -> "$firstName $lastName"
                        }
                    } ?: "",
                    email = profile?.email,
                    message = ""
                )
            )
        }
        coroutineScope.launch {
            errorTexts = AltaNixErrorTexts(
                localize(R.string.mobile_feedback_enter_name_error),
                localize(R.string.mobile_feedback_enter_email_error),
                localize(R.string.mobile_feedback_empty_error)
            )
        }
    }

    private fun defineEmailError(value: String?): String? {
        return when {
            // Null or blank input returns the empty-field text before the format check, so the
            // validator never receives null.
            value.isNullOrBlank() -> errorTexts?.emptyError ?: ""
            !validators.email.check(value) -> errorTexts?.emailError ?: ""
            else -> null
        }
    }

    private fun defineMessageError(value: String?): String? {
        return when {
            value.isNullOrBlank() -> errorTexts?.emptyError ?: ""
            else -> null
        }
    }

    private fun defineNameError(value: String?): String? {
        return when {
            value.isNullOrBlank() -> errorTexts?.emptyError ?: ""
            !validators.cyrillicName.check(value) -> errorTexts?.nameSurname ?: ""
            else -> null
        }
    }

    /**
     * True when any field is invalid, using the same rules that build the visible errors.
     */
    private fun hasErrors(feedback: AltaNixModel): Boolean {
        return defineMessageError(feedback.message) != null ||
                defineEmailError(feedback.email) != null ||
                defineNameError(feedback.nameSurname) != null
    }

    internal fun saveFeedback(feedback: AltaNixModel) {
        this.feedback = feedback
        feedbackLiveData.postDistinct(feedback)
    }

    fun onEmailChanged(value: String) {
        coroutineScope.launch {
            saveFeedback(feedback.copy(email = value))
            // Only updates an error that is already shown, so typing never raises a new error
            // before the first submit. A field that becomes valid turns back to null.
            feedbackErrors = feedbackErrors.copy(
                email = if (feedbackErrors.email != null) defineEmailError(value) else null
            )
            feedbackErrorsLiveData.postDistinct(feedbackErrors)
        }

    }

    fun onMessageChanged(value: String) {
        coroutineScope.launch {
            saveFeedback(feedback.copy(message = value))
            feedbackErrors = feedbackErrors.copy(
                message = if (feedbackErrors.message != null) defineMessageError(value) else null
            )
            feedbackErrorsLiveData.postDistinct(feedbackErrors)
        }
    }

    fun onNameChanged(value: String) {
        coroutineScope.launch {
            saveFeedback(feedback.copy(nameSurname = value))
            feedbackErrors = feedbackErrors.copy(
                nameSurname = if (feedbackErrors.nameSurname != null) defineNameError(value) else null
            )
            feedbackErrorsLiveData.postDistinct(feedbackErrors)
        }
    }

    fun sendFeedback() {
        coroutineScope.launch {

            // On failure, all three errors are set at once from the current snapshot, replacing
            // earlier ones.
            if (hasErrors(feedback)) {
                feedbackErrors = feedbackErrors.copy(
                    message = defineMessageError(feedback.message),
                    nameSurname = defineNameError(feedback.nameSurname),
                    email = defineEmailError(feedback.email)
                )
                feedbackErrorsLiveData.postDistinct(feedbackErrors)
            } else {
                try {
                    // The finally block clears the loading flag even if the request throws or the
                    // coroutine is cancelled.
                    loadingFlow.value = true
                    val result = moduleRepo.sendFeedback(
                        feedback = feedback.toFeedback()
                    )
                    result.onSuccess { successFlow.trigger() }
                    result.onFailure { errorFlow.tryEmit(it) }
                } finally {
                    loadingFlow.value = false
                }
            }

        }
    }
}
