/*
 * Passes navigator state changes to the container activity as LiveData and forwards its back
 * request to the navigator.
 */
package ua.com.garralor.barcodescanner.ui.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState
import ua.com.garralor.barcodescanner.ui.ModuleNavigator
import ua.com.garralor.barcodescanner.ui.ModuleStateChangeListener
import ua.com.garralor.common.extension.getDistinct

class BarcodeScannerContainerActivityViewModel(
    private val navigator: ModuleNavigator<BarcodeScannerModuleState>
) : ViewModel(), ModuleStateChangeListener<BarcodeScannerModuleState> {

    private val widgetState = MutableLiveData<BarcodeScannerModuleState>()

    fun observeStateChange(): LiveData<BarcodeScannerModuleState> = widgetState.getDistinct()

    init {
        // Registered here and removed in onCleared, so the navigator keeps no reference to a
        // cleared instance.
        navigator.addNavigationListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        navigator.removeNavigationListener(this)
    }

    override fun onStateChanged(newState: BarcodeScannerModuleState) {
        // postValue lets the navigator call from any thread. Values posted before the main thread
        // runs collapse into the last one.
        widgetState.postValue(newState)
    }

    fun onStopFlow() {
        navigator.returnToPreviousState()
    }
}
