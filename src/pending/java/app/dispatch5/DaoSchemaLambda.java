/*
 * Gathers twenty-two unrelated one-argument targets behind a single Function1 class, so one type
 * can stand in for many lambdas. The int kind, set once in the constructor, selects on each invoke
 * which static method receives the argument. The argument is first cast to the type that target
 * takes: SQLiteConnection for the DAO targets, String, Integer, List, Module, JsonBuilder and so
 * on for the rest. Nothing is stored besides kind, so two instances with equal kind behave alike.
 */
package app.dispatch5;

import android.graphics.Matrix;

import androidx.appcompat.app.ActionBar;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.ui.layout.Placeable;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import org.koin.core.module.Module;

import ua.tortevio.core.datastore.DataStoreKt;
import ua.com.garralor.discount.repo.discount.local.db.dao.DiscountDao_Impl;
import ua.com.garralor.discount.repo.discount.local.db.dao.SettingsDao_Impl;
import ua.com.garralor.valsarex.repo.cart.BigCart;
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.BigCartKt;
import ua.com.garralor.valsarex.repo.categories.local.dao.CategoriesDao_Impl;
import ua.com.garralor.valsarex.repo.categories.local.dao.PopularCategoriesDao_Impl;
import ua.com.garralor.valsarex.repo.products.ProductQty;
import ua.com.garralor.valsarex.repo.products.local.models.ProductDtoKt;
import ua.com.garralor.valsarex.ui.checkout.coupon.CheckoutCouponModelKt;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldKt;
import ua.com.garralor.products.ui.base.custom.ProductSearchImageView;
import ua.com.garralor.selfscan.di.DiModuleKt;
import ua.com.garralor.stores.ui.select.SelectStoreActivity;

/**
 * Shared one-argument lambda; {@code kind} selects which target is called.
 */
public final class DaoSchemaLambda implements Function1<Object,Object> {
    /**
     * Values 0 to 20 each have their own case; every other value, negative or larger, reaches the
     * default.
     */
    public final int kind;


    public DaoSchemaLambda(int kind) {
        this.kind=kind;
    }

    /**
     * The argument is cast before each call, so an object of the wrong type for the chosen kind
     * throws ClassCastException, while null passes the cast and reaches the target as null.
     */
    @Override
    public final Object invoke( Object p1) {

        switch (this.kind) {
            case 0:

                return DiscountDao_Impl.e((SQLiteConnection) p1);

            case 1:

                return DiscountDao_Impl.i((SQLiteConnection) p1);

            case 2:

                return SettingsDao_Impl.d((SQLiteConnection) p1);

            case 3:

                return SettingsDao_Impl.c((SQLiteConnection) p1);

            case 4:

                return ProductDtoKt.a((String) p1);

            case 5:

                return QtyFieldKt.i((ProductQty) p1);

            case 6:

                return SelectStoreActivity.s((ActionBar) p1);

            case 7:

                return LazyGridIntervalContent.d((LazyGridItemSpanScope) p1);

            case 8:

                return LazyGridMeasureKt.c((Placeable.PlacementScope) p1);

            case 9:

                // Raw List cast: the element types are not checked here.
                return LazyGridState.d((List) p1);

            case 10:

                return LazyGridStateKt.b((Integer) p1);

            case 11:

                return LazyGridStateKt.a((Integer) p1);

            case 12:

                return BigCartKt.a((BigCart.Split) p1);

            case 13:

                return DiModuleKt.b((Module) p1);

            case 14:

                return DiModuleKt.e((Module) p1);

            case 15:

                return DataStoreKt.a((JsonBuilder) p1);

            case 16:

                return CategoriesDao_Impl.a((SQLiteConnection) p1);

            case 17:

                return PopularCategoriesDao_Impl.c((SQLiteConnection) p1);

            case 18:

                return CheckoutCouponModelKt.c((String) p1);

            case 19:

                return ProductSearchImageView.a((Matrix) p1);

            case 20:

                // Fully qualified because the short name DiModuleKt already refers to the imported
                // selfscan class used in cases 13 and 14.
                return ua.com.garralor.survey.di.DiModuleKt.f((Module) p1);

            default:

                return ua.com.garralor.survey.di.DiModuleKt.b((Module) p1);



        }

    }

}
