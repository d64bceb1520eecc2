/*
 * Adapts one shared Function0 class to many different no-argument producers. Each instance pairs a
 * target object with an integer variant, and invoke() casts the target to the type that variant
 * expects and hands it to a static method on that type or on a helper class, returning that
 * method's result. The variant fixes both the target's type and the method called, so the two
 * constructor arguments must be chosen together. A mismatched pair fails with a ClassCastException
 * only when invoke() runs, not at construction. Instances keep no other state, so every call to
 * invoke() forwards again.
 */
package app.misc.bridge;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material.DrawerState;
import androidx.compose.material.ripple.AndroidRippleNode;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TextFieldColors;
import androidx.fragment.app.FragmentActivity;
import androidx.room.RoomDatabase;

import coil3.ImageLoader;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

import okio.internal.ResourceFileSystem;

import ua.com.garralor.ciamfeedback.repo.local.LocalStorage;
import ua.com.garralor.common.permissios.AskPermissionsFragment;
import ua.com.garralor.common.sdk.Store;
import ua.com.garralor.loyalty.ui.coupon.item.CouponFragment;
import ua.com.garralor.valsarex.di.ViewModelsDiKt;
import ua.com.garralor.valsarex.repo.wishlist.remote.WishlistRemoteStorage;
import ua.com.garralor.valsarex.ui.product.list.ProductsType;
import ua.com.garralor.valsarex.ui.shared.TopScrollerKt;
import ua.com.garralor.planner.ui.list.adapter.ItemListBaseViewHolder;
import ua.com.garralor.planner.ui.main.PlannerMainInteractor;
import ua.com.garralor.profile.repo.remote.RemoteStorage;
import ua.com.garralor.profile.ui.CoreElementsKt;
import ua.com.garralor.profile.ui.baseinfo.BaseInfoFragment;
import ua.com.garralor.selfscan.ui.qrcode.QrCodeScannerFragment;

/**
 * Targets come from storage classes, fragments, Compose nodes, Room and Coil, so the target is
 * held as Object and only the switch in invoke() knows its real type.
 */
public final class DelegatingSupplier implements Function0 {
    // Selects which supplier this shared instance forwards to; the target's type depends on it.
    public final int variant;
    /**
     * Stored without any type check; the cast that matches it to the variant happens on each
     * invoke() call.
     */
    public final Object target;

    /**
     * No validation is done here: any int is accepted, and one outside 0 to 28 later falls through
     * to the default branch of invoke().
     */
    public DelegatingSupplier(Object arg, int variant) {
        this.variant = variant;
        this.target = arg;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 28 each have a case; every other value, negatives included, reaches the
        // default branch, which treats the target as an ImageLoader.Builder. For example, new
        // DelegatingSupplier(builder, 29) and new DelegatingSupplier(builder, -1) behave the same.
        switch (this.variant) {
            case 0:
                return RemoteStorage.createLazyValue(((RemoteStorage) this.target));
            case 1:
                return InputMethodManagerImpl.a(((InputMethodManagerImpl) this.target));
            case 2:
                return LegacyTextInputMethodRequest.a(((LegacyTextInputMethodRequest) this.target));
            case 3:
                return LocalStorage.createLazyValue(((LocalStorage) this.target));
            case 4:
                return AskPermissionsFragment.createLazyValue(((AskPermissionsFragment) this.target));
            case 5:
                // Variant 5 passes the grid state to a function in the top-scroller file rather
                // than to a method on LazyGridState itself.
                return TopScrollerKt.deriveScrollValue(((LazyGridState) this.target));
            case 6:
                return QrCodeScannerFragment.createLazyValue(((QrCodeScannerFragment) this.target));
            case 7:
                return OnBackPressedDispatcher.a(((OnBackPressedDispatcher) this.target));
            case 8:
                return TextAnnotatedStringNode.c(((TextAnnotatedStringNode) this.target));
            case 9:
                return TextStringSimpleNode.b(((TextStringSimpleNode) this.target));
            case 10:
                return Store.createLazyValue(((Store) this.target));
            case 11:
                // Variant 11 only needs a FragmentActivity, so any activity of that kind works as
                // its target.
                return CoreElementsKt.createActivityValue(((FragmentActivity) this.target));
            // Several modules have classes named RemoteStorage or LocalStorage, so cases 12, 17,
            // 20 and 23 use fully qualified names to cast to the right module's class, while cases
            // 0 and 3 use the imported ones.
            case 12:
                return ua.com.garralor.ciamfeedback.repo.remote.RemoteStorage.createLazyValue(((ua.com.garralor.ciamfeedback.repo.remote.RemoteStorage) this.target));
            case 13:
                return WishlistRemoteStorage.createLazyValue(((WishlistRemoteStorage) this.target));
            case 14:
                return ItemListBaseViewHolder.createLazyValue(((ItemListBaseViewHolder) this.target));
            case 15:
                return BaseInfoFragment.createLazyValue(((BaseInfoFragment) this.target));
            case 16:
                return DrawerState.b(((DrawerState) this.target));
            case 17:
                return ua.com.garralor.altanix.repo.local.LocalStorage.createLazyValue(((ua.com.garralor.altanix.repo.local.LocalStorage) this.target));
            case 18:
                return AndroidRippleNode.a(((AndroidRippleNode) this.target));
            case 19:
                return ResourceFileSystem.a(((ResourceFileSystem) this.target));
            case 20:
                return ua.com.garralor.welvinix.repo.remote.RemoteStorage.createLazyValue(((ua.com.garralor.welvinix.repo.remote.RemoteStorage) this.target));
            case 21:
                return CouponFragment.createLazyValue(((CouponFragment) this.target));
            case 22:
                return ViewModelsDiKt.createProductsTypeValue(((ProductsType) this.target));
            case 23:
                return ua.com.garralor.altanix.repo.remote.RemoteStorage.createLazyValue(((ua.com.garralor.altanix.repo.remote.RemoteStorage) this.target));
            case 24:
                return PlannerMainInteractor.createLazyValue(((PlannerMainInteractor) this.target));
            case 25:
                return SliderState.a(((SliderState) this.target));
            case 26:
                return TextFieldColors.a(((TextFieldColors) this.target));
            // Variants 27 and 28 take a plain Callable or Runnable as target and pass it to two
            // different RoomDatabase static methods, so the target here is the task itself, not a
            // database.
            case 27:
                return RoomDatabase.b(((Callable) this.target));
            case 28:
                return RoomDatabase.d(((Runnable) this.target));
            default:
                return ImageLoader.Builder.b(((ImageLoader.Builder) this.target));
        }
    }
}
