/*
 * Routes the String given to a one-argument callback to one of two static ConfirmPhoneFragment
 * handlers, with the fragment captured at construction. Selector 0 goes to onFirstText and any
 * other value to onSecondText, and the handler's result is returned to the caller.
 */
package app.loyalty.handlers;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.loyalty.ui.registration.phone.ConfirmPhoneFragment;

public final class ConfirmPhoneCallback implements Function1 {
    public final int selector;
    public final ConfirmPhoneFragment fragment;

    public ConfirmPhoneCallback(ConfirmPhoneFragment confirmPhoneFragment, int i) {
        this.selector = i;
        this.fragment = confirmPhoneFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        ConfirmPhoneFragment confirmPhoneFragment = this.fragment;
        switch (i) {
            case 0:
                // A non-String argument throws ClassCastException here, while null passes the cast
                // and reaches the handler.
                return ConfirmPhoneFragment.onFirstText(confirmPhoneFragment, (String) obj);
            default:
                return ConfirmPhoneFragment.onSecondText(confirmPhoneFragment, (String) obj);
        }
    }
}
