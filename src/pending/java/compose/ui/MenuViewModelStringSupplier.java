/*
 * Binds a MenuViewModel and a string into a no-argument Function0. It calls one of three
 * MenuViewModel static helpers, chosen by kind, and passes both bound values.
 */
package compose.ui;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.main.ui.page.menu.MenuViewModel;

public final class MenuViewModelStringSupplier implements Function0 {
    public final MenuViewModel viewModel;
    /**
     * Captured at construction and passed unchanged on every invoke, so each call reuses the same
     * string.
     */
    public final String value;
    public final int kind;

    public MenuViewModelStringSupplier(MenuViewModel menuViewModel, String str, int kind) {
        this.kind = kind;
        this.viewModel = menuViewModel;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MenuViewModel.onShipmentClick$lambda$18(this.viewModel, this.value);
            case 1:
                return MenuViewModel.onReturnPackageClick$lambda$19(this.viewModel, this.value);
            // Any kind other than 0 or 1 goes to the blog helper.
            default:
                return MenuViewModel.onBlogClick$lambda$20(this.viewModel, this.value);
        }
    }
}
