/*
 * Forwards a view click, together with the owning SyroLinFunction, to one of two static handlers
 * on CurrentStoreContactsFragment. The kind picks which.
 */
package syrolin;

import android.view.View;

import ua.com.garralor.stores.ui.contacts.CurrentStoreContactsFragment;

public final class SyroLinActionListener implements View.OnClickListener {
    public final int kind;
    public final SyroLinFunction parent;

    public SyroLinActionListener(SyroLinFunction syroLinFunction, int i) {
        this.kind = i;
        this.parent = syroLinFunction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 reaches onActionClick; every other value takes the alternate handler.
        if (this.kind != 0) {
            CurrentStoreContactsFragment.onAlternateActionClick(this.parent, view);
        } else {
            CurrentStoreContactsFragment.onActionClick(this.parent, view);
        }
    }
}
