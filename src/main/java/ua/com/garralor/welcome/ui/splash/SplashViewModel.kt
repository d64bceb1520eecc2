/*
 * Waits 1.5 seconds after creation, reads the first-launch flag, and emits one navigation event.
 */
package ua.com.garralor.welcome.ui.splash

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.welcome.repo.ModuleRepo

internal class SplashViewModel(
    private val moduleRepo: ModuleRepo
): BaseViewModel() {
   val navFlow: ChannelFlow<SplashNav> = NavFlow()

    init {
        coroutineScope.launch {
            delay(1500)
            // For example, a stored true flag gives ToWelcome and false gives ToMain. The flag is
            // only read here, never changed.
            val splashNav = if (moduleRepo.isFirstLaunchApp()) SplashNav.ToWelcome else SplashNav.ToMain
            // tryEmit returns at once without suspending the coroutine.
            navFlow.tryEmit(splashNav)
        }
    }
}
