/*
 * Routes a view click to one of two static handlers on the select-address fragment, passing the
 * fragment captured at construction and the clicked view.
 */
package address;

import android.view.View;

import ua.com.garralor.valsarex.ui.address.select.SelectAddressFragment;

/**
 * Forwards clicks to the address selection screen; {@code kind} selects the handler.
 */
public final class SelectAddressClickListener
implements View.OnClickListener {
    public final int kind;
    public final SelectAddressFragment fragment;

    public SelectAddressClickListener(SelectAddressFragment selectAddressFragment, int n) {
        this.kind = n;
        this.fragment = selectAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                SelectAddressFragment.onSelectAddressClicked(this.fragment, view);
                return;
            }
            // Kind 0 falls out of the switch to the add-address call; any other kind runs the
            // select call and returns early.
            case 0: 
        }
        SelectAddressFragment.onAddAddressClicked(this.fragment, view);
    }
}
