/*
 * Runs the checks the onboarding screen makes before a user enters the offers module. A click
 * checks login first and then the selected store, and posts one OnboardingAction through a
 * single-use live event. The two proceed methods open the login flow or the store-selection flow
 * for the first two outcomes. onDataSatisfied starts the scan service only on the module's first
 * launch, and it advances the navigator every time.
 */
package ua.com.garralor.beacons.ui.onboarding

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.launch
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.beacons.ui.main.navigation.Navigator
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.util.SingleLiveEvent

class OnboardingViewModel(
    private val navigator: Navigator,
    private val moduleRepo: ModuleRepo,
    private val scanService: ScanService,
    private val authProvider: AuthProvider,
    private val storeProvider: StoreProvider,
) : BaseViewModel() {

    val dataPromptLiveData: SingleLiveEvent<OnboardingAction> = SingleLiveEvent()

    fun onDiscoverOffersClicked() {
        coroutineScope.launch {
            // The order of checks matters: a user who is not logged in gets UNAUTHORIZED even
            // without a store, so NO_STORE only reaches logged-in users.
            val action = when {
                !authProvider.isAuthorized() -> OnboardingAction.UNAUTHORIZED
                storeProvider.getSelectedStoreId() == null -> OnboardingAction.NO_STORE
                else -> OnboardingAction.OK
            }
            dataPromptLiveData.postValue(action)
        }
    }

    fun proceedUnauthorizedFlow(activity: Activity) {
        authProvider.start(activity, null)
    }

    fun proceedStoreSelectionFlow(context: Context) {
        storeProvider.goToSetStore(context, null)
    }

    fun onDataSatisfied() {
        // The launched flag is set before the scan starts, so later calls skip both steps and only
        // navigate.
        if (moduleRepo.isFirstModuleLaunch()) {
            with(moduleRepo) {
                setModuleLaunched()
            }
            scanService.start()
        }
        navigator.proceedToNextState()
    }

    companion object {
        enum class OnboardingAction {
            UNAUTHORIZED,
            NO_STORE,
            OK,
        }
    }

}
