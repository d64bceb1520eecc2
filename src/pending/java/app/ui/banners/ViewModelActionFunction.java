/*
 * Turns a receiver and an argument captured at construction into a no-argument action. It is used
 * by banner, address, cart, catalog, slot, product, store and home code as well as Compose and
 * Koin internals. On invoke the variant selects one of twenty-two static targets, the two values
 * are cast to that target's parameter types, and its result is returned. Nothing is checked at
 * construction, so a variant paired with wrongly typed values fails only when invoked.
 */
package app.ui.banners;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.compose.ui.tooling.PreviewActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.instance.ResolutionContext;
import org.koin.core.instance.SingleInstanceFactory;

import ua.com.garralor.barcodescanner.BarcodeScannerProviderImpl;
import ua.com.garralor.common.di.provider.ShopId;
import ua.com.garralor.discount.catalog.repo.Catalog;
import ua.com.garralor.discount.catalog.ui.catalogs.ModelsKt;
import ua.com.garralor.welvinix.ui.route.details.RouteDetailsFragment;
import ua.com.garralor.valsarex.repo.banners.Banner;
import ua.com.garralor.valsarex.repo.checkout.Address;
import ua.com.garralor.valsarex.repo.dodo.DodoCity;
import ua.com.garralor.valsarex.repo.dodo.DodoSlot;
import ua.com.garralor.valsarex.repo.dodo.DodoSlotDay;
import ua.com.garralor.valsarex.repo.products.SortType;
import ua.com.garralor.valsarex.ui.banners.BannersViewModel;
import ua.com.garralor.valsarex.ui.cart.CartViewModel;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressViewModel;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesViewModel;
import ua.com.garralor.valsarex.ui.dodo.slots.DodoSlotsModelKt;
import ua.com.garralor.valsarex.ui.dodo.slots.set.DodoSlotsFragment;
import ua.com.garralor.valsarex.ui.dodo.worktime.WorkTimeDialogKt;
import ua.com.garralor.valsarex.ui.dodo.worktime.WorkTimeModel;
import ua.com.garralor.valsarex.ui.home.HomeViewModel;
import ua.com.garralor.valsarex.ui.product.list.ProductsViewModel;
import ua.com.garralor.valsarex.ui.product.shared.BuyKt;
import ua.com.garralor.valsarex.ui.product.shared.BuyModel;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldButtonModel;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldKt;
import ua.com.garralor.stores.repo.City;
import ua.com.garralor.stores.ui.select.StoreSelectionViewModel;

public final class ViewModelActionFunction implements Function0 {

    // Picks which target the two captured values are passed to.
    public final int variant;

    /**
     * Usually the object the action works on, but not always. For variant 3 it holds the
     * ArrayList, and for 6, 8, 9 and 10 it holds a callback.
     */
    public final Object receiver;

    /**
     * Variant 16 passes this on uncast, so any value, including null, reaches the target. In other
     * cases a null passes the cast and is left to the target.
     */
    public final Object argument;

    public ViewModelActionFunction(Object obj, Object obj2, int i) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 20 are matched one by one. Every other value, including negative ones,
        // falls to the shop-change case, which runs as long as the types fit.
        switch (this.variant) {
            case 0:
                return BannersViewModel.onBannerClicked((BannersViewModel) this.receiver, (Banner) this.argument);
            case 1:
                return AddDodoAddressViewModel.onCitySelected((AddDodoAddressViewModel) this.receiver, (DodoCity) this.argument);
            case 2:
                return SingleInstanceFactory.a((SingleInstanceFactory) this.receiver, (ResolutionContext) this.argument);
            case 3:
                // The order here is reversed compared with most cases: the list is the receiver
                // and the view model is the argument.
                return CartViewModel.applyCartItems((ArrayList) this.receiver, (CartViewModel) this.argument);
            case 4:
                return DodoAddressesViewModel.onAddressSelected((DodoAddressesViewModel) this.receiver, (Address) this.argument);
            case 5:
                return BarcodeScannerProviderImpl.launchScanner((BarcodeScannerProviderImpl) this.receiver, (Activity) this.argument);
            case 6:
                // The receiver is a click callback and the argument is the clicked item. Variants
                // 9 and 10 follow this pattern, and variant 8 uses a two-argument callback.
                return ModelsKt.onCatalogClick((Function1) this.receiver, (Catalog) this.argument);
            case 7:
                return ProductsViewModel.onSortTypeSelected((ProductsViewModel) this.receiver, (SortType) this.argument);
            case 8:
                return DodoSlotsModelKt.onSlotDayClick((Function2) this.receiver, (DodoSlotDay) this.argument);
            case 9:
                return DodoSlotsModelKt.onSlotClick((Function1) this.receiver, (DodoSlot) this.argument);
            case 10:
                // Fully qualified because the catalog ModelsKt used by variant 6 is imported under
                // the same simple name.
                return ua.com.garralor.valsarex.ui.product.list.sort.ModelsKt.onSortTypeClick((Function1) this.receiver, (SortType) this.argument);
            case 11:
                return DodoSlotsFragment.onSlotSelected((DodoSlotsFragment) this.receiver, (DodoSlot) this.argument);
            case 12:
                // The receiver is a model and the argument is a Context; an Activity also passes
                // this cast.
                return BuyKt.onBuyClick((BuyModel) this.receiver, (Context) this.argument);
            case 13:
                // Variants 13 and 19 pass a Function0 to the target; invoke itself never calls it.
                return QtyFieldKt.onQtyButtonClick((QtyFieldButtonModel) this.receiver, (Function0) this.argument);
            case 14:
                return StoreSelectionViewModel.onCitySelected((StoreSelectionViewModel) this.receiver, (City) this.argument);
            case 15:
                return LazyGridItemProviderKt.b((State) this.receiver, (LazyGridState) this.argument);
            case 16:
                return CompositionErrorContextImpl.a((CompositionErrorContextImpl) this.receiver, this.argument);
            case 17:
                // The argument must be an Object array; because Java arrays are covariant, a
                // String[] also passes this cast.
                return PreviewActivity.q((MutableIntState) this.receiver, (Object[]) this.argument);
            case 18:
                // The receiver is the text view and the argument is the String to show in it.
                return RouteDetailsFragment.showRouteText((AppCompatTextView) this.receiver, (String) this.argument);
            case 19:
                return WorkTimeDialogKt.onWorkTimeDismiss((WorkTimeModel) this.receiver, (Function0) this.argument);
            case 20:
                return LazySaveableStateHolderKt.a((SaveableStateRegistry) this.receiver, (SaveableStateHolder) this.argument);
            default:
                return HomeViewModel.onShopChanged((HomeViewModel) this.receiver, (ShopId) this.argument);
        }
    }
}
