/*
 * Activity-scoped relay from the module navigator to the UI. It registers as a state listener when
 * created and unregisters in onCleared, so the navigator does not keep a cleared instance. Every
 * state it receives is posted into LiveData that the activity observes.
 */
package ua.com.garralor.barcodescanner.ui.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState
import ua.com.garralor.barcodescanner.ui.ModuleNavigator
import ua.com.garralor.barcodescanner.ui.ModuleStateChangeListener
import ua.com.garralor.common.extension.getDistinct

@Suppress("UNCHECKED_CAST")
class BarcodeScannerWidgetActivityViewModel(
    private val navigator: ModuleNavigator<BarcodeScannerModuleState>,
) : ViewModel(), ModuleStateChangeListener<BarcodeScannerModuleState>

{

    private val widgetState = MutableLiveData<BarcodeScannerModuleState>()

    init {
        navigator.addNavigationListener(this)
    }

    fun observeStateChange(): LiveData<BarcodeScannerModuleState> {
        return widgetState.getDistinct()
    }

    public override fun onCleared() {
        super.onCleared()
        navigator.removeNavigationListener(this)
    }

    override fun onStateChanged(newState: BarcodeScannerModuleState) {
        // postValue can be called from any thread and delivers on the main thread. If several
        // states are posted before delivery, observers get only the last one.
        widgetState.postValue(newState)
    }
}
