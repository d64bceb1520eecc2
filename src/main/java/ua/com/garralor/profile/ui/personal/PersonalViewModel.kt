/*
 * Drives the personal-info screen: on creation it reads the stored profile to decide whether an
 * email-confirmation prompt is needed, and it offers actions to confirm the email and to delete
 * the account. Results reach the UI only through the public flows: loading and deleting flags,
 * one-shot messages and navigation events. Both actions report failures as messages instead of
 * throwing.
 */
package ua.com.garralor.profile.ui.personal

import com.github.michaelbull.result.flatMap
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.profile.R
import ua.com.garralor.profile.repo.ModuleRepo

class PersonalViewModel(
    private val localize: Localize,
    private val repo: ModuleRepo,
    private val authProvider: AuthProvider
) : BaseViewModel() {

    val loadingFlow = MutableStateFlow(false)
    val messageFlow: ChannelFlow<Message> = MessageFlow()
    val navFlow: ChannelFlow<PersonalNav> = NavFlow()
    val emailConfirmationFlow = MutableStateFlow(false)
    val deletingAccountFlow = MutableStateFlow(false)


    /**
     * emailConfirmationFlow starts false, so no confirmation prompt is shown until this profile
     * read completes.
     */
    init {
        getPersonalInfo()
    }

    /**
     * Stores the confirmed state first and only then clears the flag, so the prompt disappears
     * after the repository call returns.
     */
    private suspend fun finishEmailConfirmation() {
        repo.setEmailConfirmed()
        emailConfirmationFlow.value = false
    }

    private fun getPersonalInfo() {
        coroutineScope.launch {
            val profile = repo.getProfile()
            // A missing profile is treated as an unconfirmed email
            emailConfirmationFlow.emit(profile?.emailConfirmed != true)
        }
    }

    fun confirmEmail() = loadingFlow.trueWhileLaunch {
        authProvider.confirmEmailRequest()
            .onSuccess {
                finishEmailConfirmation()
                messageFlow.tryEmit(
                    Message(
                        localize(R.string.email_confirm_success_text),
                        Message.Type.SUCCESS
                    )
                )
            }.onFailure {
                // A Response error with server code 4101 also clears the pending state, but the
                // error message is still emitted.
                if (it is ApiError.Response && it.serverCode == 4101) finishEmailConfirmation()
                messageFlow.tryEmit(it.toMessage())
            }
    }

    /**
     * The URL is fetched first and the user is then logged out; map carries the URL past logout,
     * so a failure in either step skips navigation and shows only the error.
     */
    fun deleteAccount() = deletingAccountFlow.trueWhileLaunch {
        repo.getDeleteAccountUrl()
            .flatMap { url ->
                authProvider
                    .logout(false)
                    .map { url }
            }
            .onSuccess {
                navFlow.tryEmit(PersonalNav.ToDeleteAccount(it))
            }.onFailure {
                messageFlow.tryEmit(it.toMessage())
            }
    }

    /**
     * Asks the repository on every call; nothing is cached here.
     */
    suspend fun isProfileExist() = repo.getProfile() != null


}
