/*
 * Adapts FreeBusesWidgetActivity callbacks to a one-argument function: variant 0 passes a
 * FreeBusesModuleState to handleModuleState, and every other variant passes an
 * OnBackPressedCallback to handleBackPressed, both with the activity captured at construction.
 */
package welvinix.widget;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.welvinix.ui.FreeBusesModuleState;
import ua.com.garralor.welvinix.ui.widget.FreeBusesWidgetActivity;

public final class FreeBusesWidgetCallback implements Function1 {
    public final int variant;
    public final FreeBusesWidgetActivity activity;

    public FreeBusesWidgetCallback(FreeBusesWidgetActivity freeBusesWidgetActivity, int variant) {
        this.variant = variant;
        this.activity = freeBusesWidgetActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast follows the variant, so passing an OnBackPressedCallback to a variant 0
        // instance throws ClassCastException.
        switch (this.variant) {
            case 0:
                return FreeBusesWidgetActivity.handleModuleState(this.activity, (FreeBusesModuleState) obj);
            default:
                return FreeBusesWidgetActivity.handleBackPressed(this.activity, (OnBackPressedCallback) obj);
        }
    }
}
