/*
 * Dispatches a click to the confirm or close handler of AddToPlannerListDialogFragment according
 * to the kind given to the constructor. This lets one listener type cover both actions, each
 * passing the held fragment and the clicked view.
 */
package dalsalia;

import android.view.View;

import ua.com.garralor.planner.ui.addtolist.AddToPlannerListDialogFragment;

public final class AddToPlannerListClickListener implements View.OnClickListener {
    public final int kind;
    public final AddToPlannerListDialogFragment fragment;

    public AddToPlannerListClickListener(AddToPlannerListDialogFragment addToPlannerListDialogFragment, int i) {
        kind = i;
        fragment = addToPlannerListDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AddToPlannerListDialogFragment.onConfirmClick(fragment, view);
                return;
            } default: {
                AddToPlannerListDialogFragment.onCloseClick(fragment, view);
                return;
            }
        }
    }
}
