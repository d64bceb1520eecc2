/*
 * Listens to the navigator while it lives, republishes each state through LiveData for the
 * fragment, and lets the fragment advance the navigator.
 */
package ua.com.garralor.about.ui.main

import androidx.lifecycle.MutableLiveData
import ua.com.garralor.about.ui.AboutModuleState
import ua.com.garralor.about.ui.ModuleNavigator
import ua.com.garralor.about.ui.ModuleStateChangeListener
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.extension.postDistinct

internal class MainFragmentViewModel(

    private val navigator: ModuleNavigator<AboutModuleState>
) : BaseViewModel(), ModuleStateChangeListener<AboutModuleState> {

    val moduleStateLiveData = MutableLiveData<AboutModuleState>()

    init {
        navigator.addNavigationListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init, so the navigator keeps no cleared listener.
        navigator.removeNavigationListener(this)
    }

    override fun onStateChanged(newState: AboutModuleState) {
        moduleStateLiveData.postDistinct(newState)
    }

    fun proceedToNextState() {
        // Passes no argument, so the default null applies.
        navigator.proceedToNextState()
    }
}
