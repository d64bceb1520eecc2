package ua.com.garralor.profile.ui.edit.mail.confirm

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.profile.repo.ModuleRepo
import ua.com.garralor.profile.ui.EmailConfirmationNavigationState

/**
 * The e-mail change after the new address is sent: waiting for the link, then the link's code
 * confirmed (the profile read again) or refused (retry sends the same code again).
 */
internal class ConfirmEditEmailViewModel(
    private val repo: ModuleRepo,
) : BaseViewModel() {

    val confirmationStateFlow = MutableStateFlow<EmailConfirmationNavigationState?>(null)
    val loadingFlow = MutableStateFlow(false)
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    private var code: String? = null

    fun onEmailFetched() {
        confirmationStateFlow.value = EmailConfirmationNavigationState.WAITING_FOR_CONFIRMATION
    }

    fun confirmEmailChange(code: String?) {
        this.code = code
        loadingFlow.trueWhileLaunch {
            repo.confirmChangeMail(code ?: "")
                .onSuccess {
                    repo.fetch()
                    confirmationStateFlow.value = EmailConfirmationNavigationState.CONFIRMED
                }
                .onFailure {
                    errorFlow.tryEmit(it)
                    confirmationStateFlow.value = EmailConfirmationNavigationState.RETRY_CONFIRMATION
                }
        }
    }

    fun retry() = confirmEmailChange(code)
}
