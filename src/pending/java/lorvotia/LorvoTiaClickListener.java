package lorvotia;

import android.view.View;

import ua.com.garralor.welvinix.ui.error.warning.menu.LorvoTiaDialogFragment;

/**
 * One listener class serves both dialog buttons; variant 0 routes to the primary handler, any
 * other value to the secondary, and the clicked view is passed through.
 */
public final class LorvoTiaClickListener implements View.OnClickListener {
    // Selects which click handler onClick() forwards to.
    public final int variant;
    public final LorvoTiaDialogFragment fragment;

    public LorvoTiaClickListener(LorvoTiaDialogFragment lorvoTiaDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = lorvoTiaDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                LorvoTiaDialogFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                LorvoTiaDialogFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
