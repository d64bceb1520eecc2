/*
 * Bridges the navigator and the activity: for its whole lifetime it listens for state changes and
 * republishes them as LiveData, and it forwards back presses and resume checks to the navigator.
 */
package ua.com.garralor.about.ui.main

import androidx.lifecycle.MutableLiveData
import ua.com.garralor.about.ui.AboutModuleState
import ua.com.garralor.about.ui.ModuleNavigator
import ua.com.garralor.about.ui.ModuleStateChangeListener
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.extension.postDistinct

internal class MainActivityViewModel(

    private val navigator: ModuleNavigator<AboutModuleState>
) : BaseViewModel(), ModuleStateChangeListener<AboutModuleState> {

    val moduleStateLiveData = MutableLiveData<AboutModuleState>()

    init {
        navigator.addNavigationListener(this)
    }

    fun checkWidgetState() {
        navigator.getCurrentState()
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters so that the navigator stops calling a cleared view model.
        navigator.removeNavigationListener(this)
    }

    override fun onStateChanged(newState: AboutModuleState) {
        moduleStateLiveData.postDistinct(newState)
    }

    fun onNavigateBackPressed() {
        navigator.returnToPreviousState()
    }
}
