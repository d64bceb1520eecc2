/*
 * Lets one single-argument Kotlin function class serve as thirty different lambdas, chosen by an
 * integer variant fixed at construction. invoke() passes its one argument straight to the selected
 * static target, casting it only where that target declares a concrete type. Targets include
 * Compose text saver helpers, image painter state, a name validator, DAO implementation actions on
 * an SQLiteConnection, and JSON builder setup.
 */
package app.compose.dispatch;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.sqlite.SQLiteConnection;

import coil3.compose.AsyncImagePainter;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import ua.com.garralor.common.util.validate.Validators;
import ua.com.garralor.valsarex.repo.address.local.AddressDao_Impl;
import ua.com.garralor.valsarex.repo.filters.FiltersParceler;
import ua.com.garralor.valsarex.ui.city.CityViewModel;
import ua.com.garralor.stores.repo.local.db.dao.CategoriesDao_Impl;
import ua.com.garralor.stores.repo.local.db.dao.StoresDao_Impl;

public final class ValueDispatcher implements Function1 {
    // Selects which wrapped function invoke() calls.
    public final int variant;

    /**
     * Any int is accepted; negative values and values above 28 run the default branch.
     */
    public ValueDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            // Cases 0 to 15 pass value without a cast, because these SaversKt and Savers_androidKt
            // targets accept Object.
            case 0:
                return SaversKt.f(value);
            case 1:
                return SaversKt.i0(value);
            case 2:
                return SaversKt.z(value);
            case 3:
                return SaversKt.F(value);
            case 4:
                return SaversKt.P(value);
            case 5:
                return SaversKt.A(value);
            case 6:
                return SaversKt.E(value);
            case 7:
                return SaversKt.a(value);
            case 8:
                return SaversKt.y(value);
            case 9:
                return SaversKt.d0(value);
            case 10:
                return SaversKt.U(value);
            case 11:
                return Savers_androidKt.f(value);
            case 12:
                return Savers_androidKt.b(value);
            case 13:
                return Savers_androidKt.j(value);
            case 14:
                return Savers_androidKt.a(value);
            case 15:
                return Savers_androidKt.h(value);
            case 16:
                return AsyncImagePainter.a((AsyncImagePainter.State) value);
            case 17:
                // Casts to String, so a non-String argument throws ClassCastException before the
                // validator runs.
                return Validators.isCyrillicAndLatinName((String) value);
            case 18:
                // Cases 18 to 20 and 23 to 28 each cast value to SQLiteConnection and run one DAO
                // implementation action on that connection.
                return AddressDao_Impl.getDefaultAddressAction((SQLiteConnection) value);
            case 19:
                return AddressDao_Impl.getAddressesFlowAction((SQLiteConnection) value);
            case 20:
                return AddressDao_Impl.clearAction((SQLiteConnection) value);
            case 21:
                // Case 21 receives a kotlinx JsonBuilder, the receiver type of a Json
                // configuration block.
                return FiltersParceler.configureJson((JsonBuilder) value);
            case 22:
                return CityViewModel.debounceDelay((String) value);
            case 23:
                return CategoriesDao_Impl.queryAllCategories((SQLiteConnection) value);
            case 24:
                return StoresDao_Impl.selectStoresAction((SQLiteConnection) value);
            case 25:
                return StoresDao_Impl.observeStoresAction((SQLiteConnection) value);
            case 26:
                return StoresDao_Impl.selectStoreAction((SQLiteConnection) value);
            case 27:
                return StoresDao_Impl.deleteStoresAction((SQLiteConnection) value);
            case 28:
                return StoresDao_Impl.countStoresAction((SQLiteConnection) value);
            default:
                // Casts to ContentDrawScope; every variant outside 0 to 28 ends here.
                return PullToRefreshDefaults.c((ContentDrawScope) value);
        }
    }
}
