/*
 * Packs one of thirty composable calls into a single Function2 object. A caller can store a target
 * call together with two captured arguments and an int key, then run it later by passing a
 * Composer and an Integer. The variant field, fixed at construction, selects the branch in invoke.
 * The first and second fields hold the captured values, whose runtime types must match what that
 * branch casts them to, and key is handed through unchanged. No field is reassigned after
 * construction, so one holder can be invoked any number of times with the same captured state.
 */
package app.compose.scoped;

import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.paging.compose.LazyPagingItems;

import com.google.maps.android.compose.MapClickListenersKt;
import com.google.maps.android.compose.MapEffectKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

import ua.tortevio.core.ui.compose.ErrorBoxKt;
import ua.tortevio.core.ui.compose.TopAppBarKt;
import ua.tortevio.core.ui.localize.Localize;
import ua.tortevio.core.ui.localize.LocalizeKt;
import ua.com.garralor.common.di.provider.ValsarexCategory;
import ua.com.garralor.discount.ui.discounts.DiscountsFragment;
import ua.com.garralor.discount.ui.discounts.EmptyCause;
import ua.com.garralor.main.ui.container.TabBarKt;
import ua.com.garralor.main.ui.container.TabModel;
import ua.com.garralor.main.ui.page.home.CategoriesModel;
import ua.com.garralor.main.ui.page.home.HomeMainPageFragment;
import ua.com.garralor.main.ui.page.home.MainPageModel;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodModel;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.CheckoutShipmentKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.CheckoutShipmentModel;
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayBuyModel;
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayKt;
import ua.com.garralor.valsarex.ui.notifications.NotificationModel;
import ua.com.garralor.valsarex.ui.notifications.NotificationsFragment;
import ua.com.garralor.valsarex.ui.order.item.OrderDataModel;
import ua.com.garralor.valsarex.ui.order.item.OrderFragment;
import ua.com.garralor.valsarex.ui.order.item.OrderModel;
import ua.com.garralor.valsarex.ui.order.list.OrdersFragment;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelModel;
import ua.com.garralor.valsarex.ui.product.shared.price.PricesModel;
import ua.com.garralor.valsarex.ui.product.wishlist.WishlistFragment;
import ua.com.garralor.valsarex.ui.product.wishlist.WishlistModel;
import ua.com.garralor.valsarex.ui.product.wishlist.WishlistProductModel;
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsFragment;
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsKt;
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsModel;
import ua.com.garralor.valsarex.ui.review.my.MyReviewsFragment;
import ua.com.garralor.valsarex.ui.review.my.MyReviewsModel;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsFragment;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsModel;

/**
 * Function2 is implemented as a raw type, so the compiler checks none of the casts. If a variant
 * is paired with the wrong captured objects, the mistake shows up only as a ClassCastException
 * when invoke runs, not when the holder is built.
 */
public final class ComposableLambdaHolder implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case, and every other
     * value, negatives included, runs the default CheckoutShipmentKt branch.
     */
    public final int variant;
    /**
     * First captured argument, whose expected type depends on variant. For example, it is a
     * Modifier for 0, 1 and 15, a String for 6 and the default branch, and an uncast Object for
     * 28.
     */
    public final Object first;
    /**
     * Second captured argument. It is cast per variant to the type its target expects, such as a
     * model, a List or ImmutableList, LazyPagingItems, or a Function0, Function2 or Function3.
     */
    public final Object second;
    /**
     * Int forwarded unchanged to the target on every call. Every branch except 6 passes it as the
     * third argument; case 6 passes it first.
     */
    public final int key;

    /**
     * Shortcut constructor that fixes variant at 6, so the String and Function2 it stores line up
     * with the casts made in case 6 of invoke. Its parameter order (key, text, function) is also
     * the order case 6 uses when calling renderButtonImage.
     */
    public ComposableLambdaHolder(int i, String str, Function2 function2) {
        this.variant = 6;
        this.key = i;
        this.first = str;
        this.second = function2;
    }

    /**
     * Parameters arrive as key, first, variant, second, which is not the field declaration order.
     * For example, new ComposableLambdaHolder(3, fragment, 4, model) stores key 3 and, when
     * invoked, calls WishlistFragment.wishlistContent(fragment, model, 3, composer, n).
     */
    public ComposableLambdaHolder(int i, Object obj, int i2, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.key = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Cases 0 and 1 both take a Modifier first and call into ProductOfDayKt; they differ
            // only in the model type carried in second.
            case 0:
                Modifier modifier = (Modifier) this.first;
                PricesModel pricesModel = (PricesModel) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ProductOfDayKt.updatePrices(modifier, pricesModel, this.key, composer, intValue);
            case 1:
                Modifier modifier2 = (Modifier) this.first;
                ProductOfDayBuyModel productOfDayBuyModel = (ProductOfDayBuyModel) this.second;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ProductOfDayKt.updateBuy(modifier2, productOfDayBuyModel, this.key, composer2, intValue2);
            // Cases 2 to 4 all capture a WishlistFragment as first. The fragment is handed to a
            // static helper together with the second value, so the helper, not this holder,
            // decides what to do with the fragment.
            case 2:
                WishlistFragment wishlistFragment = (WishlistFragment) this.first;
                List list = (List) this.second;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return WishlistFragment.productListContent(wishlistFragment, list, this.key, composer3, intValue3);
            case 3:
                WishlistFragment wishlistFragment2 = (WishlistFragment) this.first;
                WishlistProductModel wishlistProductModel = (WishlistProductModel) this.second;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return WishlistFragment.productItemContent(wishlistFragment2, wishlistProductModel, this.key, composer4, intValue4);
            case 4:
                WishlistFragment wishlistFragment3 = (WishlistFragment) this.first;
                WishlistModel wishlistModel = (WishlistModel) this.second;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return WishlistFragment.wishlistContent(wishlistFragment3, wishlistModel, this.key, composer5, intValue5);
            // The Function0 captured here is forwarded untouched and never called by this holder,
            // so whether and when it runs depends entirely on invokeErrorBox.
            case 5:
                Throwable th = (Throwable) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return ErrorBoxKt.invokeErrorBox(th, function0, this.key, composer6, intValue6);
            // Argument order differs in this branch: key goes first, ahead of the String and
            // Function2, matching the shortcut constructor.
            case 6:
                String str = (String) this.first;
                Function2 function2 = (Function2) this.second;
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return TopAppBarKt.renderButtonImage(this.key, str, function2, composer7, intValue7);
            case 7:
                PromoDetailsFragment promoDetailsFragment = (PromoDetailsFragment) this.first;
                Function0 function02 = (Function0) this.second;
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                return PromoDetailsFragment.actionContent(promoDetailsFragment, function02, this.key, composer8, intValue8);
            case 8:
                PromoDetailsFragment promoDetailsFragment2 = (PromoDetailsFragment) this.first;
                PromoDetailsModel promoDetailsModel = (PromoDetailsModel) this.second;
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                return PromoDetailsFragment.promoDetailsContent(promoDetailsFragment2, promoDetailsModel, this.key, composer9, intValue9);
            case 9:
                PromoDetailsModel promoDetailsModel2 = (PromoDetailsModel) this.first;
                ControlPanelModel controlPanelModel = (ControlPanelModel) this.second;
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                return PromoDetailsKt.promoDetailsEntry(promoDetailsModel2, controlPanelModel, this.key, composer10, intValue10);
            case 10:
                AnnotatedString annotatedString = (AnnotatedString) this.first;
                List list2 = (List) this.second;
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                return AnnotatedStringResolveInlineContentKt.a(annotatedString, list2, this.key, composer11, intValue11);
            case 11:
                DiscountsFragment discountsFragment = (DiscountsFragment) this.first;
                EmptyCause emptyCause = (EmptyCause) this.second;
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                return DiscountsFragment.emptyContent(discountsFragment, emptyCause, this.key, composer12, intValue12);
            // Cases 12 and 13 capture the same NotificationsFragment, one paired with a whole List
            // and the other with a single NotificationModel.
            case 12:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.first;
                List list3 = (List) this.second;
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                return NotificationsFragment.notificationListContent(notificationsFragment, list3, this.key, composer13, intValue13);
            case 13:
                NotificationsFragment notificationsFragment2 = (NotificationsFragment) this.first;
                NotificationModel notificationModel = (NotificationModel) this.second;
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                return NotificationsFragment.notificationItemContent(notificationsFragment2, notificationModel, this.key, composer14, intValue14);
            // The captured Function2 is passed to localizedContent as is; this holder does not
            // invoke it, so nested content runs only if the target calls it.
            case 14:
                Localize localize = (Localize) this.first;
                Function2 function22 = (Function2) this.second;
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                return LocalizeKt.localizedContent(localize, function22, this.key, composer15, intValue15);
            case 15:
                Modifier modifier3 = (Modifier) this.first;
                TabModel tabModel = (TabModel) this.second;
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                return TabBarKt.tabContent(modifier3, tabModel, this.key, composer16, intValue16);
            case 16:
                OrderFragment orderFragment = (OrderFragment) this.first;
                OrderModel orderModel = (OrderModel) this.second;
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                return OrderFragment.orderContent(orderFragment, orderModel, this.key, composer17, intValue17);
            case 17:
                OrderFragment orderFragment2 = (OrderFragment) this.first;
                OrderDataModel orderDataModel = (OrderDataModel) this.second;
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                return OrderFragment.orderDataContent(orderFragment2, orderDataModel, this.key, composer18, intValue18);
            case 18:
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) this.first;
                TextContextMenuData textContextMenuData = (TextContextMenuData) this.second;
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                return DefaultTextContextMenuDropdownProvider_androidKt.b(textContextMenuSession, textContextMenuData, this.key, composer19, intValue19);
            // Cases 19 to 22 all reuse a HomeMainPageFragment as first, each paired with a
            // different page element type for second.
            case 19:
                HomeMainPageFragment homeMainPageFragment = (HomeMainPageFragment) this.first;
                MainPageModel mainPageModel = (MainPageModel) this.second;
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                return HomeMainPageFragment.mainPageContent(homeMainPageFragment, mainPageModel, this.key, composer20, intValue20);
            case 20:
                HomeMainPageFragment homeMainPageFragment2 = (HomeMainPageFragment) this.first;
                ImmutableList immutableList = (ImmutableList) this.second;
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                return HomeMainPageFragment.itemsContent(homeMainPageFragment2, immutableList, this.key, composer21, intValue21);
            case 21:
                HomeMainPageFragment homeMainPageFragment3 = (HomeMainPageFragment) this.first;
                CategoriesModel categoriesModel = (CategoriesModel) this.second;
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                return HomeMainPageFragment.categoriesContent(homeMainPageFragment3, categoriesModel, this.key, composer22, intValue22);
            case 22:
                HomeMainPageFragment homeMainPageFragment4 = (HomeMainPageFragment) this.first;
                ValsarexCategory valsarexCategory = (ValsarexCategory) this.second;
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                return HomeMainPageFragment.categoryContent(homeMainPageFragment4, valsarexCategory, this.key, composer23, intValue23);
            case 23:
                // The LazyPagingItems is forwarded without being read here, so any paging state it
                // holds is observed only inside pagedOrdersContent.
                OrdersFragment ordersFragment = (OrdersFragment) this.first;
                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.second;
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                return OrdersFragment.pagedOrdersContent(ordersFragment, lazyPagingItems, this.key, composer24, intValue24);
            case 24:
                MyReviewsFragment myReviewsFragment = (MyReviewsFragment) this.first;
                MyReviewsModel myReviewsModel = (MyReviewsModel) this.second;
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                return MyReviewsFragment.myReviewsContent(myReviewsFragment, myReviewsModel, this.key, composer25, intValue25);
            case 25:
                CheckoutMethodModel checkoutMethodModel = (CheckoutMethodModel) this.first;
                Function3 function3 = (Function3) this.second;
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                return CheckoutMethodsKt.invokeCheckoutMethod(checkoutMethodModel, function3, this.key, composer26, intValue26);
            case 26:
                ReviewsFragment reviewsFragment = (ReviewsFragment) this.first;
                ReviewsModel reviewsModel = (ReviewsModel) this.second;
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                return ReviewsFragment.reviewsContent(reviewsFragment, reviewsModel, this.key, composer27, intValue27);
            case 27:
                Function0 function03 = (Function0) this.first;
                Function0 function04 = (Function0) this.second;
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                return MapClickListenersKt.c(function03, function04, this.key, composer28, intValue28);
            // Unlike every other branch, first is passed on without a cast, so any object type is
            // accepted here. Only second is checked, as a Function3.
            case 28:
                Function3 function32 = (Function3) this.second;
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                return MapEffectKt.a(this.first, function32, this.key, composer29, intValue29);
            // Catches every variant not listed above, so an out-of-range variant is not rejected
            // but reinterpreted as a String and CheckoutShipmentModel pair. Casts let null
            // through, so mismatches fail with ClassCastException only when non-null values of
            // other types are stored.
            default:
                String str2 = (String) this.first;
                CheckoutShipmentModel checkoutShipmentModel = (CheckoutShipmentModel) this.second;
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                return CheckoutShipmentKt.invokeCheckoutShipment(str2, checkoutShipmentModel, this.key, composer30, intValue30);
        }
    }
}
