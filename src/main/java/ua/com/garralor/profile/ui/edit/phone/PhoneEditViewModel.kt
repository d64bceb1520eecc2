/*
 * Drives a two-step phone change. Input is stored into newPhone or code, and its validity is
 * published on nextButtonFlow. The click handlers then send those stored values to the repository.
 * If setPhone succeeds with true, the formatted number is emitted and navigation goes to Confirm;
 * if it succeeds with false, navigation goes straight to Complete. Every failure goes to
 * errorFlow. Because the handlers read the fields rather than taking arguments, validateNumber
 * must have run with the latest input before the matching click.
 */
package ua.com.garralor.profile.ui.edit.phone

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.SetPhoneRepo
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.common.util.validate.formatPhone

internal class PhoneEditViewModel(
    private val repo: SetPhoneRepo,
    private val validators: Validators
) : BaseViewModel(), KoinComponent {

    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()
    val navFlow: ChannelFlow<EditPhoneNavigation> = NavFlow()

    /**
     * The pair carries the step type with the flag, so an observer can tell which step's button
     * the validity belongs to.
     */
    val nextButtonFlow: MutableStateFlow<Pair<BaseEditFragment.ButtonType, Boolean>> =
        MutableStateFlow(BaseEditFragment.ButtonType.ENTER to false)

    val newPhoneFlow: ChannelFlow<String> = NavFlow()

    /**
     * Written only by validateNumber and read by the handlers below; both start empty.
     */
    private var newPhone: String = ""
    private var code: String = ""

    fun validateNumber(value: String, type: BaseEditFragment.ButtonType) {
        val isValid = when (type) {
            BaseEditFragment.ButtonType.CONFIRM -> {
                // The code is stored even when invalid; it counts as valid at four or more
                // characters, so "123" gives false and "1234" gives true.
                code = value; value.isNotBlank() && value.length >= 4
            }
            BaseEditFragment.ButtonType.ENTER -> {
                newPhone = value; validators.phone.check(newPhone)
            }
        }
        nextButtonFlow.value = type to isValid
    }

    fun onPhoneEnteredClicked() {
        loadingFlow.trueWhileLaunch {
            repo.setPhone(getKoin(), newPhone).onSuccess {
                if (it) {
                    newPhoneFlow.tryEmit(newPhone.formatPhone())
                    navFlow.tryEmit(EditPhoneNavigation.Confirm)
                } else {
                    navFlow.tryEmit(EditPhoneNavigation.Complete)
                }
            }.onFailure { errorFlow.tryEmit(it) }
        }
    }

    fun onCodeSendClicked() {
        loadingFlow.trueWhileLaunch {
            // Confirms using the number stored by the enter step together with the latest code.
            repo.confirmSetPhone(getKoin(), newPhone, code).onSuccess {
                navFlow.tryEmit(EditPhoneNavigation.Complete)
            }.onFailure { errorFlow.tryEmit(it) }
        }
    }

    fun requestNewConfirmationCode() {
        loadingFlow.trueWhileLaunch {
            // Resends with the same stored number; the boolean result is ignored and only failures
            // are reported.
            repo.setPhone(getKoin(), newPhone).onFailure { errorFlow.tryEmit(it) }
        }
    }

    fun onCancelClicked() {
        navFlow.tryEmit(EditPhoneNavigation.Cancel)
    }

}
