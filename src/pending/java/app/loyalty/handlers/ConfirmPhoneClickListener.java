/*
 * Lets one View.OnClickListener class serve two ConfirmPhoneFragment click handlers. The fragment
 * and a selector are fixed at construction, and onClick forwards the clicked view to onFirstClick
 * for selector 0 or to onSecondClick for any other value.
 */
package app.loyalty.handlers;

import android.view.View;

import ua.com.garralor.loyalty.ui.registration.phone.ConfirmPhoneFragment;

public final class ConfirmPhoneClickListener implements View.OnClickListener {
    public final int selector;
    public final ConfirmPhoneFragment fragment;

    /**
     * The field keeps the fragment reachable for as long as a view holds this listener.
     */
    public ConfirmPhoneClickListener(ConfirmPhoneFragment confirmPhoneFragment, int i) {
        this.selector = i;
        this.fragment = confirmPhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        ConfirmPhoneFragment confirmPhoneFragment = this.fragment;
        switch (i) {
            case 0:
                ConfirmPhoneFragment.onFirstClick(confirmPhoneFragment, view);
                return;
            default:
                ConfirmPhoneFragment.onSecondClick(confirmPhoneFragment, view);
                return;
        }
    }
}
