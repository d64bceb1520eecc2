/*
 * Serves as one LiveData Observer for four unrelated targets. The mode fixed at construction
 * decides which static handler receives the stored target and the emitted value, and the target is
 * cast to the type that handler expects. Modes 0 to 2 each name a handler, and every other value
 * goes to the warning menu dialog's state handler.
 */
package app.dispatch;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.lifecycle.Observer;

import app.nortavik.IndexedFunction1;

import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState;
import ua.com.garralor.barcodescanner.ui.widget.BarcodeScannerMainPageFragment;
import ua.com.garralor.welvinix.ui.error.warning.menu.WarningMenuDialogFragment;

public final class ObserverDispatcher implements Observer {

    public final int mode;
    public final Object target;

    public ObserverDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                LiveDataObservable.a((LiveDataObservable) this.target, (LiveDataObservable.Result) obj);
                return;
            case 1:
                // Mode 1 passes the value uncast, so the handler receives whatever type the
                // LiveData emits.
                MappingRedirectableLiveData.b((IndexedFunction1) this.target, obj);
                return;
            case 2:
                BarcodeScannerMainPageFragment.onWidgetStateChanged((BarcodeScannerMainPageFragment) this.target, (BarcodeScannerModuleState) obj);
                return;
            default:
                // A non-Boolean value fails here with ClassCastException, while null casts without
                // error and is passed through.
                WarningMenuDialogFragment.onStateChanged((WarningMenuDialogFragment) this.target, (Boolean) obj);
                return;
        }
    }
}
