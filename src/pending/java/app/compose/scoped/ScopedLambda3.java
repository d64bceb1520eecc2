/*
 * Packs many one-capture bodies into one Function3 class. The constructor stores an id and a
 * single object, and invoke switches on the id. It casts that object and the three call arguments
 * to what the chosen body needs, then forwards them to a static method, always with the capture
 * first. Most bodies are Compose content lambdas taking a scope or Modifier, the Composer and
 * boxed changed flags. Id 16 instead takes two ints and a Boolean, and ids outside 0 to 28 render
 * notice content.
 */
package app.compose.scoped;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.ScrollerColumnKt;
import ua.com.garralor.common.di.provider.ValsarexProvider;
import ua.com.garralor.loyalty.ui.coupon.list.CouponModel;
import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragment;
import ua.com.garralor.main.ui.page.home.HomeMainPageFragment;
import ua.com.garralor.main.ui.page.home.ShopModel;
import ua.com.garralor.valsarex.common.filters.CheckBoxFilterGroupModel;
import ua.com.garralor.valsarex.common.filters.FiltersFragment;
import ua.com.garralor.valsarex.common.filters.FiltersKt;
import ua.com.garralor.valsarex.common.filters.FiltersModel;
import ua.com.garralor.valsarex.common.filters.PriceRangeFilterModel;
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersFragment;
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersModel;
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutPaymentMethodModel;
import ua.com.garralor.valsarex.ui.checkout.payment.methods.ComposableSingletons$CheckoutPaymentMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.CheckoutDodoShipmentSlotModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.CheckoutShipmentKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodsKt;
import ua.com.garralor.valsarex.ui.custom.NoticeKt;
import ua.com.garralor.valsarex.ui.custom.NoticeModel;
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayBuyModel;
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayKt;
import ua.com.garralor.valsarex.ui.notifications.NotificationModel;
import ua.com.garralor.valsarex.ui.notifications.NotificationsFragment;
import ua.com.garralor.valsarex.ui.order.list.OrdersFragment;
import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment;
import ua.com.garralor.valsarex.ui.product.details.ProductCategoryModel;
import ua.com.garralor.valsarex.ui.product.details.ProductKt;
import ua.com.garralor.valsarex.ui.product.details.ProductModel;
import ua.com.garralor.valsarex.ui.product.details.attributes.ProductDescFragment;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionValueModel;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsFragment;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelFiltersModel;
import ua.com.garralor.valsarex.ui.promo.list.PromotionsFragment;
import ua.com.garralor.valsarex.ui.review.my.MyReviewsFragment;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsFragment;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsRatingModel;

// Shared three-argument lambda; $id selects which captured composable body to run.
public final class ScopedLambda3 implements Function3 {

  /**
   * Final, so one instance always runs the same body; 0 to 28 each have a case.
   */
  public final int $id;
  /**
   * The only capture; its type depends on the id, for example a TextStyle for 2, a MutableState
   * for 21, and a fragment for 7, 11, 12, 13, 18 and 27.
   */
  public final Object $owner;

  /**
   * Nothing is checked here; a capture that does not fit its id fails with ClassCastException only
   * when invoke runs.
   */
  public ScopedLambda3(Object owner, int id) {
    $id = id;
    $owner = owner;
  }

  /**
   * Returns the target's result unchanged; each case fixes the types its three arguments must
   * have, and callers must match them to $id.
   */
  @Override public final Object invoke(Object p1, Object p2, Object p3) {
    switch ($id) {
      case 0: {
        RowScope rowScope = (RowScope) p1;
        Composer composer1 = (Composer) p2;
        // Capture first, then scope, Composer and flags, the order nearly every case follows.
        return ProductOfDayKt.buyContent((ProductOfDayBuyModel) $owner, rowScope, composer1,
            (Integer) p3);
      }
      case 1: {
        Modifier ma = (Modifier) p1;
        Composer composer = (Composer) p2;
        // Unboxed to int here, so a null third argument throws NullPointerException before the
        // call; $owner is passed without a cast.
        int int1 = (Integer) p3;
        return ScrollerColumnKt.scrollToOnUpdateModifier($owner, ma, composer , int1);
      }
      case 2: {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        // Library target named by one letter; the TextStyle capture precedes the Modifier and
        // flags.
        return TextFieldSizeKt.a((TextStyle) $owner,
            modifier, composer, (Integer) p3);
      }
      case 3: {
       BoxScope boxScope = (BoxScope) p1;
       Composer composer2 = (Composer) p2;
        return CheckoutOrdersFragment.checkoutOrdersBoxContent((CheckoutOrdersModel) $owner, boxScope,
            composer2, (Integer) p3);
      }
      case 4: {
         ColumnScope columnScope = (ColumnScope) p1;
         Composer composer3 = (Composer) p2;
        // $owner is a LazyPagingItems here, passed straight to renderPromoGrid.
        return PromotionsFragment.renderPromoGrid((LazyPagingItems) $owner, columnScope, composer3 , (Integer)p3);
      }
      case 5: {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        return PromotionsFragment.renderFiltersButton((ControlPanelFiltersModel) $owner, columnScope, composer,(Integer)p3) ;
      }
      case 6: {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        return ComposableSingletons$CheckoutPaymentMethodsKt.methodDescription((CheckoutPaymentMethodModel) $owner, columnScope, composer, (Integer)p3);
      }
      case 7: {
         ColumnScope columnScope = (ColumnScope) p1;
         Composer composer = (Composer) p2;
        return NotificationsFragment.notificationsColumnContent((NotificationsFragment)$owner , columnScope, composer , (Integer)p3);
      }
      case 8: {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Unlike id 7, which captures the fragment, this id captures a single NotificationModel.
        return NotificationsFragment.notificationItemContent((NotificationModel)$owner, columnScope, composer, (Integer)p3) ;
      }
      case 9: {
        RowScope rowScope = (RowScope) p1;
        Composer composer1 = (Composer) p2;
        // The capture is a ValsarexProvider rather than a model or fragment.
        return HomeMainPageFragment.valsarexRowContent((ValsarexProvider)$owner, rowScope, composer1, (Integer)p3) ;
      }
      case 10: {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        return HomeMainPageFragment.shopColumnContent((ShopModel)$owner, columnScope, composer, (Integer)p3) ;
      }
      case 11: {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        return OrdersFragment.ordersColumnContent(((OrdersFragment)$owner), columnScope, composer, (Integer)p3) ;
      }
      case 12: {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        return MyReviewsFragment.myReviewsColumnContent(((MyReviewsFragment)$owner), columnScope, composer, (Integer)p3) ;
      }
      case 13: {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        return ReviewsFragment.reviewsColumnContent(((ReviewsFragment)$owner), columnScope, composer, (Integer)p3);
      }
      case 14: {
        // A LazyItemScope, so this body runs as an item of a lazy list; ids 22 and 23 do the same.
        LazyItemScope check = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        return ReviewsFragment.ratingItemContent((ReviewsRatingModel)$owner, check, composer, (Integer)p3) ;
      }
      case 15: {
        RowScope rowScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        return CheckoutShipmentKt.invokeSlotButtonContent((CheckoutDodoShipmentSlotModel)$owner, rowScope, composer, (Integer)p3); 
      }
      case 16: {
        // Not a composable body: two ints and a Boolean with no Composer, and the ints are
        // unboxed, so a null first or second argument throws NullPointerException.
        int int1 = (Integer) p1;
        int int2 = (Integer) p2;
        return CoreTextFieldSemanticsModifierNode.c((CoreTextFieldSemanticsModifierNode)$owner, int1, int2, (Boolean)p3);
      }
      case 17: {
        // The local named composer holds the ColumnScope; the real Composer is composer2.
        ColumnScope composer = (ColumnScope) p1;
        Composer composer2 = (Composer) p2;
        return CheckoutShipmentMethodsKt.renderShipmentMethodContent((CheckoutShipmentMethodModel)$owner, composer, composer2, (Integer)p3);
      }
      case 18: {
        // Same naming trap: composer is the RowScope and composer2 the Composer.
        RowScope composer = (RowScope) p1;
        Composer composer2 = (Composer) p2;
        return ProductCompareFragment.AppBarActions((ProductCompareFragment)$owner, composer,
            composer2, (Integer) p3);
      }
      case 19: {
        // Named companion but it is simply the Modifier from the first argument.
        Modifier companion = (Modifier) p1;
        Composer composer2 = (Composer) p2;
        return TextFieldSelectionManager_androidKt.c((TextFieldSelectionManager)$owner, companion, composer2, (Integer)p3);
      }
      case 20: {
        BoxScope boxScope = (BoxScope) p1;
        Composer composer2 = (Composer) p2;
        return FiltersFragment.viewContent((FiltersModel)$owner, boxScope, composer2 , (Integer)p3);
      }
      case 21: {
        RowScope rowScope = (RowScope) p1;
        Composer composer2 = (Composer) p2;
        // The capture is a MutableState passed on as is, not a model.
        return FiltersKt.showMoreLabelContent((MutableState) $owner, rowScope, composer2,
            (Integer) p3);
      }
      case 22: {
        LazyItemScope lazyItemScope = (LazyItemScope) p1;
        Composer composer2 = (Composer) p2;
        // Each filter item case captures its own filter model type; this one casts to
        // PriceRangeFilterModel, id 23 to CheckBoxFilterGroupModel.
        return FiltersKt.priceRangeFilterItem((PriceRangeFilterModel)$owner, lazyItemScope,
            composer2, (Integer) p3);
      }
      case 23: {
        LazyItemScope lazyItemScope = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        return FiltersKt.checkBoxFilterGroupItem((CheckBoxFilterGroupModel)$owner,
            lazyItemScope, composer,
            (Integer) p3);
      }
      case 24: {
        RowScope rowScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        return ProductKt.categoryRowContent((ProductCategoryModel)$owner, rowScope, composer,
            (Integer) p3);
      }
      case 25: {
        // The only case whose first argument is a FlowRowScope.
        FlowRowScope flowRowScope = (FlowRowScope) p1;
        Composer composer = (Composer) p2;
        return ProductKt.productBadgesContent((ProductModel)$owner, flowRowScope, composer, (Integer)p3);
      }
      case 26: {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        return CouponsFragment.couponCardContent((CouponModel) $owner, columnScope, composer,
            (Integer) p3);
      }
      case 27: {
        ColumnScope listItem = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // A fragment capture with a ColumnScope, like ids 11 to 13.
        return ProductDescFragment.androidViewContent(((ProductDescFragment) $owner),listItem, composer, (Integer)p3);
      }
      case 28: {
        RowScope row = (RowScope) p1;
        Composer composer = (Composer) p2;
        return ProductBundleOptionsFragment.bundleOptionRowContent((ProductBundleOptionValueModel)$owner, row,
            composer,
            (Integer) p3);
      }
    }

    // Default for id 29 and any other unlisted value, negatives included; for example, id -1 casts
    // p1 to ColumnScope and $owner to NoticeModel.
    ColumnScope columnScope = (ColumnScope) p1;
    Composer composer13 = (Composer) p2;
    return NoticeKt.invokeNoticeContent((NoticeModel)$owner, columnScope, composer13, (Integer)p3);
  }
}
