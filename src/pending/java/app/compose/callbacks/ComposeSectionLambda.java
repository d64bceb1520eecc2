/*
 * Adapts a four-argument Kotlin function to one of twelve content methods: ten pull-to-refresh
 * contents and two lazy-grid item builders. The constructor fixes caseId and two captured objects.
 * Each invoke call casts the captures and the four runtime arguments to the types the selected
 * method expects, then returns that method's result unchanged. For the refresh cases the second
 * runtime argument is a PullToRefreshState. For the grid cases, 5 and 10, it is the item index
 * boxed as an Integer.
 */
package app.compose.callbacks;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsActivity;
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsModel;
import ua.com.garralor.discount.ui.discounts.DiscountsFragment;
import ua.com.garralor.discount.ui.discounts.DiscountsModel;
import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragment;
import ua.com.garralor.loyalty.ui.coupon.list.CouponsModel;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeKt;
import ua.com.garralor.valsarex.ui.category.tree.Scroller;
import ua.com.garralor.valsarex.ui.category.tree.TileCategoryGroupModel;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesFragment;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesModel;
import ua.com.garralor.valsarex.ui.order.item.OrderFragment;
import ua.com.garralor.valsarex.ui.order.item.OrderModel;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsFragment;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsModel;
import ua.com.garralor.valsarex.ui.product.stores.SyreLinFragment;
import ua.com.garralor.valsarex.ui.product.stores.SyreLinModel;
import ua.com.garralor.valsarex.ui.product.wishlist.WishlistFragment;
import ua.com.garralor.valsarex.ui.product.wishlist.WishlistModel;
import ua.com.garralor.valsarex.ui.review.my.MyReviewsFragment;
import ua.com.garralor.valsarex.ui.review.my.MyReviewsModel;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsFragment;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsModel;
import ua.com.garralor.valsarex.ui.shared.LazyVerticalGridKt;

// Pull-to-refresh and grid item content lambdas; caseId selects the screen, the two captures are its arguments.
public final class ComposeSectionLambda implements Function4 {
    /**
     * Set once at construction. Values 0 through 10 pick a named case, and any other value,
     * negative ones included, falls through to the store-list content in the default branch.
     */
    public final int caseId;
    /**
     * Holds the model in most refresh cases, the fragment in case 8, the paging items in case 5
     * and the Scroller in case 10. Its runtime type must match the cast of the chosen case, or
     * invoke throws ClassCastException.
     */
    public final Object firstCapture;
    /**
     * Holds the second argument of the target: the fragment or activity in most refresh cases, the
     * model in case 8, the item content function in case 5 and the tile group model in case 10.
     */
    public final Object secondCapture;

    /**
     * Parameter order differs from field order, with the captures first and the case last. For
     * example, new ComposeSectionLambda(model, fragment, 0) builds the wishlist refresh content.
     */
    public ComposeSectionLambda(Object firstCapture, Object secondCapture, int caseId) {
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object scope, Object stateOrIndex, Object composer, Object changed) {
        // Every branch passes the generic arguments in the order the Function4 receives them:
        // scope, then state or index, then Composer, then the change flags. The flags are passed
        // on as a boxed Integer and are never unboxed here.
        switch (this.caseId) {
            case 0:
                return WishlistFragment.wishlistRefreshContent((WishlistModel) this.firstCapture, (WishlistFragment) this.secondCapture, (BoxScope) scope, (PullToRefreshState) stateOrIndex, (Composer) composer, (Integer) changed);
            case 1:
                return DiscountsFragment.discountsRefreshContent((DiscountsModel) this.firstCapture, (DiscountsFragment) this.secondCapture, (BoxScope) scope, (PullToRefreshState) stateOrIndex, (Composer) composer, (Integer) changed);
            case 2:
                return OrderFragment.orderRefreshContent((OrderModel) this.firstCapture, (OrderFragment) this.secondCapture, (BoxScope) scope, (PullToRefreshState) stateOrIndex, (Composer) composer, (Integer) changed);
            case 3:
                return MyReviewsFragment.myReviewsRefreshContent((MyReviewsModel) this.firstCapture, (MyReviewsFragment) this.secondCapture, (BoxScope) scope, (PullToRefreshState) stateOrIndex, (Composer) composer, (Integer) changed);
            case 4:
                return ReviewsFragment.reviewsRefreshContent((ReviewsModel) this.firstCapture, (ReviewsFragment) this.secondCapture, (BoxScope) scope, (PullToRefreshState) stateOrIndex, (Composer) composer, (Integer) changed);
            case 5:
                // In this grid item case, stateOrIndex is the item position boxed as an Integer,
                // and the scope is a LazyGridItemScope rather than a BoxScope.
                return LazyVerticalGridKt.pagingGridItem((LazyPagingItems) this.firstCapture, (Function3) this.secondCapture, (LazyGridItemScope) scope, (Integer) stateOrIndex, (Composer) composer, (Integer) changed);
            case 6:
                return CouponsFragment.couponsRefreshContent((CouponsModel) this.firstCapture, (CouponsFragment) this.secondCapture, (BoxScope) scope, (PullToRefreshState) stateOrIndex, (Composer) composer, (Integer) changed);
            case 7:
                return ProductBundleOptionsFragment.bundleOptionsRefreshContent((ProductBundleOptionsModel) this.firstCapture, (ProductBundleOptionsFragment) this.secondCapture, (BoxScope) scope, (PullToRefreshState) stateOrIndex, (Composer) composer, (Integer) changed);
            case 8:
                // The captures are swapped compared with the other refresh cases, so the fragment
                // must go into firstCapture and the model into secondCapture.
                return DodoAddressesFragment.addressesRefreshContent((DodoAddressesFragment) this.firstCapture, (DodoAddressesModel) this.secondCapture, (BoxScope) scope, (PullToRefreshState) stateOrIndex, (Composer) composer, (Integer) changed);
            case 9:
                return CatalogsActivity.catalogsRefreshContent((CatalogsModel) this.firstCapture, (CatalogsActivity) this.secondCapture, (BoxScope) scope, (PullToRefreshState) stateOrIndex, (Composer) composer, (Integer) changed);
            case 10:
                // Like case 5, this case receives an item index and a LazyGridItemScope instead of
                // a refresh state and a BoxScope.
                return CategoryTreeKt.tileCategoryGridItem((Scroller) this.firstCapture, (TileCategoryGroupModel) this.secondCapture, (LazyGridItemScope) scope, (Integer) stateOrIndex, (Composer) composer, (Integer) changed);
            // Reached for caseId 11 and for any value the switch does not list.
            default:
                return SyreLinFragment.storesRefreshContent((SyreLinModel) this.firstCapture, (SyreLinFragment) this.secondCapture, (BoxScope) scope, (PullToRefreshState) stateOrIndex, (Composer) composer, (Integer) changed);
        }
    }
}
