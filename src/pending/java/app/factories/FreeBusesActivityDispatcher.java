/*
 * Lets a FreeBusesContainerActivity use one Function1 type for two callbacks, back-press handling
 * and module-state observation, with the id choosing between them.
 */
package app.factories;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.welvinix.ui.FreeBusesModuleState;
import ua.com.garralor.welvinix.ui.container.FreeBusesContainerActivity;

public final class FreeBusesActivityDispatcher implements Function1 {
    public final int id;
    public final FreeBusesContainerActivity activity;

    public FreeBusesActivityDispatcher(FreeBusesContainerActivity freeBusesContainerActivity, int i) {
        this.id = i;
        this.activity = freeBusesContainerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only id 0 goes to handleBackPress with an OnBackPressedCallback; any other id treats the
        // argument as a FreeBusesModuleState and passes it to observeModuleState.
        return this.id != 0 ? FreeBusesContainerActivity.observeModuleState(this.activity, (FreeBusesModuleState) obj) : FreeBusesContainerActivity.handleBackPress(this.activity, (OnBackPressedCallback) obj);
    }
}
