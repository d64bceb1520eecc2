/*
 * On each invoke, returns either the presenter parameters or a lists adapter from a static
 * AddToPlannerListDialogFragment helper, chosen by the kind fixed at construction. Nothing is
 * cached, so every call runs the helper again.
 */
package dalsalia;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.ui.addtolist.AddToPlannerListDialogFragment;

public final class AddToPlannerListSupplier implements Function0<Object> {
    public final int kind;
    public final AddToPlannerListDialogFragment fragment;

    public AddToPlannerListSupplier(AddToPlannerListDialogFragment addToPlannerListDialogFragment, int i) {
        kind = i;
        fragment = addToPlannerListDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return AddToPlannerListDialogFragment.createPresenterParams(fragment);
            } default: {
                return AddToPlannerListDialogFragment.createListsAdapter(fragment);
            }
        }
    }
}
