/*
 * Holds a two-value module state, starting at STOP, and notifies registered listeners after each
 * move: proceedToNextState goes from STOP to START, and returnToPreviousState goes back to STOP.
 */
package ua.com.garralor.about.ui

class AboutModuleNavigationManager : ModuleNavigator<AboutModuleState> {

    private val navigationListeners = mutableListOf<ModuleStateChangeListener<AboutModuleState>>()

    private var currentState: AboutModuleState? = AboutModuleState.STOP

    private fun defineCurrentState(): AboutModuleState? {
        return this.currentState
    }

    /**
     * Skips notification while the state is null; listeners are called in the order they were
     * added.
     */
    private fun notifyListeners() {
        currentState?.let { state ->
            navigationListeners.forEach { it.onStateChanged(state) }
        }
    }

    override fun addNavigationListener(listener: ModuleStateChangeListener<AboutModuleState>) {
        navigationListeners.add(listener)
    }

    override fun removeNavigationListener(listener: ModuleStateChangeListener<AboutModuleState>) {
        navigationListeners.remove(listener)
    }

    override fun returnToPreviousState() {
        // Both branches yield STOP, so going back from any state ends at STOP.
        currentState = when (currentState) {
            AboutModuleState.START -> AboutModuleState.STOP
            else -> AboutModuleState.STOP
        }
        notifyListeners()
    }

    override fun getCurrentState(): AboutModuleState? {
        val state = defineCurrentState()
        if (currentState != state) {
            currentState = state
            notifyListeners()
        }
        return state
    }

    override fun proceedToNextState(currentState: AboutModuleState?) {
        // From START the argument wins, or START stays when the argument is null; any other state
        // becomes START.
        this.currentState = when (this.currentState) {
            AboutModuleState.START -> currentState ?: this.currentState
            else -> AboutModuleState.START
        }
        notifyListeners()
    }
}
