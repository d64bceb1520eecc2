/*
 * Turns a MenuViewModel into one of seventeen no-argument Function0 callbacks, each forwarding to
 * a static MenuViewModel helper. The kind given at construction picks which helper invoke calls,
 * and the helper's return value comes back unchanged. Only the view model and the kind are kept,
 * so the same instance can be invoked again and again.
 */
package compose.ui;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.main.ui.page.menu.MenuViewModel;

public final class MenuViewModelSupplier implements Function0 {
    public final MenuViewModel viewModel;
    /**
     * Fixed at construction; values 0 to 15 each match their own case.
     */
    public final int kind;

    public MenuViewModelSupplier(MenuViewModel menuViewModel, int kind) {
        this.kind = kind;
        this.viewModel = menuViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MenuViewModel.onPlannerClick$lambda$0(this.viewModel);
            case 1:
                return MenuViewModel.onCartClick$lambda$1(this.viewModel);
            case 2:
                return MenuViewModel.onWishlistClick$lambda$2(this.viewModel);
            case 3:
                return MenuViewModel.onMyReviewsClick$lambda$3(this.viewModel);
            case 4:
                return MenuViewModel.onCompareClick$lambda$4(this.viewModel);
            case 5:
                return MenuViewModel.onAddressesClick$lambda$5(this.viewModel);
            case 6:
                return MenuViewModel.onWelviNixClick$lambda$6(this.viewModel);
            case 7:
                return MenuViewModel.onStoresOnMapClick$lambda$7(this.viewModel);
            case 8:
                return MenuViewModel.onGlovoClick$lambda$8(this.viewModel);
            case 9:
                return MenuViewModel.onDiscountCatalogClick$lambda$9(this.viewModel);
            case 10:
                return MenuViewModel.onStoreSchemeClick$lambda$10(this.viewModel);
            case 11:
                return MenuViewModel.onFeedbackClick$lambda$11(this.viewModel);
            case 12:
                return MenuViewModel.onSettingsClick$lambda$12(this.viewModel);
            case 13:
                return MenuViewModel.onContactsInfoClick$lambda$13(this.viewModel);
            case 14:
                return MenuViewModel.onNotificationsClick$lambda$14(this.viewModel);
            case 15:
                return MenuViewModel.onZakazUaClick$lambda$15(this.viewModel);
            // Every kind outside 0 to 15, including negatives, lands on the shipments helper. A
            // new callback needs its own case above this line, or it silently runs this one.
            default:
                return MenuViewModel.onShipmentsClick$lambda$17(this.viewModel);
        }
    }
}
