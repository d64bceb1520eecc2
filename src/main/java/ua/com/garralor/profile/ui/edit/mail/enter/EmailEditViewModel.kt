package ua.com.garralor.profile.ui.edit.mail.enter

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.profile.repo.ModuleRepo

/**
 * The new e-mail: sent once it reads as an address; the server then mails a confirmation link to
 * it, and navFlow carries the address to the waiting screen.
 */
internal class EmailEditViewModel(
    private val repo: ModuleRepo,
    private val validators: Validators,
) : BaseViewModel() {

    val loadingFlow = MutableStateFlow(false)
    val validFlow = MutableStateFlow(false)
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()
    val navFlow: ChannelFlow<String> = NavFlow()

    private var email = ""

    fun onEmailChanged(value: String) {
        email = value.trim()
        validFlow.value = validators.email.check(email)
    }

    fun onProceedClicked() {
        if (!validators.email.check(email)) return
        loadingFlow.trueWhileLaunch {
            repo.setEmail(email)
                .onSuccess { navFlow.tryEmit(email) }
                .onFailure { errorFlow.tryEmit(it) }
        }
    }
}
