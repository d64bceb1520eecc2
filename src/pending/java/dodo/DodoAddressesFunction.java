/*
 * Combines two zero-argument callbacks into one. invoke() hands both to a helper named invokeBoth,
 * in either the addresses-screen code or the alert-dialog code depending on the variant. That
 * helper decides whether the callbacks run and in what order.
 */
package dodo;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.common.client.dialog.composable.AlertDialogKt;
import ua.com.garralor.valsarex.ui.dodo.address.list.ComposableSingletons$DodoAddressesFragmentKt;

public final class DodoAddressesFunction implements Function0 {
    // Selects which helper invoke() forwards to.
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public DodoAddressesFunction(Function0 firstAction, Function0 secondAction, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 uses the addresses-screen helper; any other value uses the alert-dialog one.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$DodoAddressesFragmentKt.invokeBoth(this.firstAction, this.secondAction);
            default:
                return AlertDialogKt.invokeBoth(this.firstAction, this.secondAction);
        }
    }
}
