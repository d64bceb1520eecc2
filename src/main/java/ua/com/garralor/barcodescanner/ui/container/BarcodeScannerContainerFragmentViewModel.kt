/*
 * Holds the barcode scanner module state as LiveData and fills it from two sources:
 * checkModuleState reads the navigator's current state, and onStateChanged receives the
 * navigator's change callbacks. The view model registers itself as the navigator's listener when
 * built and unregisters when cleared. Observers receive the LiveData through getDistinct rather
 * than the mutable field itself.
 */
package ua.com.garralor.barcodescanner.ui.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState
import ua.com.garralor.barcodescanner.ui.ModuleNavigator
import ua.com.garralor.barcodescanner.ui.ModuleStateChangeListener
import ua.com.garralor.common.extension.getDistinct

class BarcodeScannerContainerFragmentViewModel(
    private val navigator: ModuleNavigator<BarcodeScannerModuleState>
) : ViewModel(), ModuleStateChangeListener<BarcodeScannerModuleState> {

    private val moduleState = MutableLiveData<BarcodeScannerModuleState>()

    init {
        navigator.addNavigationListener(this)
    }

    fun checkModuleState() {
        // The read runs on the IO dispatcher, so the result has to be posted with postValue;
        // calling setValue from a background thread throws.
        viewModelScope.launch(Dispatchers.IO) {
            val state = navigator.getCurrentState()
            delay(200)
            moduleState.postValue(state)
        }
    }

    fun observeModuleState(): LiveData<BarcodeScannerModuleState> {
        return moduleState.getDistinct()
    }

    override fun onCleared() {
        super.onCleared()
        // This undoes the registration made in init, so the navigator stops holding and calling a
        // view model that has been cleared.
        navigator.removeNavigationListener(this)
    }

    override fun onStateChanged(newState: BarcodeScannerModuleState) {
        // postValue is used so the navigator can deliver changes from any thread.
        moduleState.postValue(newState)
    }
}
