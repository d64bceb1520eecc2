/*
 * Adapts a phone edit activity into a Function1 that handles either a navigation event or a back
 * press, chosen by the selector given at construction.
 */
package app.profile.listeners;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.profile.ui.edit.phone.EditPhoneNavigation;
import ua.com.garralor.profile.ui.edit.phone.PhoneEditActivity;

public final class PhoneEditCallback implements Function1 {

    // Selects which activity handler the input is passed to.
    public final int kind;
    public final PhoneEditActivity activity;

    public PhoneEditCallback(PhoneEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        // Kind 0 casts the input to EditPhoneNavigation; any other kind casts it to
        // OnBackPressedCallback.
        if (this.kind == 0) {
            return PhoneEditActivity.handleNavigation(this.activity, (EditPhoneNavigation) input);
        }
        return PhoneEditActivity.handleBackPressed(this.activity, (OnBackPressedCallback) input);
    }
}
