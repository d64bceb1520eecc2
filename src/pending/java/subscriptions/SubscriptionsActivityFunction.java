/*
 * Binds a SubscriptionsActivity into one-argument Kotlin functions. One variant receives a Boolean
 * for the save state and the other receives a kotlin.Triple for the list state, and each is
 * forwarded with the activity to its handler.
 */
package subscriptions;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.profile.ui.subscriptions.SubscriptionsActivity;

public final class SubscriptionsActivityFunction implements Function1 {
    // Selects which activity callback invoke() forwards to.
    public final int variant;
    public final SubscriptionsActivity activity;

    public SubscriptionsActivityFunction(SubscriptionsActivity subscriptionsActivity, int variant) {
        this.variant = variant;
        this.activity = subscriptionsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Only 0 expects a Boolean; every other value expects a Triple, whose contents are left to
        // applyListState to interpret.
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) p1;
                return SubscriptionsActivity.onSaveStateChanged(this.activity, bool);
            default:
                return SubscriptionsActivity.applyListState(this.activity, (Triple) p1);
        }
    }
}
