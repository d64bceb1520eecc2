/*
 * Handles the discover scanner tap inside a coroutine. If the user is not authorized, it emits on
 * loginPromptFlow so the fragment can show the login prompt. Otherwise it records the module's
 * first launch and moves the navigator to its next state.
 */
package ua.com.garralor.barcodescanner.ui.onboarding

import kotlinx.coroutines.launch
import ua.com.garralor.barcodescanner.repo.ModuleRepo
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState
import ua.com.garralor.barcodescanner.ui.ModuleNavigator
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.trigger

class OnboardingViewModel(
    private val navigator: ModuleNavigator<BarcodeScannerModuleState>,
    private val moduleRepo: ModuleRepo,
    private val authProvider: AuthProvider
) : BaseViewModel() {

    val loginPromptFlow: ChannelFlow<Unit> = NavFlow()

    fun onDiscoverScannerClick() {

        coroutineScope.launch {

            val authorized = authProvider.isAuthorized()

            if (!authorized) {

                loginPromptFlow.trigger()
            } else {

                // The launched flag is written only while isFirstModuleLaunch is true, so later
                // taps skip the write.
                if(moduleRepo.isFirstModuleLaunch()) moduleRepo.setModuleLaunched()

                // Navigation happens only on the authorized branch, after the launch flag is
                // handled.
                navigator.proceedToNextState(null)
            }
        }
    }
}
