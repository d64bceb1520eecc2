/*
 * Runs a registration screen where the user completes a profile before a card is registered. The
 * profile is loaded once at creation and held in one nullable state flow, and each field edit
 * replaces it with a changed copy. The screen reads a display model and a validation model, both
 * derived from that flow. On submit, the profile is saved and a step chosen by login type runs;
 * the profile is then refetched, and the result picks either phone confirmation or card
 * registration. Failures go out as messages, and fetch failures also reach a separate error flow.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.validate.extractRawPhone
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.repo.RegistrationCard
import ua.com.garralor.loyalty.ui.ProfileValidator
import java.util.Date

class EnterProfileViewModel(
    private val card: RegistrationCard,
    internal val localize: Localize,
    private val moduleRepo: ModuleRepo,
    internal val profileValidator: ProfileValidator,
    private val profileProvider: ProfileProvider,
) : BaseViewModel() {
    /**
     * Stays null until a fetch succeeds, so both derived flows emit nothing before then, and edits
     * made earlier are dropped because update maps null to null.
     */
    private val profileFlow = MutableStateFlow<Profile?>(null)
    val modelFlow: Flow<ProfileModel> = profileFlow.filterNotNull().map { profile ->
        profile.toProfileModel(localize)
    }
    /**
     * Recomputed on every profile change, separately from the check that gates submitting in
     * onEnterClick.
     */
    val errorsModelFlow: Flow<ProfileModel> = profileFlow.filterNotNull().map { profile ->
        profileValidator.validate(profile)
    }
    val fetchErrorFlow = ErrorFlow()
    val loadingFlow = MutableStateFlow(false)
    val messageFlow = ChannelFlow<Message>()
    val navFlow = NavFlow<EnterProfileNav>()

    init {
        coroutineScope.launch {
            profileProvider.getOrFetchProfile().apply {
                onSuccess { setProfile(it) }
                onFailure { onFetchFailure(it) }
            }
        }
    }

    /**
     * The same error goes both to the one-off message channel and to fetchErrorFlow, so the screen
     * can offer a retry.
     */
    private fun onFetchFailure(e: LocalizedError) {
        messageFlow.tryEmit(e.toMessage())
        fetchErrorFlow.tryEmit(e)
    }

    /**
     * A registration failure shows the error and navigates back instead of leaving the user on
     * this screen.
     */
    private suspend fun registerCard() {
        val registerResult = moduleRepo.registerCard(card)
        registerResult
            .onSuccess {
                navFlow.tryEmit(EnterProfileNav.ToChangePin)
            }
            .onFailure {
                messageFlow.tryEmit(it.toMessage())
                navFlow.tryEmit(EnterProfileNav.Back)
            }
    }

    private fun setProfile(profile: Profile) {
        // Only fetched profiles have their phone passed through extractRawPhone; edits from
        // onPhoneChanged are stored as typed.
        val p = profile.copy(
            phone = profile.phone.extractRawPhone()
        )

        profileFlow.value = p
    }

    private fun updateProfile(transform: suspend Profile.() -> Profile) {
        coroutineScope.launch {
            // Launching lets transform suspend, and update applies it to whichever value is
            // current when it runs.
            profileFlow.update { it?.transform() }
        }
    }

    fun onBirthdayChange(birthday: Date) {
        updateProfile { copy(birthday = birthday) }
    }

    fun onEmailChanged(email: String) {
        updateProfile { copy(email = email) }
    }

    fun onEnterClick() {
        // Returns silently when no profile is loaded yet or the validator rejects it.
        val profile = profileFlow.value ?: return
        if (!profileValidator.check(profile)) {
            return
        }
        // Each andThen runs only if the previous step succeeded, so the first failure skips the
        // rest and lands in onFailure. For example, phone login gives setEmail, then Ok(false),
        // then refetch, then registerCard.
        loadingFlow.trueWhileLaunch {
            profileProvider.updateProfile(profile)
                .andThen {
                    // true means the phone has to be confirmed before the card is registered
                    if (profile.loginType == LoginType.Email) {
                        profileProvider.verifyPhone(profile.phone)
                    } else {
                        profileProvider.setEmail(profile.email)
                            .andThen { Ok(false) }
                    }
                }
                .andThen { needConfirm ->
                    profileProvider.fetchProfile().andThen { Ok(needConfirm) }
                }
                .onSuccess {
                    if (it) {
                        navFlow.tryEmit(EnterProfileNav.ToConfirmPhone(card))
                    } else {
                        registerCard()
                    }
                }
                .onFailure {
                    messageFlow.tryEmit(it.toMessage())
                }
        }
    }

    fun onFirstNameChanged(name: String) {
        updateProfile { copy(firstName = name) }
    }

    fun onGenderChange(gender: Gender) {
        updateProfile { copy(gender = gender) }
    }

    fun onLastNameChanged(name: String) {
        updateProfile { copy(lastName = name) }
    }

    fun onMarriedChange(married: Boolean) {
        updateProfile { copy(married = married) }
    }

    fun onPhoneChanged(phone: String) {
        // The repository gets the raw input before the profile copy is updated.
        moduleRepo.newPhoneNumber = phone
        updateProfile { copy(phone = phone) }
    }

    fun onRetryClick() {
        // Unlike init, this always fetches from the provider rather than reusing a stored profile,
        // and loading is shown meanwhile.
        loadingFlow.trueWhileLaunch {
            profileProvider.fetchProfile().apply {
                onSuccess { setProfile(it) }
                onFailure { onFetchFailure(it) }
            }
        }
    }
}
