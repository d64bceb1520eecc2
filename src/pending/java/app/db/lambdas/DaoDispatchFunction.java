/*
 * Routes a single Function1 call to one of thirty static targets, picked by an integer code fixed
 * at construction, so one class can serve as many different one-argument callbacks. Most targets
 * take a SQLiteConnection and live in DAO implementation classes. The others take a String,
 * ActionBar, Boolean, Map.Entry, Store, OkHttpClient.Builder, List or a Compose snapshot value. A
 * caller creates an instance with the code of the target it wants and hands it to anything
 * expecting a Function1. Each invoke casts its argument to that target's parameter type and
 * returns the target's result unchanged.
 */
package app.db.lambdas;

import androidx.appcompat.app.ActionBar;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.layout.Placeable;
import androidx.sqlite.SQLiteConnection;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import ua.tortevio.auchanproject.DiModuleKt;
import ua.com.garralor.barcodescanner.repo.local.db.ScannedProductsDao_Impl;
import ua.com.garralor.common.sdk.Store;
import ua.com.garralor.discount.repo.discount.local.db.dao.DiscountDao_Impl;
import ua.com.garralor.loyalty.ui.registration.profile.EnterProfileFragment;
import ua.com.garralor.valsarex.repo.cart.ModelsKt;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductPopularDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSaleDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSeenDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductWholesaleDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductsDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao.ProductBundleOptionValueDao_Impl;
import ua.com.garralor.valsarex.ui.cart.split.CartItemKt;
import ua.com.garralor.planner.ui.addplaner.AddPlanerListByLinkActivity;
import ua.com.garralor.remoteconfig.repo.local.db.LocalizationEntityDao_Impl;
import ua.com.garralor.remoteconfig.repo.local.db.LocalizationInfoDao_Impl;
import ua.com.garralor.stores.ui.locator.map.StoreMapViewModelKt;

public final class DaoDispatchFunction implements Function1 {
    /**
     * Selects the branch in invoke. Codes 0 to 28 each name one target, and every other value,
     * including negatives, reaches the default readDiscountsHash call. Because the field is final,
     * an instance keeps one target for its whole life.
     */
    public final int kind;

    /**
     * Stores the code without any range check, so an out-of-range value is only noticed through
     * the switch default.
     */
    public DaoDispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Casts are checked at run time. An argument of the wrong type for the stored kind throws
        // ClassCastException before the target runs, while null passes every cast and reaches the
        // target as null.
        switch (this.kind) {
            case 0:
                return ProductPopularDao_Impl.deletePopularProducts((SQLiteConnection) p0);
            case 1:
                return ProductPopularDao_Impl.queryPopularArticles((SQLiteConnection) p0);
            case 2:
                return ProductSaleDao_Impl.clearSaleProductsStatement((SQLiteConnection) p0);
            case 3:
                return ProductSaleDao_Impl.querySaleArticles((SQLiteConnection) p0);
            case 4:
                return ProductSeenDao_Impl.deleteOutdated((SQLiteConnection) p0);
            case 5:
                return ProductSeenDao_Impl.querySeenArticles((SQLiteConnection) p0);
            case 6:
                return ProductWholesaleDao_Impl.clearAllRows((SQLiteConnection) p0);
            case 7:
                return ProductsDao_Impl.queryAllArticles((SQLiteConnection) p0);
            case 8:
                // Kinds 8, 9, 13, 14 and 19 take non-database arguments, so passing a
                // SQLiteConnection to them fails at the cast.
                return CartItemKt.acceptPreviewString((String) p0);
            case 9:
                return AddPlanerListByLinkActivity.configureActionBar((ActionBar) p0);
            case 10:
                return LocalizationEntityDao_Impl.runGetAll((SQLiteConnection) p0);
            case 11:
                return LocalizationInfoDao_Impl.getAllBridge((SQLiteConnection) p0);
            case 12:
                // Kinds 12 and 22 forward p0 with no cast, so any object reaches the target as it
                // is.
                return SaverKt.b(p0);
            case 13:
                return EnterProfileFragment.ignoreProgress((Boolean) p0);
            case 14:
                return ModelsKt.formatEntry((Map.Entry) p0);
            case 15:
                return ProductBundleOptionDao_Impl.executeClearOptions((SQLiteConnection) p0);
            case 16:
                return ProductBundleOptionValueDao_Impl.executeClearOptionValues((SQLiteConnection) p0);
            case 17:
                // Fully qualified because the imported ProductsDao_Impl is the valsarex one used
                // by kind 7.
                return ua.com.garralor.products.repo.local.db.ProductsDao_Impl.runDeleteSections((SQLiteConnection) p0);
            case 18:
                return ua.com.garralor.products.repo.local.db.ProductsDao_Impl.runDeleteAllKeywords((SQLiteConnection) p0);
            case 19:
                return StoreMapViewModelKt.acceptAllStores((Store) p0);
            case 20:
                // Kinds 20 to 23 forward to static members of Compose classes, and their return
                // values pass back untouched.
                return LazyListMeasureKt.a((Placeable.PlacementScope) p0);
            case 21:
                return LazyListState.a((List) p0);
            case 22:
                return GlobalSnapshot.a(p0);
            case 23:
                return SnapshotKt.a((SnapshotIdSet) p0);
            case 24:
                // Kinds 24 and 25 both receive an OkHttpClient.Builder but call different
                // DiModuleKt methods, so swapping the two codes changes which configuration a
                // caller's builder gets.
                return DiModuleKt.configureCommonClient((OkHttpClient.Builder) p0);
            case 25:
                return DiModuleKt.configureAuthClient((OkHttpClient.Builder) p0);
            case 26:
                // Kinds 26 to 28 share ScannedProductsDao_Impl and differ only in which static
                // method receives the connection.
                return ScannedProductsDao_Impl.deleteAllProducts((SQLiteConnection) p0);
            case 27:
                return ScannedProductsDao_Impl.queryProductsInfo((SQLiteConnection) p0);
            case 28:
                return ScannedProductsDao_Impl.queryProducts((SQLiteConnection) p0);
            // Runs for 29 and for any code outside 0 to 28, so a mistyped kind calls this target
            // instead of throwing.
            default:
                return DiscountDao_Impl.readDiscountsHash((SQLiteConnection) p0);
        }
    }
}
