/*
 * Routes a View click to one of three ScannedFragment handlers and passes them the stored fragment
 * and the clicked view. The selector chosen at construction fixes which handler runs.
 */
package scanned;

import android.view.View;

import ua.com.garralor.barcodescanner.ui.product.list.ScannedFragment;

public final class ScannedClickListener implements View.OnClickListener {
    public final int selector;
    public final ScannedFragment fragment;

    public ScannedClickListener(ScannedFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Selectors 0 and 1 map to goToStoreSetup and goBack; 2 and any other value, such as -1,
        // reach proceedAddToPlannerClicked.
        switch (selector) {
            case 0: ScannedFragment.goToStoreSetup(fragment, it); return;
            case 1: ScannedFragment.goBack(fragment, it); return;
            default: ScannedFragment.proceedAddToPlannerClicked(fragment, it); return;
        }
    }
}
