/*
 * Routes clicks on the phone confirmation screen to the fragment, either to proceed with the
 * entered code or to request a new code.
 */
package app.profile.listeners;

import android.view.View;

import ua.com.garralor.profile.ui.edit.phone.PhoneConfirmationFragment;

public final class PhoneConfirmationClickListener implements View.OnClickListener {

    // Selects which fragment action the click is routed to.
    public final int kind;
    public final PhoneConfirmationFragment fragment;

    public PhoneConfirmationClickListener(PhoneConfirmationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 proceeds; every other value requests a new code.
        if (this.kind == 0) {
            PhoneConfirmationFragment.onProceedButtonClicked(this.fragment, view);
        } else {
            PhoneConfirmationFragment.onRequestNewCodeClicked(this.fragment, view);
        }
    }
}
