/*
 * Shared view model for the main page fragment. It is fed both by navigator pushes through the
 * listener callback and by an on-demand read of the navigator's current state. Both paths post
 * into the same LiveData. Registration happens in init and removal happens in onCleared, which
 * keeps the navigator's listener set tied to this instance's lifetime.
 */
package ua.com.garralor.barcodescanner.ui.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState
import ua.com.garralor.barcodescanner.ui.ModuleNavigator
import ua.com.garralor.barcodescanner.ui.ModuleStateChangeListener
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.extension.getDistinct

@Suppress("UNCHECKED_CAST")
class BarcodeScannerWidgetFragmentViewModel(
    private val navigator: ModuleNavigator<BarcodeScannerModuleState>,
) : BaseViewModel(), ModuleStateChangeListener<BarcodeScannerModuleState>

{

    private val widgetState = MutableLiveData<BarcodeScannerModuleState>()

    init {
        navigator.addNavigationListener(this)
    }

    fun checkWidgetState() {
        // Runs in the base view model's coroutine scope on the IO dispatcher, so the navigator
        // read stays off the main thread.
        coroutineScope.launch(Dispatchers.IO) {
            val state = navigator.getCurrentState()
            // The state is read before the 200 ms wait, so the value posted is the one current at
            // read time.
            delay(200)
            widgetState.postValue(state)
        }
    }

    fun observeStateChange(): LiveData<BarcodeScannerModuleState> {
        return widgetState.getDistinct()
    }

    public override fun onCleared() {
        super.onCleared()
        navigator.removeNavigationListener(this)
    }

    override fun onStateChanged(newState: BarcodeScannerModuleState) {
        // Pushed changes arrive on the listener's calling thread and are handed to the main thread
        // by postValue.
        widgetState.postValue(newState)
    }
}
