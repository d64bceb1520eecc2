/*
 * Forwards a click to one of three static handlers, passing the stored flag, the two stored
 * objects and the clicked view. Modes 0 and 1 treat the objects as a Dialog and a Function0
 * callback and call the confirm dialog's negative or positive handler. Any other mode treats them
 * as an address view holder and its payload.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.common.client.dialog.ConfirmDialogKt;
import ua.com.garralor.valsarex.ui.address.select.SelectAddressAdapter;

public final class DialogClickListener implements View.OnClickListener {
    public final boolean flag;
    public final int mode;
    /**
     * Typed as Object because its meaning depends on the mode: a Dialog for modes 0 and 1, and a
     * SelectAddressAdapter view holder otherwise.
     */
    public final Object dialog;
    /**
     * A Function0 for modes 0 and 1, and a SelectAddressAdapter payload otherwise. The casts
     * happen on click, so a wrong pairing only fails then.
     */
    public final Object callback;

    public DialogClickListener(int i, Object obj, boolean flag, Object obj2) {
        this.mode = i;
        this.flag = flag;
        this.dialog = obj;
        this.callback = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Dialog dialog = (Dialog) this.dialog;
                Function0 callback = (Function0) this.callback;
                ConfirmDialogKt.onNegativeClick(this.flag, dialog, callback, view);
                return;
            case 1:
                Dialog dialog2 = (Dialog) this.dialog;
                Function0 callback2 = (Function0) this.callback;
                ConfirmDialogKt.onPositiveClick(this.flag, dialog2, callback2, view);
                return;
            default:
                SelectAddressAdapter.AddressViewHolder addressViewHolder = (SelectAddressAdapter.AddressViewHolder) this.dialog;
                SelectAddressAdapter.Payload payload = (SelectAddressAdapter.Payload) this.callback;
                SelectAddressAdapter.AddressViewHolder.onUpdateItemClick(this.flag, addressViewHolder, payload, view);
                return;
        }
    }
}
