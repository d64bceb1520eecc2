/*
 * Packs many two-argument composable callbacks into one Function2 class. Each instance holds three
 * captured objects, a captured changed value and a case number, and invoke uses the case number to
 * pick one static target. Each branch casts the captured objects to the types its target expects,
 * then appends the captured changed value and the composer and flags that invoke receives. All
 * fields are final and set only in a constructor, so one instance forwards every call to the same
 * target with the same captured values. The general constructor takes the case number, and the two
 * typed constructors fix it to 11 or 19.
 */
package app.callbacks;

import android.view.View;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.tortevio.core.data.Money;
import ua.tortevio.core.ui.compose.ScrollerColumnKt;
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsActivity;
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsModel;
import ua.com.garralor.discount.ui.discounts.DiscountsKt;
import ua.com.garralor.loyalty.ui.coupon.item.CouponFragment;
import ua.com.garralor.loyalty.ui.coupon.item.CouponModel;
import ua.com.garralor.loyalty.ui.info.ShortenLoyaltyCardKt;
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue;
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesKt;
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersFragment;
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersModel;
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartsFragment;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointsModel;
import ua.com.garralor.valsarex.ui.home.AppBarModel;
import ua.com.garralor.valsarex.ui.home.TopAppBarKt;
import ua.com.garralor.valsarex.ui.pay.PayActivity;
import ua.com.garralor.valsarex.ui.pay.PayModel;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsFragment;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsModel;
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyModel;
import ua.com.garralor.valsarex.ui.shared.RevealSwipeKt;

@SuppressWarnings({"NullableProblems", "rawtypes"})
public final class ComposeDispatcher2 implements Function2 {
    // Picks the branch in invoke. Values 0 to 21 each have their own branch, and any other value,
    // negative ones included, runs the default TopAppBarKt.b call.
    public final int caseIndex;
    // Captured values are held as Object and only cast inside invoke. A value of the wrong type
    // for its case is not caught here; it throws ClassCastException when the callback runs.
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    // Forwarded unchanged as the fourth argument of every branch's target, after the three
    // captured objects and before the composer and flags.
    public final int changed;

    // General form used for any case. The caller chooses caseIndex and must supply objects whose
    // types match what that branch casts them to.
    public ComposeDispatcher2(Object firstArg, Object secondArg, Object thirdArg, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    // Fixes the case to 11, with the parameters in the same order that case 11 hands them to
    // RevealSwipeKt.a. So new ComposeDispatcher2(f3, f0, f2, 5) later runs RevealSwipeKt.a(f3, f0,
    // f2, 5, composer, flags), even though the values are stored as thirdArg, firstArg and
    // secondArg.
    public ComposeDispatcher2(Function3 thirdArg, Function0 firstArg, Function2 secondArg, int changed) {
        this.caseIndex = 11;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    // Fixes the case to 19 and stores the ComposableLambdaImpl in secondArg, which case 19 reads
    // back as the first argument of ComposableLambdaImpl.c. firstArg and thirdArg may be of any
    // type, since that branch passes them without a cast.
    public ComposeDispatcher2(ComposableLambdaImpl secondArg, Object firstArg, Object thirdArg, int changed) {
        this.caseIndex = 19;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    // Receives the composer and flags from the caller and returns whatever the selected target
    // returns. Every branch casts the composer to Composer and flags to Integer.
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (caseIndex) {
            // firstArg goes to ScrollerColumnKt.f as a plain Object, so case 0 puts no type demand
            // on it, unlike the ScrollState and Function3 it travels with.
            case 0: {
                Function3 content = (Function3) thirdArg;
                return ScrollerColumnKt.f(this.firstArg, (ScrollState) this.secondArg, content, changed, (Composer) composer, (Integer) flags);
            }
            case 1: {
                Modifier it = (Modifier) this.firstArg;
                return CheckoutBonusesKt.c(it,  (String) this.secondArg, (Function1) thirdArg, changed, (Composer) composer, (Integer) flags);
            }
            case 2: {
                Modifier modifier = (Modifier) this.firstArg;
                return CoreTextFieldKt.o(modifier, (TextFieldSelectionManager) secondArg, (Function2) thirdArg, changed, (Composer) composer, (Integer) flags);
            }
            // secondArg must be an Object[] array here; a single object or a List would fail the
            // cast.
            case 3: {
                return TextLinkScope.h((TextLinkScope) this.firstArg, (Object[]) secondArg, (Function1) thirdArg, changed, (Composer) composer, (Integer) flags);
            }
            case 4: {
                CheckoutOrdersFragment thiz = (CheckoutOrdersFragment) this.firstArg;
                return CheckoutOrdersFragment.g(thiz, (CheckoutOrdersModel) secondArg, (Function0) thirdArg, changed, (Composer) composer, (Integer) flags);
            }
            case 5: {
                Modifier modifier = (Modifier) this.firstArg;
                return DiscountsKt.t(modifier, (Function0) secondArg, (Function3) thirdArg, changed, (Composer) composer, (Integer) flags);
            }
            // All three captured values must be Strings for this case.
            case 6:
                return DiscountsKt.e((String) this.firstArg, (String) this.secondArg, (String) thirdArg, changed, (Composer) composer, (Integer) flags);
            case 7:
                return CheckoutPayPartsFragment.n((CheckoutPayPartsFragment) this.firstArg, (String) secondArg, (Function1) thirdArg, changed, (Composer) composer, (Integer) flags);
            case 8: {
                CheckoutPayPartsFragment thiz = (CheckoutPayPartsFragment) this.firstArg;
                return CheckoutPayPartsFragment.m(thiz, (List) secondArg, (PaymentMethodValue.PayPart) thirdArg, changed, (Composer) composer, (Integer) flags);
            }
            case 9: {
                TextContextMenuSession session = (TextContextMenuSession) this.firstArg;
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider) secondArg;
                return DefaultTextContextMenuDropdownProvider_androidKt.d(session, provider, (Function0) thirdArg, changed, (Composer) composer, (Integer) flags);
            }
            case 10:
                return PayActivity.z((PayActivity) this.firstArg, (PayModel) secondArg, (Function0) thirdArg, changed, (Composer) composer, (Integer) flags);
            // Reorders the fields back into the typed constructor's parameter order: thirdArg,
            // firstArg, secondArg.
            case 11:
                Function2 itemContent = (Function2) secondArg;
                return RevealSwipeKt.a((Function3) thirdArg, (Function0) this.firstArg, itemContent, changed, (Composer) composer, (Integer) flags);
            case 12:
                return AndroidSelectionHandles_androidKt.c((OffsetProvider) this.firstArg, (Alignment) secondArg, (Function2) thirdArg, changed, (Composer) composer, (Integer) flags);
            case 13:
                return CheckoutShipmentServicePointsKt.k((ServicePointsModel) this.firstArg, (Function0) secondArg, (Function0) thirdArg, changed, (Composer) composer, (Integer) flags);
            // Unlike cases 4, 10 and 20, the model travels in thirdArg and a Function1 in
            // secondArg.
            case 14:
                return CouponFragment.e((CouponFragment) this.firstArg, (Function1) this.secondArg, (CouponModel) thirdArg, changed, (Composer) composer, (Integer) flags);
            case 15:
                return ExposedDropdownMenu_androidKt.a((View) this.firstArg, (Density) secondArg, (Function0) thirdArg, changed, (Composer) composer, (Integer) flags);
            case 16:
                return ProductBundleOptionsFragment.c((ProductBundleOptionsFragment) this.firstArg, (String) secondArg, (ExtraBuyModel) thirdArg, changed, (Composer) composer, (Integer) flags);
            case 17: {
                ProductBundleOptionsFragment thiz = (ProductBundleOptionsFragment) this.firstArg;
                return ProductBundleOptionsFragment.n(thiz, (ProductBundleOptionsModel) secondArg, (String) thirdArg, changed, (Composer) composer, (Integer) flags);
            }
            case 18:
                return ShortenLoyaltyCardKt.i((String) this.firstArg, (Money) secondArg, (Function0) thirdArg, changed, (Composer) composer, (Integer) flags);
            // The receiver comes from secondArg, not firstArg, matching the constructor that fixes
            // case 19.
            case 19: {
                ComposableLambdaImpl thiz = (ComposableLambdaImpl) this.secondArg;
                return ComposableLambdaImpl.c(thiz, this.firstArg, this.thirdArg, changed, (Composer) composer, (Integer) flags);
            }
            case 20:
                return CatalogsActivity.w((CatalogsActivity) this.firstArg, (CatalogsModel) secondArg, (Function0) thirdArg, changed, (Composer) composer, (Integer) flags);
            case 21: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.firstArg;
                LifecycleStartStopEffectScope effect = (LifecycleStartStopEffectScope) secondArg;
                Function1 onEventsAny = (Function1) thirdArg;
                return LifecycleEffectKt.a(lifecycleOwner, effect, onEventsAny, changed, (Composer) composer, (Integer) flags);
            }
            // Reached for case values outside 0 to 21. firstArg must then be an AppBarModel and
            // secondArg a String, otherwise the casts throw.
            default:
                return TopAppBarKt.b((AppBarModel) this.firstArg, (String) secondArg, (Function1) thirdArg, changed, (Composer) composer, (Integer) flags);
        }
    }
}
