/*
 * Adapts SendMailFragment callbacks into one-argument Kotlin functions. Variant 0 expects a
 * Boolean and any other variant expects a UserInputData.LocalState, and each is passed with the
 * fragment to its handler.
 */
package passwordchange;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.auth.ui.core.UserInputData;
import ua.com.garralor.auth.ui.passwordchange.SendMailFragment;

public final class SendMailFunction implements Function1 {
    // Selects which fragment callback invoke() forwards to.
    public final int variant;
    public final SendMailFragment fragment;

    public SendMailFunction(SendMailFragment sendMailFragment, int variant) {
        this.variant = variant;
        this.fragment = sendMailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The cast depends on the variant, so an instance must only receive the type its variant
        // expects. A mismatched value throws ClassCastException.
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) p1;
                return SendMailFragment.onBooleanChanged(this.fragment, bool);
            default:
                UserInputData.LocalState localState = (UserInputData.LocalState) p1;
                return SendMailFragment.onLocalStateChanged(this.fragment, localState);
        }
    }
}
