/*
 * Routes focus changes to one of seven handlers chosen by kind. It casts the stored target to the
 * type that kind expects and forwards the view and its focus flag. Kinds 0 to 5 are matched
 * explicitly, and any other value goes to StoreMapFragment, where a target of another type throws
 * ClassCastException.
 */
package app.view.focus;

import android.view.View;

import ua.com.garralor.auth.ui.passwordchange.SendMailFragment;
import ua.com.garralor.common.client.unidirect.SetToKt;
import ua.com.garralor.common.client.unidirect.TextFieldUiModel;
import ua.com.garralor.valsarex.ui.address.add.AddAddressFragment;
import ua.com.garralor.valsarex.ui.address.edit.EditAddressFragment;
import ua.com.garralor.valsarex.ui.address.form.AddressFormFragment;
import ua.com.garralor.planner.ui.addtag.container.TagActivity;
import ua.com.garralor.stores.ui.locator.map.StoreMapFragment;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    // Selects which screen's focus handler receives the event
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                // Kind 0 takes a TextFieldUiModel rather than a screen, so the same listener can
                // also be bound to a text field model.
                SetToKt.a((TextFieldUiModel) this.target, view, z);
                return;
            case 1:
                AddAddressFragment.b((AddAddressFragment) this.target, view, z);
                return;
            case 2:
                EditAddressFragment.b((EditAddressFragment) this.target, view, z);
                return;
            case 3:
                AddressFormFragment.e((AddressFormFragment) this.target, view, z);
                return;
            case 4:
                SendMailFragment.e((SendMailFragment) this.target, view, z);
                return;
            case 5:
                TagActivity.y((TagActivity) this.target, view, z);
                return;
            default:
                StoreMapFragment.f((StoreMapFragment) this.target, view, z);
                return;
        }
    }
}
