/*
 * Keeps a navigation state for the free-buses module, works it out from authorization,
 * first-launch, store-selection and route-data checks, and pushes each change to registered
 * listeners. getCurrentState recomputes the state and notifies listeners only when it differs,
 * while proceedToNextState and returnToPreviousState move through fixed transitions and notify
 * every time. Both current and previous state are shared mutable fields, so callers should drive
 * them from one coroutine at a time.
 */
package ua.com.garralor.welvinix.ui

import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.welvinix.repo.ModuleRepo

class FreeBusesModuleNavigationManager(
    private val moduleRepo: ModuleRepo,
    private val storeProvider: StoreProvider,
    private val authProvider: AuthProvider,
) : ModuleNavigator<FreeBusesModuleState> {
    private val navigationListeners = mutableListOf<ModuleStateChangeListener<FreeBusesModuleState>>()

    /**
     * Both fields start at STOP, so the first proceedToNextState call takes the STOP branch and
     * runs the full precondition check.
     */
    private var currentState: FreeBusesModuleState? = FreeBusesModuleState.STOP
    private var previousState: FreeBusesModuleState? = FreeBusesModuleState.STOP

    /**
     * Checks run in a fixed order and the first failing one decides the state, so an unauthorized
     * user never reaches the store or route checks.
     */
    private suspend fun defineCurrentState(): FreeBusesModuleState? {
        if (!authProvider.isAuthorized()) {
            // While authorization is already in progress, losing it yields STOP instead of a
            // repeated UNAUTHORIZED prompt.
            return if (currentState == FreeBusesModuleState.PROCEED_TO_AUTHORIZATION) {
                FreeBusesModuleState.STOP
            } else {
                FreeBusesModuleState.UNAUTHORIZED
            }
        }

        if (moduleRepo.isFirstModuleLaunch()) return FreeBusesModuleState.ONBOARDING
        if (!storeProvider.isStoreSelected) return FreeBusesModuleState.STORE_NOT_CHOSEN
        if (moduleRepo.isFreeBusRoutesLoading()) return FreeBusesModuleState.CONTENT_IS_LOADING
        if (!isFreeBusesInfoLoaded()) return FreeBusesModuleState.FAILED_TO_LOAD_CONTENT
        if (!isStoreWithFreeBuses()) return FreeBusesModuleState.STORE_WITHOUT_FREE_BUSES
        // Once every check passes, transient or error states collapse to ROUTES_IN_LIST, and
        // detail or map screens are kept; a null current state stays null.
        return when (currentState) {
            FreeBusesModuleState.STOP,
            FreeBusesModuleState.STORE_NOT_CHOSEN,
            FreeBusesModuleState.STORE_WITHOUT_FREE_BUSES,
            FreeBusesModuleState.FAILED_TO_LOAD_CONTENT,
            FreeBusesModuleState.CONTENT_IS_LOADING,
            -> FreeBusesModuleState.ROUTES_IN_LIST
            else -> currentState
        }
    }

    /**
     * Same gates as defineCurrentState except the loading check, giving only a yes or no answer.
     */
    private suspend fun isAllPreconditionOk(): Boolean {
        return when {
            !authProvider.isAuthorized() -> false
            moduleRepo.isFirstModuleLaunch() -> false
            !storeProvider.isStoreSelected -> false
            !isFreeBusesInfoLoaded() -> false
            !isStoreWithFreeBuses() -> false
            else -> true
        }
    }

    private suspend fun isFreeBusesInfoLoaded(): Boolean {
        val storeId = storeProvider.getSelectedStoreId() ?: return false

        val freeBusesInfo = moduleRepo.getFreeBusRoutesInfo(storeId)
        // Returns false only when info exists and its storeId is -1; missing info counts as
        // loaded.
        return freeBusesInfo == null || freeBusesInfo.storeId != -1
    }

    private suspend fun isStoreWithFreeBuses(): Boolean {
        val storeId = storeProvider.getSelectedStoreId() ?: return false
        val freeBusesInfo = moduleRepo.getFreeBusRoutesInfo(storeId)
        // A store counts as having free buses only when its info carries a non-empty hash.
        return (freeBusesInfo?.hash?.isNotEmpty() == true)
    }

    private fun notifyListeners() {
        // A null state is never broadcast.
        currentState?.let { state ->
            navigationListeners.forEach {
                it.onStateChanged(state)
            }
        }
    }

    override fun addNavigationListener(listener: ModuleStateChangeListener<FreeBusesModuleState>) {
        navigationListeners.add(listener)
    }

    override suspend fun getCurrentState(): FreeBusesModuleState? {
        val newState = defineCurrentState()
        // Listeners hear nothing when the recomputed state matches the stored one.
        if (currentState != newState) {
            previousState = currentState
            currentState = newState
            notifyListeners()
        }
        return newState
    }

    override suspend fun proceedToNextState(desiredState: FreeBusesModuleState?) {
        // Previous state is overwritten before every transition, even when the state ends up
        // unchanged, and each branch notifies regardless.
        previousState = currentState
        when (currentState) {
            FreeBusesModuleState.ONBOARDING -> {
                currentState = if (isAllPreconditionOk()) {
                    FreeBusesModuleState.ROUTES_IN_LIST
                } else {
                    defineCurrentState()
                }
                notifyListeners()
            }
            FreeBusesModuleState.UNAUTHORIZED -> {
                currentState = FreeBusesModuleState.PROCEED_TO_AUTHORIZATION
                notifyListeners()
            }
            FreeBusesModuleState.ROUTE_DETAILS -> {
                currentState = FreeBusesModuleState.ROUTE_ON_MAP
                notifyListeners()
            }
            FreeBusesModuleState.ROUTES_ON_MAP -> {
                currentState = FreeBusesModuleState.ROUTE_DETAILS
                notifyListeners()
            }
            FreeBusesModuleState.FAILED_TO_LOAD_CONTENT,
            FreeBusesModuleState.CONTENT_IS_LOADING,
            -> {
                currentState = defineCurrentState()
                notifyListeners()
            }
            FreeBusesModuleState.STOP,
            null,
            -> {
                val newState = defineCurrentState()
                // Example: current null and all checks pass, so defineCurrentState returns null,
                // which matches, and the caller's desiredState (or ROUTES_IN_LIST) is used; from
                // STOP a passing check yields ROUTES_IN_LIST directly.
                currentState = if (newState == currentState) {
                    desiredState ?: FreeBusesModuleState.ROUTES_IN_LIST
                } else {
                    newState
                }
                notifyListeners()
            }
            else -> {
                // From any other state the caller picks the target, and a null desiredState leaves
                // the state as it is.
                currentState = desiredState ?: currentState
                notifyListeners()
            }
        }
    }

    override fun removeNavigationListener(listener: ModuleStateChangeListener<FreeBusesModuleState>) {
        navigationListeners.remove(listener)
    }

    override fun returnToPreviousState() {
        // Back navigation reads previousState but never updates it, and any state without a listed
        // back step falls to STOP.
        currentState = when (currentState) {
            FreeBusesModuleState.ROUTE_DETAILS -> {
                when (previousState) {
                    // Details return to whichever routes view opened them, defaulting to the list.
                    FreeBusesModuleState.ROUTES_IN_LIST,
                    FreeBusesModuleState.ROUTES_ON_MAP,
                    -> previousState
                    else -> {
                        FreeBusesModuleState.ROUTES_IN_LIST
                    }
                }
            }
            FreeBusesModuleState.ROUTE_ON_MAP -> {
                FreeBusesModuleState.ROUTE_DETAILS
            }
            FreeBusesModuleState.ROUTES_ON_MAP -> {
                FreeBusesModuleState.ROUTES_IN_LIST
            }
            else -> {
                FreeBusesModuleState.STOP
            }
        }
        notifyListeners()
    }
}
