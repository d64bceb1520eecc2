/*
 * Turns a compound button's check change into a static call on the select-address view holder,
 * passing the holder captured at construction, the button and its new checked state.
 */
package address;

import android.widget.CompoundButton;

import ua.com.garralor.valsarex.ui.address.select.SelectAddressAdapter;

/**
 * Forwards check changes to the address view holder; {@code kind} selects the handler.
 */
public final class AddressCheckedListener
implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SelectAddressAdapter.AddressViewHolder holder;

    public AddressCheckedListener(SelectAddressAdapter.AddressViewHolder addressViewHolder, int n) {
        this.kind = n;
        this.holder = addressViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        switch (this.kind) {
            default: {
                SelectAddressAdapter.AddressViewHolder.onBindCheckedChange(this.holder, compoundButton, bl);
                return;
            }
            // Kind 0 leaves the switch and reaches the update call below; every other kind runs
            // the bind call and returns, so each change reaches exactly one handler.
            case 0: 
        }
        SelectAddressAdapter.AddressViewHolder.onUpdateCheckedChange(this.holder, compoundButton, bl);
    }
}
