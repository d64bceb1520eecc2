/*
 * Wraps one of five CheckoutFragment parameter factories as a no-argument function, choosing which
 * one by the mode fixed at construction.
 */
package app.checkout2;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.checkout.CheckoutFragment;

public final class CheckoutActionFunction0 implements Function0 {
    /**
     * 0 selects the repo parameters, 1 the shared view model, 2 the profile and 3 the bonuses; any
     * other value, negative or above 3, reaches the default view model parameters.
     */
    public final int mode;
    public final CheckoutFragment fragment;

    public CheckoutActionFunction0(CheckoutFragment checkoutFragment, int i) {
        this.mode = i;
        this.fragment = checkoutFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return CheckoutFragment.checkoutRepoParameters(this.fragment);
            case 1:
                return CheckoutFragment.sharedViewModelParameters(this.fragment);
            case 2:
                return CheckoutFragment.profileViewModelParameters(this.fragment);
            case 3:
                return CheckoutFragment.bonusesViewModelParameters(this.fragment);
            default:
                return CheckoutFragment.viewModelParameters(this.fragment);
        }
    }
}
