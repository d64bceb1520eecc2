/*
 * Loads the open-up content and the password-change check in two separate coroutines when created,
 * and publishes the results on NavFlow streams that the screen observes.
 */
package ua.com.garralor.main.ui.openup

import com.github.michaelbull.result.get
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.trigger
import ua.com.garralor.main.repo.ModuleRepo
import ui.openup.OpenUpModel

class OpenUpViewModel(private val authProvider: AuthProvider,
                      private val repo: ModuleRepo,
) : BaseViewModel() {

    val navFlow = NavFlow<Link>()
    val modelFlow = NavFlow<OpenUpModel>()
    val requiredPasswordChangeFlow = NavFlow<Unit>()

    init {
        coroutineScope.launch {
            // A failed fetch gives null and ends this coroutine, so no model is emitted.
            val openUp = repo.getOpenUp().get() ?: return@launch
            // The click action exists only when a link is present, and calling it emits that link
            // on navFlow.
            modelFlow.tryEmit(OpenUpModel(
                openUp.image,
                openUp.link?.let {
                    { navFlow.tryEmit(it) }
                }
            ))
        }

        coroutineScope.launch {
            // Only a successful true result fires the trigger; false or a failure emits nothing.
            if (authProvider.isRequiredPasswordChange().get() == true) requiredPasswordChangeFlow.trigger()
        }
    }
}
