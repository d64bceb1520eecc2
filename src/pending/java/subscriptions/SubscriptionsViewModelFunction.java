/*
 * Exposes the view model's get-subscriptions and update-subscriptions calls as zero-argument
 * Kotlin functions bound to one SubscriptionsViewModel. invoke() returns the call's result
 * unchanged.
 */
package subscriptions;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.profile.ui.subscriptions.SubscriptionsViewModel;

public final class SubscriptionsViewModelFunction implements Function0 {
    // Selects which view model call invoke() forwards to.
    public final int variant;
    public final SubscriptionsViewModel viewModel;

    public SubscriptionsViewModelFunction(SubscriptionsViewModel subscriptionsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = subscriptionsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 fetches the subscriptions and any other value updates them. Each call to invoke()
        // repeats the chosen call.
        switch (this.variant) {
            case 0:
                return SubscriptionsViewModel.invokeGetSubscriptions(this.viewModel);
            default:
                return SubscriptionsViewModel.invokeUpdateSubscriptions(this.viewModel);
        }
    }
}
