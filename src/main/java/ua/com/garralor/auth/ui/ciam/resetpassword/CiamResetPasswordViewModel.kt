/*
 * Holds the reset-password screen state that the activity observes: a one-shot link event, a
 * one-shot navigation event and the loading flag.
 */
package ua.com.garralor.auth.ui.ciam.resetpassword

import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.trigger

internal class CiamResetPasswordViewModel : BaseViewModel() {
    val linkFlow: ChannelFlow<String> = NavFlow()
    val navToAuthFlow: ChannelFlow<Unit> = NavFlow()
    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun loadData(ciamUrl: String?) {
        ciamUrl?.let {
            linkFlow.tryEmit(it)
        }
    }

    /**
     * The token value is not used; its arrival only signals that the web flow has finished.
     */
    fun onCiamTokenReceived(token: String) {
        navToAuthFlow.trigger()
    }

    fun setWebViewLoading(isLoading: Boolean) {
        loadingFlow.value = isLoading
    }
}
