/*
 * A click listener that passes the clicked view and its SyroLinFunction parent to a
 * CurrentStoreContactsFragment contact handler selected by kind.
 */
package syrolin;

import android.view.View;

import ua.com.garralor.stores.ui.contacts.CurrentStoreContactsFragment;

public final class SyroLinClickListener implements View.OnClickListener {
    public final int kind;
    public final SyroLinFunction parent;

    public SyroLinClickListener(SyroLinFunction syroLinFunction, int i) {
        this.kind = i;
        this.parent = syroLinFunction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls onContactClick; any non-zero value, including a negative one, calls
        // onContactAlternateClick.
        if (this.kind != 0) {
            CurrentStoreContactsFragment.onContactAlternateClick(this.parent, view);
        } else {
            CurrentStoreContactsFragment.onContactClick(this.parent, view);
        }
    }
}
