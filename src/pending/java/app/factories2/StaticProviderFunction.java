/*
 * A zero-argument function whose only state is an integer id. Each invoke maps that id to one
 * static factory and returns that factory's result. The factories come from app modules
 * (localization, stores, catalog, cart, discount, routes) and from Compose, Lifecycle and Coil
 * helpers. Nothing is cached here, so every call goes back to the factory. Ids 0 through 28 have
 * their own cases, and any other value shares the last one, so one class serves as many distinct
 * providers.
 */
package app.factories2;

import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import coil3.util.ServiceLoaderComponentRegistry;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.discount.repo.discount.remote.DiscountsResponse;
import ua.com.garralor.welvinix.ui.route.details.BusScheduleRouteView;
import ua.com.garralor.welvinix.ui.route.details.RouteDetailsFragment;
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.AddItemRequest;
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.BigCartResponse;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeFragment;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldKt;
import ua.com.garralor.products.repo.remote.CategorySectionsResponse;
import ua.com.garralor.products.repo.remote.GetKeywordsResponse;
import ua.com.garralor.products.repo.remote.KeywordsCategoryResponse;
import ua.com.garralor.products.repo.remote.SectionsResponse;
import ua.com.garralor.remoteconfig.repo.remote.ModuleLocalizationResponse;
import ua.com.garralor.remoteconfig.repo.remote.ModulesLocalizationsRequest;
import ua.com.garralor.stores.ui.locator.map.StoreMapFragment;
import ua.com.garralor.stores.ui.select.SelectStoreActivity;

public final class StaticProviderFunction implements Function0 {
    public final int classId;

    public StaticProviderFunction(int i) {
        // Fixed for the lifetime of the instance; it is the only thing that tells one provider
        // from another.
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // Ids 0 and 1 come from the remote-config response and request classes.
            case 0:
                return ModuleLocalizationResponse.dataSerializer();
            case 1:
                return ModulesLocalizationsRequest.modulesSerializer();
            case 2:
                return StoreMapFragment.createStoreAdapter();
            // Ids 3, 13, 14, 15 and 16 call library members that have one-letter names, and return
            // their results as they are.
            case 3:
                return LocalLifecycleOwnerKt.a();
            case 4:
                return CategoryTreeFragment.defaultNavMenuItems();
            // Ids 5 and 6 both come from QtyFieldKt but through two separate factory methods.
            case 5:
                return QtyFieldKt.noOpAction();
            case 6:
                return QtyFieldKt.noOpCallback();
            // Ids 7 through 10 come from the products response classes.
            case 7:
                return CategorySectionsResponse.createSectionsSerializer();
            case 8:
                return GetKeywordsResponse.createKeywordsCategorySerializer();
            case 9:
                return KeywordsCategoryResponse.createKeywordsSerializer();
            case 10:
                return SectionsResponse.categoriesSectionsSerializer();
            // Ids 11 and 12 both come from SelectStoreActivity, and which one is built depends
            // only on the id given at construction.
            case 11:
                return SelectStoreActivity.createManualFragment();
            case 12:
                return SelectStoreActivity.createMapFragment();
            case 13:
                return CompositionErrorContextKt.a();
            case 14:
                return InspectionTablesKt.a();
            case 15:
                return ServiceLoaderComponentRegistry.a();
            case 16:
                return ServiceLoaderComponentRegistry.b();
            case 17:
                return DiscountsResponse.dataListSerializer();
            case 18:
                return BusScheduleRouteView.createStrokePaint();
            // Ids 18 and 19 build two separate objects from BusScheduleRouteView, one per invoke.
            case 19:
                return BusScheduleRouteView.createCirclePaint();
            case 20:
                return RouteDetailsFragment.createSchedulesAdapter();
            // Ids 21 to 28 and the default all come from the cart request and response classes,
            // including their nested Item, BundleOption and PaymentMethod types.
            case 21:
                return AddItemRequest.bundleOptionsSerializer();
            case 22:
                return BigCartResponse.splitsSerializer();
            case 23:
                return BigCartResponse.messagesSerializer();
            case 24:
                return BigCartResponse.packingsSerializer();
            case 25:
                return BigCartResponse.freeShippingsSerializer();
            case 26:
                return BigCartResponse.Item.bundleOptionsSerializer();
            case 27:
                return BigCartResponse.Item.messagesSerializer();
            case 28:
                return BigCartResponse.Item.BundleOption.valuesSerializer();
            // Every id outside 0 to 28, negatives included, reaches this branch instead of
            // failing, so an unexpected id quietly yields this serializer.
            default:
                return BigCartResponse.PaymentMethod.restrictedShippingMethodsSerializer();
        }
    }
}
