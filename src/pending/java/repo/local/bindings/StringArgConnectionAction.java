/*
 * Captures one string and a variant and serves as a one-argument function that passes the string,
 * followed by the invoke argument, to one of thirty static targets. Some targets are database
 * calls on an SQLiteConnection: PromoDao_Impl, the WorkManager dao classes and
 * ProductCompareDao_Impl. The others take a Pair, a String, a ProductInfo, a Profile, a Wishlist,
 * a CheckoutPickerFieldsModel or a Map. The variant alone decides how the argument is cast, so
 * each call site must supply the type its branch expects, or the cast throws ClassCastException.
 */
package repo.local.bindings;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.sdk.ProductInfo;
import ua.com.garralor.common.sdk.Profile;
import ua.com.garralor.valsarex.repo.comparison.local.ProductCompareDao_Impl;
import ua.com.garralor.valsarex.repo.promo.local.dao.PromoDao_Impl;
import ua.com.garralor.valsarex.repo.wishlist.Wishlist;
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo;
import ua.com.garralor.valsarex.service.cart.CartService;
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutPaymentMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsModelKt;
import ua.com.garralor.planner.ui.addtolist.AddToPlannerListInteractor;
import ua.com.garralor.profile.repo.local.LocalStorage;

public final class StringArgConnectionAction implements Function1 {
    public final int variant;
    /**
     * Every branch receives this string unchanged as its first argument, whatever the target.
     */
    public final String profileId;

    public StringArgConnectionAction(String str, int variant) {
        this.variant = variant;
        this.profileId = str;
    }

    /**
     * The integer is stored at construction and read only here, so renumbering the cases changes
     * which target an existing constructor call reaches.
     */
    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 28 each map to exactly one target; 29, any larger number or a negative one
        // ends in CartService.cartEntryForKey with the argument cast to Map.
        switch (this.variant) {
            case 0:
                return PromoDao_Impl.promoByKey(this.profileId, (SQLiteConnection) obj);
            case 1:
                // Variants 1 and 2 pass the string to navigation helpers, together with a Pair and
                // a String respectively.
                return FragmentNavigator.d(this.profileId, (Pair) obj);
            case 2:
                return NavControllerImpl.b(this.profileId, (String) obj);
            case 3:
                return CheckoutPaymentMethodsKt.matchesPaymentMethod(this.profileId, (String) obj);
            case 4:
                return AddToPlannerListInteractor.matchesProduct(this.profileId, (ProductInfo) obj);
            case 5:
                return LocalStorage.profileWithKey(this.profileId, (Profile) obj);
            case 6:
                return CheckoutShipmentMethodsKt.matchesShipmentMethod(this.profileId, (String) obj);
            case 7:
                return WishlistRepo.matchesWishlist(this.profileId, (Wishlist) obj);
            case 8:
                return CheckoutPickerFieldsModelKt.pickerFieldsWithValue(this.profileId, (CheckoutPickerFieldsModel) obj);
            case 9:
                // Variants 9 through 26 all target WorkManager dao classes, grouped by class:
                // three DependencyDao_Impl calls, then one call each for the preference, system
                // id, work name and work progress daos, ten WorkSpecDao_Impl calls and one
                // WorkTagDao_Impl call.
                return DependencyDao_Impl.a(this.profileId, (SQLiteConnection) obj);
            case 10:
                return DependencyDao_Impl.c(this.profileId, (SQLiteConnection) obj);
            case 11:
                return DependencyDao_Impl.d(this.profileId, (SQLiteConnection) obj);
            case 12:
                return PreferenceDao_Impl.a(this.profileId, (SQLiteConnection) obj);
            case 13:
                return SystemIdInfoDao_Impl.a(this.profileId, (SQLiteConnection) obj);
            case 14:
                return WorkNameDao_Impl.a(this.profileId, (SQLiteConnection) obj);
            case 15:
                return WorkProgressDao_Impl.a(this.profileId, (SQLiteConnection) obj);
            case 16:
                return WorkSpecDao_Impl.z(this.profileId, (SQLiteConnection) obj);
            case 17:
                return WorkSpecDao_Impl.m(this.profileId, (SQLiteConnection) obj);
            case 18:
                return WorkSpecDao_Impl.d(this.profileId, (SQLiteConnection) obj);
            case 19:
                return WorkSpecDao_Impl.j(this.profileId, (SQLiteConnection) obj);
            case 20:
                return WorkSpecDao_Impl.k(this.profileId, (SQLiteConnection) obj);
            case 21:
                return WorkSpecDao_Impl.i(this.profileId, (SQLiteConnection) obj);
            case 22:
                return WorkSpecDao_Impl.y(this.profileId, (SQLiteConnection) obj);
            case 23:
                return WorkSpecDao_Impl.g(this.profileId, (SQLiteConnection) obj);
            case 24:
                return WorkSpecDao_Impl.w(this.profileId, (SQLiteConnection) obj);
            case 25:
                return WorkSpecDao_Impl.u(this.profileId, (SQLiteConnection) obj);
            case 26:
                return WorkTagDao_Impl.b(this.profileId, (SQLiteConnection) obj);
            case 27:
                // Variants 27 and 28 pass the same string to ProductCompareDao_Impl, one to the
                // query method and one to the statement method.
                return ProductCompareDao_Impl.productCompareByKeyQuery(this.profileId, (SQLiteConnection) obj);
            case 28:
                return ProductCompareDao_Impl.productCompareByKeyStatement(this.profileId, (SQLiteConnection) obj);
            default:
                return CartService.cartEntryForKey(this.profileId, (Map) obj);
        }
    }
}
