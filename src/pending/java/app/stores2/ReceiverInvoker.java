/*
 * A zero-argument function that binds one receiver object to a chosen static routine. On each
 * invoke it casts the receiver to the type that routine expects and returns the routine's result.
 * The id set at construction decides both the routine and the receiver type it needs. Ids 0 to 20
 * have their own cases, and every other value uses the last one. The routines include app
 * fragments, view models, remote storages and a database, as well as Compose, CameraX and window
 * library helpers. Nothing is cached, so each invoke repeats the call.
 */
package app.stores2;

import android.os.Bundle;

import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.window.core.Version;

import kotlin.jvm.functions.Function0;

import ua.tortevio.auchanproject.App;
import ua.com.garralor.barcodescanner.repo.local.db.ModuleDatabase_Impl;
import ua.com.garralor.cloudservices.SalesforceMarketingCloud;
import ua.com.garralor.discount.repo.discount.remote.DiscountRemoteStorage;
import ua.com.garralor.discount.repo.geo.GeoRepoImpl;
import ua.com.garralor.welvinix.ui.route.details.RouteDetailsFragment;
import ua.com.garralor.valsarex.repo.cart.remote.CartRemoteStorage;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeFragment;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeViewModel;
import ua.com.garralor.valsarex.ui.dodo.slots.set.DodoSlotsFragment;
import ua.com.garralor.valsarex.ui.home.HomeFragment;
import ua.com.garralor.planner.ui.addtag.extend.tab.TabBaseFragment;
import ua.com.garralor.planner.ui.addtag.extend.tab.category.TabCategoryFragment;
import ua.com.garralor.products.repo.remote.RemoteStorage;
import ua.com.garralor.products.ui.base.BaseProductsFragment;
import ua.com.garralor.stores.ui.locator.map.StoreMapFragment;

public final class ReceiverInvoker implements Function0 {
    public final int classId;
    /**
     * Typed as Object because each id expects a different class. The pairing of id and receiver
     * type is checked only by the cast in invoke, which throws ClassCastException on a mismatch.
     */
    public final Object receiver;

    public ReceiverInvoker(Object obj, int i) {
        this.classId = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return StoreMapFragment.createViewModelParams((StoreMapFragment) this.receiver);
            case 1:
                // Ids 1, 2, 11 and 18 pass the receiver to library members with one-letter names.
                return LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1.a((LazyListState) this.receiver);
            case 2:
                return SnapshotStateObserver.a((SnapshotStateObserver) this.receiver);
            case 3:
                // Returns the receiver itself; the cast only checks that it is a
                // TextForegroundStyle and throws otherwise.
                return (TextForegroundStyle) this.receiver;
            case 4:
                // The receiver here is a marketing-cloud instance, but the routine is a static
                // method on App, which gets that instance as its argument.
                return App.resetProfileId((SalesforceMarketingCloud) this.receiver);
            case 5:
                return ModuleDatabase_Impl.createScannedProductsDaoImpl((ModuleDatabase_Impl) this.receiver);
            case 6:
                // Ids 6, 10, 12, 13 and 15 ask remote-storage classes for their API or endpoints.
                // Ids 10, 12 and 15 use three different classes named RemoteStorage, and only the
                // imported one, for id 10, is written unqualified.
                return CartRemoteStorage.createEndpoints((CartRemoteStorage) this.receiver);
            case 7:
                // For id 7 the receiver is a Bundle rather than a fragment, and it is passed to a
                // static method on CategoryTreeFragment.
                return CategoryTreeFragment.passBundle((Bundle) this.receiver);
            case 8:
                return CategoryTreeViewModel.navigateToPromotions((CategoryTreeViewModel) this.receiver);
            case 9:
                // Ids 9, 20 and the default call provideLazyValue on three different fragment
                // types.
                return DodoSlotsFragment.provideLazyValue((DodoSlotsFragment) this.receiver);
            case 10:
                return RemoteStorage.serverApiOf((RemoteStorage) this.receiver);
            case 11:
                return GroupableFeature.a((GroupableFeature) this.receiver);
            case 12:
                return ua.com.garralor.barcodescanner.repo.remote.RemoteStorage.createApi((ua.com.garralor.barcodescanner.repo.remote.RemoteStorage) this.receiver);
            case 13:
                return DiscountRemoteStorage.createServerApi((DiscountRemoteStorage) this.receiver);
            case 14:
                return RouteDetailsFragment.getTutorialStorage((RouteDetailsFragment) this.receiver);
            case 15:
                return ua.com.garralor.valsarex.repo.products.remote.RemoteStorage.createEndpoints((ua.com.garralor.valsarex.repo.products.remote.RemoteStorage) this.receiver);
            case 16:
                return TabBaseFragment.getEmptyImage((TabBaseFragment) this.receiver);
            case 17:
                return BaseProductsFragment.onAlertDialogConfirmed((BaseProductsFragment) this.receiver);
            case 18:
                return Version.a((Version) this.receiver);
            case 19:
                return GeoRepoImpl.createNearStorePushFlow((GeoRepoImpl) this.receiver);
            case 20:
                return HomeFragment.provideLazyValue((HomeFragment) this.receiver);
            // Any id above 20 or below 0 casts to TabCategoryFragment, so an unexpected id fails
            // with ClassCastException unless the receiver happens to be that type.
            default:
                return TabCategoryFragment.provideLazyValue((TabCategoryFragment) this.receiver);
        }
    }
}
