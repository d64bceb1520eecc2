/*
 * Captures a HomeViewModel and runs one of its navigation helpers when invoked: mode 0
 * navigateToSearch, mode 1 navigateToCart, and any other mode navigateToSelectCity. invoke returns
 * whatever the helper returns.
 */
package lambdas.home;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.home.HomeViewModel;

public final class HomeViewModelSupplier implements Function0 {

    public final HomeViewModel viewModel;
    public final int mode;

    public HomeViewModelSupplier(HomeViewModel model, int mode) {
        this.mode = mode;
        this.viewModel = model;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return HomeViewModel.navigateToSearch(viewModel);
            case 1:
                return HomeViewModel.navigateToCart(viewModel);
            default:
                return HomeViewModel.navigateToSelectCity(viewModel);
        }
    }
}
