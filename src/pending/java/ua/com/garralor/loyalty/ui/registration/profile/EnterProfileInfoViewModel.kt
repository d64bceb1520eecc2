/*
 * Backs the registration step where the user enters profile details. It loads the profile,
 * publishes it through LiveData, and on proceed either publishes per-field error texts or saves
 * the profile and moves to the next registration state. The profile is read in prepareData, and
 * read again after prepareDataAsync fetches it successfully, so profileInfo and the displayed
 * model are refreshed once more then. getTexts fills errorTexts, which the define*Error methods
 * read; until it has run, a failing field gets an empty string rather than null.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.andThen
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.sdk.ProfileInfo
import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.common.sdk.toBaseResponse
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.EnterProfileInfoErrorTexts
import ua.com.garralor.loyalty.ui.EnterProfileInfoTexts
import ua.com.garralor.loyalty.ui.LoyaltyLocalizedViewModel
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyNavigator
import ua.com.garralor.loyalty.ui.ProfileInformationMapper
import ua.com.garralor.loyalty.ui.ProfileInformationModel
import ua.com.garralor.loyalty.ui.ProfileVerifier

class EnterProfileInfoViewModel(internal val localize: Localize,
                                internal val moduleRepo: ModuleRepo,
                                private val navigator: LoyaltyNavigator,
                                internal val profileMapper: ProfileInformationMapper,
                                private val profileVerifier: ProfileVerifier,
                                private val profileProvider: ProfileProvider) : LoyaltyLocalizedViewModel<EnterProfileInfoTexts>() {

    /**
     * Domain profile that verification and the update request use; it stays null until
     * onProfileChanged finds a profile that profileVerifier reports as not empty.
     */
    internal var profileInfo: ProfileInfo? = null

    /**
     * Latest display model; saveProfileInfo can replace it without notifying observers.
     */
    internal var profileInfoViewModel = ProfileInformationModel()
    /**
     * Last published error model; proceedToNextState copies it and sets every field, so each
     * field's error is recomputed on every proceed.
     */
    internal var profileInfoErrorsViewModel = ProfileInformationModel()
    private val observableProfileInfo = MutableLiveData<ProfileInformationModel>()
    private val observableProfileInfoErrors = MutableLiveData<ProfileInformationModel>()
    /**
     * One-shot event that signals a failed profile fetch to the screen.
     */
    private val observableProfileErrorState = SingleLiveEvent<Unit>()

    @Volatile
    private var errorTexts: EnterProfileInfoErrorTexts? = null

    override fun prepareData() {
        super.prepareData()
        onProfileChanged()
    }

    /**
     * Reads the profile in backgroundScope and ignores it when the verifier reports it empty. The
     * phone is passed through separatePhoneIfNeeded before it is stored, so validation and the
     * mapped display model both see the adjusted value.
     */
    private fun onProfileChanged() {
        backgroundScope.launch {
            val info = profileProvider.getProfileInfo()
            if (profileVerifier.isNotEmpty(info)) {
                profileInfo = info?.copy(phone = profileVerifier.separatePhoneIfNeeded(info.phone))
                val profileViewModel = profileMapper.mapProfileInformationToViewModel(profileInfo)
                // Passes true so the mapped model is also posted to observers.
                saveProfileInfo(profileViewModel, true)
            }
        }
    }

    override suspend fun prepareDataAsync() {
        super.prepareDataAsync()
        // Passes false so this initial fetch leaves the loading state alone.
        fetchProfileInformation(false)
    }

    /**
     * Besides returning the screen texts, this stores the error texts in errorTexts as a side
     * effect.
     */
    override suspend fun getTexts(): EnterProfileInfoTexts {
        val firstNameError = localize(R.string.enter_profile_first_name_error)
        val lastNameError = localize(R.string.enter_profile_last_name_error)
        val phoneError = localize(R.string.enter_profile_phone_error)
        val phoneFormatError = localize(R.string.enter_profile_phone_format_error)
        val birthdayError = localize(R.string.enter_profile_birthday_error)
        val genderError = localize(R.string.enter_profile_gender_error)
        val emailError = localize(ua.com.garralor.common.R.string.validate_email_error)
        val familyStatusError = localize(R.string.enter_profile_family_status_error)

        // Arguments are positional, so their order must match the EnterProfileInfoErrorTexts
        // constructor; here the email error comes before the phone format error.
        errorTexts = EnterProfileInfoErrorTexts(firstNameError, lastNameError, phoneError, emailError,
                phoneFormatError, birthdayError, genderError, familyStatusError)

        val titleText = localize(R.string.registration_title)
        val descriptionText = localize(R.string.enter_profile_info_description)
        val firstNameHint = localize(R.string.enter_profile_first_name_hint)
        val lastNameHint = localize(R.string.enter_profile_last_name_hint)
        val phoneNumberHint = localize(R.string.enter_profile_phone_number_hint)
        val emailHint = localize(R.string.enter_profile_email_hint)
        val birthdayHint = localize(R.string.enter_profile_birthday_hint)
        val genderHint = localize(R.string.enter_profile_gender_hint)
        val familyStatusHint = localize(R.string.enter_profile_family_status_hint)
        val proceedText = localize(R.string.registration_proceed)

        return EnterProfileInfoTexts(titleText, descriptionText, firstNameHint, lastNameHint,
                phoneNumberHint, emailHint, birthdayHint, genderHint, familyStatusHint, proceedText)
    }

    fun observeProfileInformation(): LiveData<ProfileInformationModel> = observableProfileInfo
    fun observeProfileInformationErrors(): LiveData<ProfileInformationModel> = observableProfileInfoErrors
    fun observeProfileErrorState(): LiveData<Unit> = observableProfileErrorState

    /**
     * If the verifier rejects profileInfo, the method publishes field errors and makes no request.
     * Otherwise it runs a chain of andThen steps. Each step runs only when the previous one
     * returned Ok, and the first Err goes straight to the when below. The Boolean carried through
     * the chain decides the target state: true leads to phone confirmation, false to the active
     * card step.
     */
    fun proceedToNextState() {
        viewModelScope.launch(expHandler) {
            if (!profileVerifier.isCorrect(profileInfo)) {
                // A field whose check passes gets null, which clears that field's error.
                emitProfileInfoErrors(profileInfoErrorsViewModel.copy(firstName = defineFirstNameError(),
                        lastName = defineLastNameError(), phoneNumber = definePhoneError(),
                        birthday = defineBirthdayError(), gender = defineGenderError(),
                        email = defineEmailError(), familyStatus = defineFamilyStatusError()))
            } else {
                loadingState.withLoading {
                    val updateResult = profileProvider.updateProfileInfo(profileInfo!!)
                    val sendVerificationAndFetchResult = updateResult.andThen {
                        // For email login, the Ok value of requestSmsCode becomes the verification
                        // flag. Otherwise the email is updated and the flag is fixed to false.
                        if (profileInfo?.loginType == LoginType.Email) {
                            profileProvider.requestSmsCode(profileInfo!!.phone)
                        } else {
                            profileProvider.updateEmail(profileInfo!!.email).andThen {
                                Ok(false)
                            }
                        }
                    }.andThen {
                        // The flag is captured before fetchProfile and wrapped in Ok again, so
                        // refreshing the profile does not lose it.
                        val phoneVerificationRequired = it
                        profileProvider.fetchProfile().andThen { Ok(phoneVerificationRequired) }
                    }
                    when (sendVerificationAndFetchResult) {
                        is Ok -> {
                            val goToState = if (sendVerificationAndFetchResult.value) {
                                LoyaltyModuleState.RegistrationPhoneConfirmation
                            } else {
                                LoyaltyModuleState.RegistrationActiveCard
                            }
                            // Card activation runs only when the state returned by goTo equals
                            // RegistrationActiveCard.
                            if (navigator.goTo(goToState) == LoyaltyModuleState.RegistrationActiveCard) {
                                activateLoyaltyCard(moduleRepo.getUnregisteredCardNumber())
                            }
                        }
                        is Err -> {
                            messageState.value = sendVerificationAndFetchResult.error.toMessage()
                        }

                    }
                }
            }
        }
    }

    /**
     * Returns a callback instead of handling the date itself; each call launches the closure in
     * backgroundScope with the selected birthday in Long form.
     */
    fun onBirthdaySelected(): (Long) -> Unit = { birthday: Long ->
        backgroundScope.launch(block = EnterProfileInfoViewModelOnBirthdaySelectedClosure1x1(this, birthday))
    }

    /**
     * This edit and the ones below are sent as closure objects on eventChannel from a background
     * coroutine, not applied to profileInfo here.
     */
    fun onGenderSelected(gender: Gender) {
        backgroundScope.launch { eventChannel.send(EnterProfileInfoViewModelOnGenderSelectedClosure1x1(this@EnterProfileInfoViewModel, gender)) }
    }

    fun onMarriedSelected(married: Boolean) {
        backgroundScope.launch { eventChannel.send(EnterProfileInfoViewModelOnMarriedSelectedClosure1x1(this@EnterProfileInfoViewModel, married)) }
    }

    fun onPhoneChanged(newPhone: String) {
        backgroundScope.launch { eventChannel.send(EnterProfileInfoViewModelOnPhoneChangedClosure1x1(this@EnterProfileInfoViewModel, newPhone)) }
    }

    fun onLastNameChanged(newLastName: String) {
        backgroundScope.launch { eventChannel.send(EnterProfileInfoViewModelOnLastNameChangedClosure1x1(this@EnterProfileInfoViewModel, newLastName)) }
    }

    fun onEmailChanged(email: String) {
        backgroundScope.launch { eventChannel.send(EnterProfileInfoViewModelOnEmailChangedClosure1x1(this@EnterProfileInfoViewModel, email)) }
    }

    fun onFirstNameChanged(newFirstName: String) {
        backgroundScope.launch { eventChannel.send(EnterProfileInfoViewModelOnFirstNameChangedClosure1x1(this@EnterProfileInfoViewModel, newFirstName)) }
    }

    /**
     * Returns isInLoadingState() as the result of the back press.
     */
    fun onBackPressed() = isInLoadingState()

    /**
     * Unlike the first fetch, a retry passes true so it affects the loading state.
     */
    fun onRetryButtonClicked() = fetchProfileInformation(true)

    /**
     * Registers the card in the loyalty program. Success moves to the PIN change state; failure
     * shows the error message and navigates back.
     */
    private suspend fun activateLoyaltyCard(cardNumber: String) {
        loadingState.withLoading {
            when (val result = moduleRepo.registerInLoyaltyProgram(cardNumber)) {
                is Ok -> navigator.goTo(LoyaltyModuleState.RegistrationChangePin)
                is Err -> {
                    messageState.value = result.error.toMessage()
                    navigator.goBack()
                }
            }
        }
    }

    /**
     * A null result means no error. This pattern is shared by the define*Error helpers below.
     */
    internal fun defineFirstNameError() = if (profileVerifier.isFirstNameSet(profileInfo)) null else errorTexts?.firstNameError.orEmpty()

    internal fun defineLastNameError() = if (profileVerifier.isLastNameSet(profileInfo)) null else errorTexts?.lastNameError.orEmpty()

    /**
     * No phone error is given for phone login. For other logins a missing phone is checked before
     * the format, so an empty phone gets phoneError rather than phoneFormatError.
     */
    internal fun definePhoneError() = when (profileInfo?.loginType) {
        LoginType.Phone -> null
        else -> {
            when {
                !profileVerifier.isPhoneSet(profileInfo) -> errorTexts?.phoneError.orEmpty()
                !profileVerifier.isPhoneFormatCorrect(profileInfo) -> errorTexts?.phoneFormatError.orEmpty()
                else -> null
            }
        }
    }

    /**
     * No email error is given for email login. For other logins the email must pass
     * isEmailConfirmed.
     */
    internal fun defineEmailError() = when (profileInfo?.loginType) {
        LoginType.Email -> null
        else -> {
            if (profileVerifier.isEmailConfirmed(profileInfo)) {
                null
            } else {
                errorTexts?.emailError.orEmpty()
            }
        }
    }

    internal fun defineBirthdayError() = if (profileVerifier.isBirthdaySet(profileInfo)) null else errorTexts?.birthdayError.orEmpty()

    internal fun defineGenderError() = if (profileVerifier.isGenderSet(profileInfo)) null else errorTexts?.genderError.orEmpty()

    /**
     * Checks married directly rather than through the verifier, so false counts as set and only
     * null is an error.
     */
    internal fun defineFamilyStatusError() = if (profileInfo?.married != null) null else errorTexts?.familyStatusError.orEmpty()

    /**
     * With withEmmit left at false, only the stored model changes and observers are not notified.
     */
    internal fun saveProfileInfo(profileInfo: ProfileInformationModel, withEmmit: Boolean = false) {
        profileInfoViewModel = profileInfo
        if (withEmmit) observableProfileInfo.postValue(profileInfo)
    }

    /**
     * Unlike saveProfileInfo, this always posts to observers.
     */
    internal fun emitProfileInfoErrors(profileInfoErrors: ProfileInformationModel) {
        profileInfoErrorsViewModel = profileInfoErrors
        observableProfileInfoErrors.postValue(profileInfoErrors)
    }

    /**
     * On success it re-runs onProfileChanged so the freshly fetched profile is read and displayed.
     * On failure it fires the error state event instead.
     */
    private fun fetchProfileInformation(affectsLoadingState: Boolean) = executeRequestScoped(affectsLoadingState = affectsLoadingState,
            request = { profileProvider.fetchProfile().toBaseResponse() },
            onError = { observableProfileErrorState.call(false) },
            onSuccess = { onProfileChanged() })
}
