/*
 * Wraps a CurrentStoreContactsFragment as a one-argument function over a View. Invoke casts the
 * argument and calls one of three bind helpers with the fragment. The listener classes in this
 * package hold a SyroLinFunction as their parent and hand it to the fragment's click handlers.
 */
package syrolin;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.stores.ui.contacts.CurrentStoreContactsFragment;

public final class SyroLinFunction implements Function1 {
    public final int kind;
    public final CurrentStoreContactsFragment fragment;

    public SyroLinFunction(CurrentStoreContactsFragment currentStoreContactsFragment, int i) {
        this.kind = i;
        this.fragment = currentStoreContactsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return CurrentStoreContactsFragment.bindView(this.fragment, (View) obj);
        }
        if (i == 1) {
            return CurrentStoreContactsFragment.bindSecondaryView(this.fragment, (View) obj);
        }
        // Kinds other than 0 and 1 bind through bindExtraView.
        return CurrentStoreContactsFragment.bindExtraView(this.fragment, (View) obj);
    }
}
