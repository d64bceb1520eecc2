/*
 * Wraps one stored Function1 as another Function1 whose meaning depends on a fixed index. invoke
 * casts the argument to the type the selected case expects and hands it, with the stored function,
 * to a static helper, returning the helper's result unchanged. Unlike ComposeCallbackDispatcher,
 * the constructor takes the function first and the index second.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.compose.errors.ErrorThrower;

import ua.com.garralor.common.extension.FragmentKt;
import ua.com.garralor.common.sdk.Profile;
import ua.com.garralor.loyalty.ui.coupon.item.CouponFragment;
import ua.com.garralor.valsarex.repo.cache.PageCacheKt;
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage;
import ua.com.garralor.valsarex.repo.products.remote.Page;
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsModelKt;
import ua.com.garralor.valsarex.ui.dodo.address.shared.CourrierCommentFieldKt;
import ua.com.garralor.profile.repo.local.LocalStorage;

public final class FunctionDispatcher implements Function1 {
    /**
     * Fixed at construction. It decides both the helper called and the type the argument is cast
     * to.
     */
    public final int index;
    public final Function1 function;

    public FunctionDispatcher(Function1 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return FragmentKt.handleBackPressed(this.function, (OnBackPressedCallback) obj);
            case 1:
                return LocalStorage.applyToProfile(this.function, (Profile) obj);
            case 2:
                // Argument order differs here: the String comes first, then the stored function.
                return CheckoutPickerFieldsModelKt.onFieldValueChanged((String) obj, this.function);
            case 3:
                return DrawerState.Companion.a((DrawerValue) obj, this.function);
            case 4:
                return CouponFragment.onSizeChanged(this.function, (IntSize) obj);
            case 5:
                return SliderKt.g(this.function, (SliderRange) obj);
            case 6:
                // The argument must be a boxed Long. A null argument throws NullPointerException
                // on unboxing.
                return SuspendAnimationKt.e(this.function, ((Long) obj).longValue());
            case 7:
                return PageCacheKt.mapFilterablePage(this.function, (FilterablePage) obj);
            case 8:
                return PageCacheKt.mapPage(this.function, (Page) obj);
            case 9:
                return CourrierCommentFieldKt.onCommentChanged(this.function, (TextFieldValue) obj);
            case 10:
                {
                    Unit unit;
                    // Only a null argument reaches the helper and returns its Unit.
                    if (obj == null) {
                        unit = OffsetKt.a(this.function);
                    } else {
                        // only a null argument is expected here
                        ErrorThrower.fail();
                        // Java requires unit to be assigned on every path before the return. If
                        // ErrorThrower.fail returns normally, invoke returns null.
                        unit = null;
                    }
                    return unit;
                }
            // Index 11 and any other unlisted value expect a SnapshotIdSet.
            default:
                return SnapshotKt.b(this.function, (SnapshotIdSet) obj);
        }
    }
}
