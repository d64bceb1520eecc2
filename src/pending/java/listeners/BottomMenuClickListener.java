/*
 * Lets one View.OnClickListener class serve five clickable items of a BottomMenuDialog. Each
 * instance keeps the dialog and an item index, and a click calls the dialog's static handler for
 * that item with the dialog and the clicked view.
 */
package listeners;

import android.view.View;

import ua.com.garralor.barcodescanner.ui.product.menu.BottomMenuDialog;

public final class BottomMenuClickListener implements View.OnClickListener {
    public final int index;
    public final BottomMenuDialog dialog;

    public BottomMenuClickListener(BottomMenuDialog bottomMenuDialog, int i) {
        this.index = i;
        this.dialog = bottomMenuDialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 4 and any other value outside 0 to 3 go to the fifth-item handler.
        switch (this.index) {
            case 0:
                BottomMenuDialog.onFirstItemClick(this.dialog, view);
                return;
            case 1:
                BottomMenuDialog.onSecondItemClick(this.dialog, view);
                return;
            case 2:
                BottomMenuDialog.onThirdItemClick(this.dialog, view);
                return;
            case 3:
                BottomMenuDialog.onFourthItemClick(this.dialog, view);
                return;
            default:
                BottomMenuDialog.onFifthItemClick(this.dialog, view);
                return;
        }
    }
}
