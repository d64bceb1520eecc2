/*
 * Packs many unrelated three-argument callbacks into one Function3 type: the constructor's index
 * picks the target, and invoke casts its untyped arguments to that target's parameter types. Most
 * branches render composable content from a receiver or item, a Composer and an int. Index 0
 * writes into a Bundle, 22 constructs a camera DualSurfaceProcessor, and 26 to 28 run measure
 * steps from a MeasureScope, Measurable and Constraints. Each instance holds only its index, so
 * one object always calls the same target and keeps no other state between calls.
 */
package app.fragment.routing;

import android.os.Bundle;

import androidx.camera.core.CompositionSettings;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt;
import androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt;
import androidx.compose.material.ComposableSingletons$ScaffoldKt;
import androidx.compose.material.ComposableSingletons$SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.tortevio.core.fragment.FragmentResultKt;
import ua.tortevio.core.ui.compose.ComposableSingletons$TopAppBarKt;
import ua.tortevio.core.ui.compose.ModifierKt;
import ua.com.garralor.cloudservices.geo.CameraMotionState;
import ua.com.garralor.cloudservices.geo.ComposableSingletons$GoogleMapKt;
import ua.com.garralor.discount.ui.discounts.ComposableSingletons$DiscountsKt;
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutPaymentMethodModel;
import ua.com.garralor.valsarex.ui.checkout.payment.methods.ComposableSingletons$CheckoutPaymentMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.ComposableSingletons$CheckoutShipmentMethodsKt;
import ua.com.garralor.valsarex.ui.order.list.ComposableSingletons$OrdersFragmentKt;
import ua.com.garralor.valsarex.ui.order.list.OrderModel;
import ua.com.garralor.valsarex.ui.promo.list.ComposableSingletons$PromotionsFragmentKt;
import ua.com.garralor.valsarex.ui.promo.list.PromoModel;
import ua.com.garralor.valsarex.ui.shared.ComposableSingletons$LazyVerticalGridKt;
import ua.com.garralor.valsarex.ui.shared.ComposableSingletons$OrderCashbackKt;
import ua.com.garralor.survey.ui.prompt.ComposableSingletons$PromptKt;

import app.compose.errors.ErrorThrower;

// Three-argument function whose body is selected by index.
public final class ComposeDispatch3 implements Function3 {
  /**
   * Set once by the constructor, it is the only state. For example, an instance built with 17
   * renders an order item on every call.
   */
  public final int index;

  public ComposeDispatch3(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // Casting the wrong type throws ClassCastException, and in the composable branches a null
    // third argument throws NullPointerException when it is unboxed to int.
    switch (index) {
      case 0:
        // Stores p2 under the key p1 in the Bundle p0. The third argument is passed on uncast, so
        // any value type reaches putIgnored.
        return FragmentResultKt.putIgnored((Bundle) p0, (String) p1, p2);
      case 1:
        // Cases 1 and 3 need a RowScope receiver and cases 2 and 4 a ColumnScope, so a caller must
        // pass the scope that matches the index.
        return ComposableSingletons$TopAppBarKt.actionsRowContent((RowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 2:
        return ComposableSingletons$TopAppBarKt.titleColumnContent((ColumnScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 3:
        return ComposableSingletons$TopAppBarKt.trailingRowContent((RowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 4:
        return ComposableSingletons$TopAppBarKt.subtitleColumnContent((ColumnScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 5:
        // Cases 5 to 8 take a Modifier as their first argument and return what the target builds
        // from it.
        return ModifierKt.composedModifier((Modifier) p0, (Composer) p1, ((Integer) p2).intValue());
      case 6:
        return ModifierKt.composedModifierWithState((Modifier) p0, (Composer) p1, ((Integer) p2).intValue());
      case 7:
        return ModifierKt.composedModifierWithEffect((Modifier) p0, (Composer) p1, ((Integer) p2).intValue());
      case 8:
        return AndroidCursorHandle_androidKt.c((Modifier) p0, (Composer) p1, ((Integer) p2).intValue());
      case 9:
        // Cases 9 to 13 receive a Function2 as their first argument, which is cast here but not
        // invoked.
        return ComposableSingletons$BasicTextFieldKt.c((Function2) p0, (Composer) p1, ((Integer) p2).intValue());
      case 10:
        return ComposableSingletons$BasicTextFieldKt.d((Function2) p0, (Composer) p1, ((Integer) p2).intValue());
      case 11:
        return ComposableSingletons$BasicTextFieldKt.a((Function2) p0, (Composer) p1, ((Integer) p2).intValue());
      case 12:
        return ComposableSingletons$BasicTextFieldKt.b((Function2) p0, (Composer) p1, ((Integer) p2).intValue());
      case 13:
        return ComposableSingletons$CoreTextFieldKt.a((Function2) p0, (Composer) p1, ((Integer) p2).intValue());
      case 14:
        // Cases 14, 16, 17 and 19 take an item model first rather than a layout scope.
        return ComposableSingletons$PromotionsFragmentKt.promoItem((PromoModel) p0, (Composer) p1, ((Integer) p2).intValue());
      case 15:
        return ComposableSingletons$DiscountsKt.discountsColumnContent((ColumnScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 16:
        return ComposableSingletons$CheckoutPaymentMethodsKt.paymentMethodItem((CheckoutPaymentMethodModel) p0, (Composer) p1, ((Integer) p2).intValue());
      case 17:
        return ComposableSingletons$OrdersFragmentKt.orderItem((OrderModel) p0, (Composer) p1, ((Integer) p2).intValue());
      case 18:
        return ComposableSingletons$PromptKt.promptColumnContent((ColumnScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 19:
        return ComposableSingletons$CheckoutShipmentMethodsKt.shipmentMethodItem((CheckoutShipmentMethodModel) p0, (Composer) p1, ((Integer) p2).intValue());
      case 20:
        return ComposableSingletons$LazyVerticalGridKt.gridItemContent((LazyGridItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 21:
        return ComposableSingletons$OrderCashbackKt.cashbackContent((Function0) p0, (Composer) p1, ((Integer) p2).intValue());
      case 22:
        // Unlike the other branches, this one allocates a new processor on every call, using p0 as
        // the dynamic range and p1 and p2 as the two composition settings.
        return new DualSurfaceProcessor((DynamicRange) p0, (CompositionSettings) p1, (CompositionSettings) p2);
      case 23:
        return ComposableSingletons$ScaffoldKt.b((SnackbarHostState) p0, (Composer) p1, ((Integer) p2).intValue());
      case 24:
        return ComposableSingletons$ScaffoldKt.c((SnackbarHostState) p0, (Composer) p1, ((Integer) p2).intValue());
      case 25:
        // The first argument must be null: a non-null value goes to ErrorThrower.throwClassCast,
        // and only if that call returns does the branch yield null. With a null first argument, p1
        // and p2 go to the snackbar host content.
        if (p0 != null) {
          ErrorThrower.throwClassCast();
          return null;
        }
        return ComposableSingletons$SnackbarHostKt.a((Composer) p1, ((Integer) p2).intValue());
      case 26:
        // Cases 26 to 28 return the result of a measure step for the given Constraints, the same
        // arguments a layout modifier's measure lambda receives.
        return SliderDefaults.a((MeasureScope) p0, (Measurable) p1, (Constraints) p2);
      case 27:
        return AccessibilityUtilKt.f((MeasureScope) p0, (Measurable) p1, (Constraints) p2);
      case 28:
        return AccessibilityUtilKt.d((MeasureScope) p0, (Measurable) p1, (Constraints) p2);
      // Index 29 and every index outside 0 to 28 land here and render map content from a
      // CameraMotionState.
      default:
        return ComposableSingletons$GoogleMapKt.content((CameraMotionState) p0, (Composer) p1, ((Integer) p2).intValue());
    }
  }
}
