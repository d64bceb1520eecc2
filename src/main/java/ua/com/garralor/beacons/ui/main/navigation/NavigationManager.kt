/*
 * Decides which main-flow screen to show and moves between screens on request. Each read of state
 * recomputes the screen from the module-launch, auth and store flags, and stores the result.
 * proceedToNextState therefore works from whatever the last read or transition left behind. Each
 * transition tells the one registered listener, if there is one.
 */
package ua.com.garralor.beacons.ui.main.navigation

import org.koin.core.KoinComponent
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.StoreProvider

class NavigationManager(
    private val moduleRepo: ModuleRepo,
    private val storeProvider: StoreProvider,
    private val authProvider: AuthProvider,
) : Navigator, KoinComponent {

    private var navigationListener: NavigationListener? = null
    /**
     * Starts at ONBOARDING and is replaced by every state read and every transition.
     */
    private var currentNavState = NavState.ONBOARDING

    override val state: NavState
        get() {
            currentNavState = defineCurrentState()
            return currentNavState
        }

    /**
     * OFFERS only when the module has launched before, the user is authorized and a store is
     * selected. Any failing flag gives ONBOARDING, never LOGIN_ATTEMPT.
     */
    private fun defineCurrentState(): NavState {
        return if (!moduleRepo.isFirstModuleLaunch()
            && authProvider.isAuthorized()
            && storeProvider.isStoreSelected
        ) {
            NavState.OFFERS
        } else {
            NavState.ONBOARDING
        }
    }

    override fun proceedToNextState() {
        when (currentNavState) {
            NavState.ONBOARDING -> {
                val nextState: NavState
                if (authProvider.isAuthorized()) {
                    nextState = NavState.OFFERS
                } else {
                    nextState = NavState.LOGIN_ATTEMPT
                }
                currentNavState = nextState
                navigationListener?.onWidgetStateChanged(nextState)
            }
            NavState.LOGIN_ATTEMPT -> {
                currentNavState = NavState.ONBOARDING
                navigationListener?.onWidgetStateChanged(NavState.ONBOARDING)
            }
            // Offers is the final state; nothing to advance to
            NavState.OFFERS -> {

            }
        }
    }

    override fun setNavigationListener(listener: NavigationListener) {
        navigationListener = listener
    }
}
