/*
 * Lets one WarningMenuDialogFragment receive Android view clicks: onClick() passes the fragment
 * and the clicked view to its primary or secondary handler. The variant is fixed per listener, so
 * each handler needs its own instance.
 */
package lorvotia;

import android.view.View;

import ua.com.garralor.welvinix.ui.error.warning.menu.WarningMenuDialogFragment;

public final class LorvoTiaClickListener implements View.OnClickListener {
    // Selects which click handler onClick() forwards to.
    public final int variant;
    public final WarningMenuDialogFragment fragment;

    public LorvoTiaClickListener(WarningMenuDialogFragment warningMenuDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = warningMenuDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 routes to the primary handler; any other value routes to the secondary one.
        switch (this.variant) {
            case 0:
                WarningMenuDialogFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                WarningMenuDialogFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
