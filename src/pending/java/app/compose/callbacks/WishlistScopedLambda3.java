/*
 * Packs many unrelated three-argument bodies into one Function3 class. The constructor stores an
 * id plus two captured objects, and invoke switches on the id. It casts the captures and the three
 * call arguments to the types that body expects, then forwards them to one static method. Most
 * bodies are Compose content lambdas taking a scope or Modifier, the Composer and boxed changed
 * flags. Ids 5, 21 and 23 take other arguments instead. Ids 0 to 28 each have a case, and any
 * other id runs the work-time dialog content.
 */
package app.compose.callbacks;

import android.text.Spannable;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.channels.BufferedChannel;

import ua.tortevio.core.data.Money;
import ua.tortevio.core.ui.compose.DropDownFieldModel;
import ua.tortevio.core.ui.compose.DropdownFieldKt;
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsActivity;
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsModel;
import ua.com.garralor.discount.ui.discounts.DiscountsFragment;
import ua.com.garralor.discount.ui.discounts.EmptyCause;
import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragment;
import ua.com.garralor.loyalty.ui.coupon.list.CouponsModel;
import ua.com.garralor.loyalty.ui.info.ShortenLoyaltyCardKt;
import ua.com.garralor.main.ui.page.home.HomeMainPageFragment;
import ua.com.garralor.valsarex.ui.category.subs.SubCategoriesFragment;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeFragment;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsOnMapFragment;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointsOnMapModel;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressFragment;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressModel;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesFragment;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesModel;
import ua.com.garralor.valsarex.ui.dodo.slots.overview.DodoSlotsDialogKt;
import ua.com.garralor.valsarex.ui.dodo.worktime.WorkTimeDialogKt;
import ua.com.garralor.valsarex.ui.notifications.NotificationsFragment;
import ua.com.garralor.valsarex.ui.order.item.OrderFragment;
import ua.com.garralor.valsarex.ui.order.item.OrderModel;
import ua.com.garralor.valsarex.ui.order.list.OrdersFragment;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsFragment;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsModel;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelModel;
import ua.com.garralor.valsarex.ui.product.list.composable.ProductsKt;
import ua.com.garralor.valsarex.ui.product.wishlist.WishlistFragment;
import ua.com.garralor.valsarex.ui.product.wishlist.WishlistModel;
import ua.com.garralor.valsarex.ui.review.my.MyReviewsFragment;
import ua.com.garralor.valsarex.ui.review.my.MyReviewsModel;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsFragment;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsModel;

// Shared three-argument lambda with two captured values; $id selects the body to run.
public final class WishlistScopedLambda3 implements Function3 {

  /**
   * Selects the body; it is final, so one instance always runs the same case.
   */
  public final int $id;
  /**
   * First capture; despite its name it holds whatever the chosen case casts it to, for example a
   * Spannable for id 23 or the DiscountsFragment for id 3.
   */
  public final Object $model;
  /**
   * Second capture and not always a fragment: id 1 reads a MutableState, id 16 a String, and id 21
   * passes it on without any cast.
   */
  public final Object $fragment;

  /**
   * No types are checked here; a capture that does not fit the case for its id fails with
   * ClassCastException only when invoke runs.
   */
  public WishlistScopedLambda3(Object model, Object fragment, int id) {
    $id = id;
    $model = model;
    $fragment = fragment;
  }

  /**
   * Returns the target's result unchanged; the argument types differ per case, so callers must
   * pass values matching the case for $id or the casts throw ClassCastException.
   */
  @Override public final Object invoke(Object p1, Object p2, Object p3) {
    switch ($id) {
      case 0: {
        // Model first, then fragment, then scope, Composer and flags; most screen cases below keep
        // this order.
        BoxScope scope = (BoxScope) p1;
        Composer composer = (Composer) p2;
        return WishlistFragment.wishlistBoxContent((WishlistModel) $model, (WishlistFragment) $fragment , scope,
            composer, (Integer) p3);
      }
      case 1: {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // The second capture here is the MutableState handed on beside the dropdown model, not a
        // fragment.
        return DropdownFieldKt.dropDownMenuContent((DropDownFieldModel) $model, (MutableState) $fragment,
            scope,
            composer, (Integer) p3);
      }
      case 2: {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        // Library target named by one letter; the captured Function1 and interaction source come
        // before the Modifier and flags.
        return TextFieldPressGestureFilterKt.b((Function1) $model,
            (MutableInteractionSource) $fragment,
            modifier, composer, (Integer) p3);
      }
      case 3: {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Roles swapped: $model holds the DiscountsFragment and $fragment the EmptyCause.
        return DiscountsFragment.emptyStateContent((DiscountsFragment) $model, (EmptyCause) $fragment, scope,
            composer, (Integer) p3);
      }
      case 4: {
        BoxScope boxScope = (BoxScope) p1;
        Composer composer14 = (Composer) p2;
        // $model is a List here, passed first with the notifications fragment second.
        return NotificationsFragment.notificationsBoxContent((List) $model, (NotificationsFragment) $fragment,
            boxScope,
            composer14, (Integer) p3);
      }
      case 5: {
        // Not a composable body: the arguments are an Integer, a String and a NavType, placed
        // after the Map and RouteBuilder captures.
        Integer integer = (Integer) p1;
        String string = (String) p2;
        NavType navType = (NavType) p3;
        return RouteSerializerKt.a((Map) $model,
            (RouteBuilder) $fragment, integer, string, navType);
      }
      case 6: {
        BoxScope boxScope = (BoxScope) p1;
        Composer composer = (Composer) p2;
        return OrderFragment.orderBoxContent((OrderModel)$model, (OrderFragment)$fragment, boxScope, composer, (Integer)p3);
      }
      case 7: {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        return HomeMainPageFragment.pageItemsColumnContent((ImmutableList)$model, (HomeMainPageFragment)$fragment, columnScope, composer, (Integer)p3);
      }
      case 8: {
        BoxScope boxScope = (BoxScope) p1;
        Composer composer = (Composer) p2;
        // $model is a LazyPagingItems rather than a screen model.
        return OrdersFragment.ordersBoxContent((LazyPagingItems) $model,
            (OrdersFragment) $fragment, boxScope, composer,(Integer)p3);
      }
      case 9: {
        BoxScope boxScope = (BoxScope) p1;
        Composer composer = (Composer) p2;
        return MyReviewsFragment.myReviewsBoxContent((MyReviewsModel)$model, (MyReviewsFragment)$fragment, boxScope, composer, (Integer)p3) ;
      }
      case 10: {
        BoxScope boxScope = (BoxScope) p1;
        Composer composer = (Composer) p2;
        return ReviewsFragment.reviewsBoxContent((ReviewsModel)$model, (ReviewsFragment)$fragment, boxScope, composer, (Integer)p3) ;
      }
      case 11: {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        return SelectionMagnifierKt.a((Function0) $model,
            (Function1) $fragment, modifier, composer,
            (Integer) p3);
      }
      case 12: {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        return CheckoutShipmentServicePointsOnMapFragment.renderMapColumn((ServicePointsOnMapModel)$model,
            (CheckoutShipmentServicePointsOnMapFragment)$fragment, columnScope, composer, (Integer)p3);
      }
      case 13: {
        BoxScope boxScope = (BoxScope) p1;
        Composer composer25 = (Composer) p2;
        return CouponsFragment.refreshBoxContent((CouponsModel)$model, (CouponsFragment)$fragment,
            boxScope, composer25, (Integer)p3);
      }
      case 14: {
        BoxScope boxScope = (BoxScope) p1;
        Composer composer = (Composer) p2;
        return ProductBundleOptionsFragment.buildRefreshBox((ProductBundleOptionsModel)$model, (ProductBundleOptionsFragment) $fragment, boxScope , composer, (Integer)p3);
      }
      case 15: {
        RowScope rowScope = (RowScope) p1;
        Composer composer25 = (Composer) p2;
        // $model is a String here; the fragment stays in second place.
        return ProductBundleOptionsFragment.buildTopBarActions((String)$model, (ProductBundleOptionsFragment) $fragment, rowScope, composer25, (Integer)p3);
      }
      case 16: {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer25 = (Composer) p2;
        // Neither capture is a screen object: a Money value and a String go to the loyalty card
        // content.
        return ShortenLoyaltyCardKt.buildLoyaltyCardContent((Money)$model, (String)$fragment, scope, composer25, (Integer)p3);
      }
      case 17: {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        return IndicationKt.b((Indication)$model, (InteractionSource)$fragment, modifier, composer,
            (Integer) p3);
      }
      case 18: {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer25 = (Composer) p2;
        return AddDodoAddressFragment.viewFormContent((AddDodoAddressModel)$model, (AddDodoAddressFragment)$fragment, columnScope, composer25, (Integer)p3);
      }
      case 19: {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        return ContextMenuUiKt.e((Function1) $model,
            (ContextMenuColors)$fragment, scope, composer,
            (Integer) p3);
      }
      case 20: {
        BoxScope scope = (BoxScope) p1;
        Composer composer = (Composer) p2;
        return DodoAddressesFragment.renderBody((DodoAddressesModel)$model, (DodoAddressesFragment)$fragment, scope, composer, (Integer)p3);
      }
      case 21: {
        // Not a composable body: the arguments are a Throwable, an element and a CoroutineContext.
        Throwable th = (Throwable) p1;
        Object element = p2;
        CoroutineContext coroutineContext = (CoroutineContext) p3;
        // Only $model is cast; $fragment and the element pass through as plain objects, so any
        // type is accepted for them.
        return BufferedChannel.c((Function1)$model, $fragment, th, element, coroutineContext);
      }
      case 22: {
        BoxScope boxScope = (BoxScope) p1;
        Composer composer25 = (Composer) p2;
        return CatalogsActivity.bridgeViewRefreshBox((CatalogsModel)$model, (CatalogsActivity)$fragment,
            boxScope, composer25, (Integer)p3);
      }
      case 23: {
        SpanStyle spanStyle = (SpanStyle) p1;
        // The second and third arguments are unboxed to int, so a null in either throws
        // NullPointerException before the call.
        int int1 = (Integer) p2;
        int int2 = (Integer) p3;
        return SpannableExtensions_androidKt.a((Spannable)$model,
            (Function4)$fragment,
            spanStyle, int1,
            int2);
      }
      case 24: {
        LazyGridItemScope gridItem = (LazyGridItemScope) p1;
        Composer composer = (Composer) p2;
        // The only case with a LazyGridItemScope; a Function4 and the ControlPanelModel are the
        // captures.
        return ProductsKt.controlPanelGridItem((Function4)$model, (ControlPanelModel)$fragment, gridItem, composer, (Integer)p3);
      }
      case 25: {
        BoxScope boxScope = (BoxScope) p1;
        Composer composer25 = (Composer) p2;
        return SubCategoriesFragment.subCategoriesBoxContent((List)$model, (SubCategoriesFragment)$fragment, boxScope,
            composer25,
            (Integer) p3);
      }
      case 26: {
        RowScope rowScope = (RowScope) p1;
        Composer composer25 = (Composer) p2;
        // Roles swapped as in id 3: the fragment is in $model and a String in $fragment.
        return SubCategoriesFragment.toolbarRowContent((SubCategoriesFragment)$model, (String)$fragment, rowScope,
            composer25,
            (Integer) p3);
      }
      case 27: {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Captures a Function0 and a read-only State, unlike the MutableState of id 1.
        return DodoSlotsDialogKt.dialogContent((Function0)$model, (State)$fragment, columnScope, composer, (Integer)p3);
      }
      case 28: {
        BoxScope boxScope = (BoxScope) p1;
        Composer composer = (Composer) p2;
        return CategoryTreeFragment.renderBoxContent((CategoryTreeModel)$model, (CategoryTreeFragment)$fragment, boxScope, composer, (Integer)p3);
      }
    }

    // Reached for any id not listed, such as 29 or -1: p1 is cast to ColumnScope, $model to
    // Function0 and $fragment to String.
    ColumnScope scope = (ColumnScope) p1;
    Composer composer = (Composer) p2;
    return WorkTimeDialogKt.workTimeDialogContent((Function0)$model, (String) $fragment, scope,
        composer,
        (Integer) p3);
  }
}
