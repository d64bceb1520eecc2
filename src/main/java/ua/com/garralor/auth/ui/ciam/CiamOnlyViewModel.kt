package ua.com.garralor.auth.ui.ciam

import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import ua.com.garralor.auth.repo.AuthStatus
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.SocialResult
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.common.util.coroutines.NavFlow

/**
 * Loads the CIAM sign-in page and exchanges the code it redirects back with for the user's tokens.
 */
internal class CiamOnlyViewModel(private val repo: ModuleRepo) : BaseViewModel() {

    val navFlow: ChannelFlow<CiamOnlyNav> = NavFlow()
    val messageFlow: ChannelFlow<Message> = MessageFlow()
    val errorFlow = MutableStateFlow<LocalizedError?>(null)

    private val loadingFlow = MutableStateFlow(false)
    private val webViewLoadingFlow = MutableStateFlow(false)

    /**
     * Set while the web view loads a page; the screen shows one spinner for both kinds of loading.
     */
    var webViewLoading: Boolean
        get() = webViewLoadingFlow.value
        set(value) {
            webViewLoadingFlow.value = value
        }

    val compositeLoadingFlow = combine(loadingFlow, webViewLoadingFlow) { loading, webView -> loading || webView }

    init {
        loadLink()
    }

    fun onRetry() {
        loadLink()
    }

    private fun loadLink() = loadingFlow.trueWhileLaunch {
        errorFlow.value = null
        repo.getCiamAuthLink()
            .onOk { navFlow.tryEmit(CiamOnlyNav.LoadUrl(it)) }
            .onErr { errorFlow.value = it }
    }

    /**
     * A refused code shows the server's message and opens the sign-in page again.
     */
    fun onCiamTokenReceived(token: String) {
        loadingFlow.trueWhileLaunch {
            repo.authWithSocial(SocialResult(ModuleRepo.Social.Type.CIAM, AuthStatus.SUCCESS, token))
                .onOk { navFlow.tryEmit(CiamOnlyNav.Next) }
                .onErr {
                    messageFlow.tryEmit(it.toMessage())
                    loadLink()
                }
        }
    }
}
