/*
 * One Function0 that stands in for thirty no-argument factories. The variant, fixed at
 * construction, picks which static method invoke calls. The result comes back as a plain Object,
 * so each caller must know the type its variant yields. Nothing is cached: every invoke calls the
 * factory again.
 */
package app.window;

import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.window.layout.WindowInfoTracker;

import kotlin.jvm.functions.Function0;

import ua.tortevio.core.ui.compose.PrimaryButtonKt;
import ua.tortevio.core.ui.compose.ScrollerColumnKt;
import ua.com.garralor.barcodescanner.ui.container.BarcodeScannerContainerFragment;
import ua.com.garralor.barcodescanner.ui.product.item.ScannedProductView;
import ua.com.garralor.welvinix.ui.route.map.MappersKt;
import ua.com.garralor.loyalty.LoyaltyModule;
import ua.com.garralor.valsarex.repo.categories.remote.CategoriesWithHashResponse;
import ua.com.garralor.valsarex.repo.categories.remote.CategoryResponse;
import ua.com.garralor.valsarex.repo.categories.remote.PopularCategoriesResponse;
import ua.com.garralor.valsarex.repo.promo.remote.PromoProductsResponse;
import ua.com.garralor.valsarex.repo.promo.remote.PromosFilterRequest;
import ua.com.garralor.valsarex.repo.promo.remote.PromosResponse;
import ua.com.garralor.valsarex.ui.product.wishlist.WishlistFragment;
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsFragment;
import ua.com.garralor.valsarex.ui.promo.list.PromotionsFragment;
import ua.com.garralor.planner.ui.addtag.scanner.AddTagWithScannerActivity;
import ua.com.garralor.selfscan.repo.remote.CartResponse;

/**
 * Because the variant is its only state, one instance per variant can be shared.
 */
public final class FactoryFunction implements Function0 {
    // Selects which factory invoke() delegates to.
    public final int variant;

    /**
     * Any int is accepted; values outside 0 to 28 all reach the default branch.
     */
    public FactoryFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Each branch returns whatever its static method returns, and any exception that method
        // throws passes straight through.
        switch (this.variant) {
            case 0:
                // Case 0 goes through the tracker's companion object rather than a static method
                // of a class.
                return WindowInfoTracker.Companion.a();
            case 1:
                return BarcodeScannerContainerFragment.launchBarcodeScannerContainerFragment();
            case 2:
                return BarcodeScannerContainerFragment.attachScannerToPage();
            case 3:
                return MappersKt.setStores();
            case 4:
                return MappersKt.setWelviNix();
            case 5:
                return CategoriesWithHashResponse.InitializeCategoryTree();
            case 6:
                return CategoryResponse.createCategorySerializer();
            case 7:
                return PopularCategoriesResponse.createCategoryListSerializer();
            case 8:
                return PopularCategoriesResponse.createProductDtoSerializer();
            case 9:
                return WishlistFragment.wishlistViewModelFactory();
            case 10:
                return PrimaryButtonKt.getLoadingComposable();
            case 11:
                return ScrollerColumnKt.getConsumedScrollNestedConnection();
            case 12:
                return ScrollerColumnKt.defaultScrollerContent();
            case 13:
                return ScrollerColumnKt.emptyScrollerContent();
            case 14:
                return PromoDetailsFragment.getPromosDetailFragment();
            case 15:
                return CartResponse.getDeviceHealthWritePermission();
            case 16:
                // Cases 16 to 19 call Compose text library members directly.
                return AutofillHighlightKt.a();
            case 17:
                return BasicText_androidKt.b();
            case 18:
                return TextLinkScope.f();
            case 19:
                return TextLinkScope.g();
            case 20:
                return ScannedProductView.initAfterView();
            case 21:
                return LoyaltyModule.takeScreenshot();
            case 22:
                return LoyaltyModule.prepareShareIntent();
            case 23:
                return LoyaltyModule.buildTransactionsJsonArray();
            case 24:
                return PromoProductsResponse.getPromoProducts();
            case 25:
                return PromosFilterRequest.InitialConfig();
            case 26:
                return PromosFilterRequest.getAdSdkLoadableListener();
            case 27:
                return PromosResponse.promotionSerializer();
            case 28:
                return PromotionsFragment.getPopularBrands();
            // Variant 29, and every value below 0 or above 28, ends here, so an unknown variant
            // still returns this factory's object instead of failing.
            default:
                return AddTagWithScannerActivity.AddAppFriendlyScannerActivity();
        }
    }
}
