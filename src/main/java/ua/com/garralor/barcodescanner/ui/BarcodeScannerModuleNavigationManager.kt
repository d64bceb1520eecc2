/*
 * Moves the scanner module through its screens and notifies registered listeners after each move.
 * Onboarding on first launch and login when not authorized take priority, then the flow goes from
 * scanner to the scanned-product list. getCurrentState only re-checks those gates.
 * proceedToNextState advances from the current state, and returnToPreviousState steps back. The
 * previous state is kept so that the flow can return to it after UNAUTHORIZED.
 */
package ua.com.garralor.barcodescanner.ui

import org.koin.core.component.KoinComponent
import ua.com.garralor.barcodescanner.repo.ModuleRepo
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState.*
import ua.com.garralor.common.di.provider.AuthProvider

class BarcodeScannerModuleNavigationManager constructor(
    private val moduleRepo: ModuleRepo,
    private val authProvider: AuthProvider
) : ModuleNavigator<BarcodeScannerModuleState>, KoinComponent {
    private var navigationListeners: ArrayList<ModuleStateChangeListener<BarcodeScannerModuleState>> = ArrayList()

    private var currentState: BarcodeScannerModuleState? = STOP
    private var previousState: BarcodeScannerModuleState? = STOP

    override fun addNavigationListener(listener: ModuleStateChangeListener<BarcodeScannerModuleState>) {
        navigationListeners.add(listener)
    }

    /**
     * Records the result as current without notifying listeners; when no gate applies, the current
     * state stays as it was.
     */
    override suspend fun getCurrentState(): BarcodeScannerModuleState? {
        val possibleState = defineCurrentState()
        previousState = currentState
        currentState = possibleState
        return possibleState
    }

    override suspend fun proceedToNextState(desiredState: BarcodeScannerModuleState?) {
        val stateBeforeCurrent = previousState
        previousState = currentState
        currentState = when (currentState) {
            STOP, null -> {
                val possibleState = defineCurrentState()
                // A gate (onboarding or unauthorized) wins here; otherwise defineCurrentState
                // returned the unchanged state, so the desired state is used, falling back to
                // SCANNER. For example, authorized, not first launch and desired null give
                // SCANNER.
                if (possibleState != currentState) possibleState else desiredState ?: SCANNER
            }

            // After authorization, navigation goes back to whatever state preceded it;
            // it is captured before previousState is overwritten above.
            UNAUTHORIZED -> {
                stateBeforeCurrent
            }

            ONBOARDING -> {
                SCANNER
            }

            SCANNER -> {
                SCANNED_PRODUCTS
            }

            // Proceeding from the list again re-announces SCANNED_PRODUCTS to the listeners.
            SCANNED_PRODUCTS -> {
                SCANNED_PRODUCTS
            }
        }
        // A null new state is stored but not announced.
        currentState?.let { state -> navigationListeners.forEach { listener -> listener.onStateChanged(state) } }
    }

    override fun removeNavigationListener(listener: ModuleStateChangeListener<BarcodeScannerModuleState>) {
        navigationListeners.remove(listener)
    }

    /**
     * Steps back from the list to the scanner and from any other state to STOP, leaving
     * previousState unchanged.
     */
    override fun returnToPreviousState() {
        currentState = when (currentState) {
            SCANNED_PRODUCTS -> SCANNER
            else -> STOP
        }
        currentState?.let { state -> navigationListeners.forEach { listener -> listener.onStateChanged(state) } }
    }

    /**
     * First launch is checked before authorization; if neither applies, the current state is kept.
     */
    private fun defineCurrentState(): BarcodeScannerModuleState? {
        return when {
            moduleRepo.isFirstModuleLaunch() -> {
                ONBOARDING
            }

            !authProvider.isAuthorized() -> {
                UNAUTHORIZED
            }

            else -> {
                currentState
            }
        }
    }
}
