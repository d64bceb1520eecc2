/*
 * Routes clicks to one of three CurrentStoreContactsFragment menu handlers, passing along the
 * SyroLinFunction parent and the clicked view.
 */
package syrolin;

import android.view.View;

import ua.com.garralor.stores.ui.contacts.CurrentStoreContactsFragment;

public final class SyroLinMenuListener implements View.OnClickListener {
    public final int kind;
    public final SyroLinFunction parent;

    public SyroLinMenuListener(SyroLinFunction syroLinFunction, int i) {
        this.kind = i;
        this.parent = syroLinFunction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CurrentStoreContactsFragment.onMenuClick(this.parent, view);
                return;
            case 1:
                CurrentStoreContactsFragment.onMenuAlternateClick(this.parent, view);
                return;
            // Kind 2 and any other unmatched value, including a negative one, land here.
            default:
                CurrentStoreContactsFragment.onMenuExtraClick(this.parent, view);
                return;
        }
    }
}
