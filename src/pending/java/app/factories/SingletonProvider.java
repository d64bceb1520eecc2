/*
 * Supplies values on demand through a no-argument Kotlin function, with the constructor id
 * choosing which static member invoke calls. The targets include serializers for store, address
 * and order-status responses, actions on module and view-model classes, and several library
 * members. Nothing is cached here: each invoke calls the chosen member again, so any
 * single-instance behaviour must come from the target itself.
 */
package app.factories;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import coil3.disk.UtilsKt;

import kotlin.jvm.functions.Function0;

import org.koin.compose.KoinApplicationKt;

import ua.com.garralor.discount.DiscountModule;
import ua.com.garralor.welvinix.ui.container.FreeBusesContainerFragment;
import ua.com.garralor.loyalty.ui.pin.SetPinViewModel;
import ua.com.garralor.valsarex.repo.address.remote.endpoint.GetAddressesResponse;
import ua.com.garralor.valsarex.repo.address.remote.endpoint.GetStreetsResponse;
import ua.com.garralor.valsarex.repo.order.OrderStatus;
import ua.com.garralor.planner.PlanerModule;
import ua.com.garralor.stores.repo.remote.CityAndStoresResponse;
import ua.com.garralor.stores.repo.remote.CityResponse;
import ua.com.garralor.stores.repo.remote.GetSystemCategoriesResponse;

public final class SingletonProvider implements Function0 {
    /**
     * Fixed at construction; values 0 to 28 select a named case, and every other value, negatives
     * included, falls to the WaitForPayment serializer.
     */
    public final int id;

    public SingletonProvider(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids are positional, so inserting or renumbering a case reroutes every instance already
        // built with that id; new targets belong at the end, before the default.
        switch (this.id) {
            case 0:
                return FreeBusesContainerFragment.provideDefault();
            // Cases 1 to 3 return serializers for the city-and-stores, city and system-categories
            // responses.
            case 1:
                return CityAndStoresResponse.citiesSerializer();
            case 2:
                return CityResponse.marketsSerializer();
            case 3:
                return GetSystemCategoriesResponse.categoriesSerializer();
            case 4:
                // The result is returned unchanged, as with the other library members in cases 11
                // to 17.
                return ComputedProvidableCompositionLocal.a();
            case 5:
                return DiscountModule.invalidateGeoSettings();
            case 6:
                return GetAddressesResponse.createAddressesSerializer();
            case 7:
                return GetStreetsResponse.createStreetsSerializer();
            // Cases 8 to 10 each return the result of a PlanerModule call, so invoking them runs
            // that call rather than only looking up a value.
            case 8:
                return PlanerModule.startSameUseUpdateService();
            case 9:
                return PlanerModule.clearUserData();
            case 10:
                return PlanerModule.clearLanguageSensitiveData();
            case 11:
                return TransitionKt.a();
            case 12:
                return LocalSavedStateRegistryOwnerKt.a();
            case 13:
                return UtilsKt.a();
            case 14:
                return KoinApplicationKt.d();
            case 15:
                return KoinApplicationKt.a();
            case 16:
                return KoinApplicationKt.c();
            case 17:
                return KoinApplicationKt.b();
            case 18:
                return SetPinViewModel.ignorePinFocus();
            case 19:
                return SetPinViewModel.ignorePin2Focus();
            // Cases 20 to 28 and the default cover the OrderStatus type serializer, the sealed
            // serializer for its Type hierarchy, and one serializer for each Type subtype.
            case 20:
                return OrderStatus.typeSerializer();
            case 21:
                return OrderStatus.Type.sealedSerializer();
            case 22:
                return OrderStatus.Type.AwaitingPreparation.awaitingPreparationSerializer();
            case 23:
                return OrderStatus.Type.Canceled.canceledSerializer();
            case 24:
                return OrderStatus.Type.Complete.completeSerializer();
            case 25:
                return OrderStatus.Type.InWork.inWorkSerializer();
            case 26:
                return OrderStatus.Type.New.newSerializer();
            case 27:
                return OrderStatus.Type.Preparing.preparingSerializer();
            case 28:
                return OrderStatus.Type.Reordered.reorderedSerializer();
            default:
                return OrderStatus.Type.WaitForPayment.waitForPaymentSerializer();
        }
    }
}
