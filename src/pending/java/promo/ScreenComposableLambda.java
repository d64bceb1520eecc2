/*
 * Folds ten unrelated four-argument callbacks into one class. Each instance stores one captured
 * object and a kind, and invoke casts the captured object and the four arguments to the types the
 * chosen target expects before forwarding them. Most targets take a scope, a second value, a
 * Composer and a boxed Integer. Kinds 6 and 8 instead forward to database cursor and font
 * resolution code. Kinds 0 through 8 each name one target, and any other value goes to the
 * category tree branch.
 */
package promo;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import ua.com.garralor.discount.ui.discounts.CategoryModel;
import ua.com.garralor.discount.ui.discounts.DiscountsKt;
import ua.com.garralor.main.ui.container.ContainerActivity;
import ua.com.garralor.valsarex.ui.banners.BannersKt;
import ua.com.garralor.valsarex.ui.cart.CartFragment;
import ua.com.garralor.valsarex.ui.cart.CartModel;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeFragment;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeModel;
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersFragment;
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointsModel;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelModel;
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsFragment;
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsModel;

public final class ScreenComposableLambda implements Function4 {
    public final int kind;
    /**
     * Holds the object each target takes as its first parameter. Its runtime type must match the
     * branch that kind selects, for example a List for kind 5, or the cast throws
     * ClassCastException.
     */
    public final Object captured;

    public ScreenComposableLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                return PromoDetailsFragment.d((PromoDetailsModel) this.captured, (LazyGridItemScope) obj,
                        (ControlPanelModel) obj2, (Composer) obj3, (Integer) obj4);
            case 1:
                return CheckoutOrdersFragment.d((CheckoutOrdersModel) this.captured, (BoxScope) obj,
                        (PullToRefreshState) obj2, (Composer) obj3, (Integer) obj4);
            case 2:
                return DiscountsKt.f((CategoryModel) this.captured, (LazyItemScope) obj, (Integer) obj2,
                        (Composer) obj3, (Integer) obj4);
            case 3:
                return ContainerActivity.x((ContainerActivity) this.captured, (Unit) obj, (Function0) obj2,
                        (Composer) obj3, (Integer) obj4);
            case 4:
                return CheckoutShipmentServicePointsKt.i((ServicePointsModel) this.captured, (BoxScope) obj,
                        (PullToRefreshState) obj2, (Composer) obj3, (Integer) obj4);
            case 5:
                return BannersKt.b((List) this.captured, (PagerScope) obj, (Integer) obj2, (Composer) obj3,
                        (Integer) obj4);
            // Kind 6 passes no Composer. The stored SupportSQLiteQuery goes first, followed by the
            // SQLiteDatabase, SQLiteCursorDriver, String and SQLiteQuery that a
            // SQLiteDatabase.CursorFactory receives.
            case 6:
                return FrameworkSQLiteDatabase.d((SupportSQLiteQuery) this.captured, (SQLiteDatabase) obj,
                        (SQLiteCursorDriver) obj2, (String) obj3, (SQLiteQuery) obj4);
            case 7:
                return CartFragment.c((CartModel) this.captured, (BoxScope) obj, (PullToRefreshState) obj2,
                        (Composer) obj3, (Integer) obj4);
            // Kind 8 has no Composer either: it forwards a FontFamily, FontWeight, FontStyle and
            // FontSynthesis after the captured AndroidParagraphIntrinsics.
            case 8:
                return AndroidParagraphIntrinsics.a((AndroidParagraphIntrinsics) this.captured, (FontFamily) obj,
                        (FontWeight) obj2, (FontStyle) obj3, (FontSynthesis) obj4);
            // Every kind of 9 or more, and any negative kind, lands here, so an out-of-range kind
            // is not rejected. It needs a captured CategoryTreeModel, or the cast throws.
            default:
                return CategoryTreeFragment.p((CategoryTreeModel) this.captured, (BoxScope) obj,
                        (PullToRefreshState) obj2, (Composer) obj3, (Integer) obj4);
        }
    }
}
