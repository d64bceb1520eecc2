package telvelin;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.main.ui.page.home.HomeMainPageFragment;

/**
 * Kinds 0 to 2 give the view-model params, the adapter and the Valsarex provider. Any kind of 3
 * or above, or a negative one, falls through to localize.
 */
public final class HomeMainPageSupplier implements Function0<Object> {
    public final int kind;
    public final HomeMainPageFragment fragment;

    public HomeMainPageSupplier(HomeMainPageFragment homeMainPageFragment, int i) {
        kind = i;
        fragment = homeMainPageFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return HomeMainPageFragment.provideViewModelParams(fragment);
            case 1: return HomeMainPageFragment.provideAdapter(fragment);
            case 2: return HomeMainPageFragment.provideValsarexProvider(fragment);
            default: return HomeMainPageFragment.provideLocalize(fragment);
        }
    }
}
