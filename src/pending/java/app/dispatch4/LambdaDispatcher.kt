/*
 * Routes a one-argument function call to one of many member or extension functions across the app,
 * chosen by a fixed case index given at construction. Each instance pairs a receiver object with
 * that index. invoke casts the receiver and the argument to the types the chosen case expects and
 * returns whatever that call returns. The index-to-call mapping is fixed in code, so callers must
 * supply a target and argument of matching types or the casts fail with ClassCastException.
 */
package app.dispatch4

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import coil3.request.ImageRequestsKt
import coil3.transform.Transformation
import com.google.android.material.tabs.TabLayout
import app.compose.errors.ErrorThrower
import java.util.Date
import kotlin.jvm.internal.Ref
import ua.com.garralor.common.client.dialog.DatePickerFragment
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsActivity
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsNav
import ua.com.garralor.discount.repo.discount.local.db.dao.DiscountDao_Impl
import ua.com.garralor.welvinix.repo.ScheduleRange
import ua.com.garralor.welvinix.ui.route.departureText
import ua.com.garralor.welvinix.ui.route.details.RouteDetailsFragment
import ua.com.garralor.welvinix.ui.route.list.RoutesFragment
import ua.com.garralor.loyalty.ui.registration.profile.EnterProfileFragment
import ua.com.garralor.valsarex.common.filters.FiltersResolver
import ua.com.garralor.valsarex.repo.dodo.DodoSlot
import ua.com.garralor.valsarex.repo.products.local.dao.ProductPopularDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSaleDao_Impl
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSeenDao_Impl
import ua.com.garralor.valsarex.repo.shop.Shop
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldModel
import ua.com.garralor.valsarex.ui.cart.split.onValueChange2
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeFragment
import ua.com.garralor.valsarex.ui.category.tree.Scroller
import ua.com.garralor.valsarex.ui.category.tree.setTopFromCoordinates
import ua.com.garralor.valsarex.ui.dodo.slots.matchesSlot
import ua.com.garralor.valsarex.ui.home.HomeFragment
import ua.com.garralor.valsarex.ui.home.HomeViewModel
import ua.com.garralor.valsarex.ui.product.list.ProductsViewModel
import ua.com.garralor.planner.ui.addtag.extend.DrataTiaPresenter
import ua.com.garralor.planner.ui.addtag.extend.tab.CategoryHeaderViewHolder
import ua.com.garralor.products.ui.base.BaseProductsActivity
import ua.com.garralor.stores.ui.locator.map.StoreMapFragment

/**
 * target becomes the receiver or first parameter of the selected call; caseIndex picks the call,
 * is read on every invoke and never changes.
 */
class LambdaDispatcher(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Example: with caseIndex 16, a ScheduleRange target and a Context argument, invoke returns
     * that range's departureText for that context. Indices 0 to 26 each have their own branch; any
     * other value, negative or above 26, falls to the final branch, which casts target to
     * HomeViewModel and p1 to Shop.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> CatalogsActivity.bridgeSetUpObserversNav(target as CatalogsActivity, p1 as CatalogsNav)
            1 -> ProductsViewModel.applyFiltersResolver(target as ProductsViewModel, p1 as FiltersResolver)
            // Cases 2, 3, 4 and 15 pass an SQLiteConnection to a DAO query and hand back its
            // result as Any?.
            2 -> ProductPopularDao_Impl.queryPopularProducts(target as ProductPopularDao_Impl, p1 as SQLiteConnection)
            3 -> ProductSaleDao_Impl.querySaleProducts(target as ProductSaleDao_Impl, p1 as SQLiteConnection)
            4 -> ProductSeenDao_Impl.querySeenProducts(target as ProductSeenDao_Impl, p1 as SQLiteConnection)
            // Case 5 calls the top-level onValueChange2 with the comment field model as receiver
            // and the new text as its value.
            5 -> onValueChange2(
                target as ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldModel,
                p1 as String
            )

            // Case 6 compares two slots, so both the receiver and the argument must be DodoSlot.
            6 -> (target as DodoSlot).matchesSlot(p1 as DodoSlot)
            7 -> FlowLayoutKt.c(target as MutableVector<*>, p1 as Placeable.PlacementScope)
            // Case 8 expects no argument: only a null p1 reaches the call on the padding values.
            8 ->
                if (p1 == null) {
                    PaddingKt.d(target as PaddingValues)
                } else {
                    // A non-null argument goes to ErrorThrower.throwClassCast; if that call
                    // returns, the branch yields null.
                    ErrorThrower.throwClassCast()
                    null
                }

            9 -> ImageRequestsKt.a(target as Ref.IntRef, p1 as Transformation)
            10 -> EnterProfileFragment.applyGeneralProgress(target as EnterProfileFragment, p1 as Boolean)
            11 -> StoreMapFragment.onSearchQuery(target as StoreMapFragment, p1 as kotlin.String)
            12 -> LazyListMeasureKt.b(target as LazyListMeasuredItemProvider, p1 as Int)
            13 -> LazyListState.c(target as LazyListState, p1 as Float)
            // Case 14 passes the argument uncast, so any value, null included, is accepted here.
            14 -> SnapshotStateObserver.c(target as SnapshotStateObserver, p1)
            15 -> DiscountDao_Impl.readDiscountsInfo(target as DiscountDao_Impl, p1 as SQLiteConnection)
            16 -> (target as ScheduleRange).departureText(p1 as Context)
            // Lists in cases 17, 19 and 26 are cast only to List<*>, so their element types are
            // not checked at this point.
            17 -> CategoryTreeFragment.bindNavMenuItems(target as CategoryTreeFragment, p1 as List<*>)
            18 -> (target as Scroller).setTopFromCoordinates(p1 as LayoutCoordinates)
            19 -> DrataTiaPresenter.applyToolbarCount(target as DrataTiaPresenter, p1 as List<*>)
            20 -> LazyGridState.c(target as LazyGridState, p1 as Float)
            21 -> DatePickerFragment.onDatePicked(target as DatePickerFragment, p1 as Date)
            22 -> RouteDetailsFragment.handleTabSelected(target as RouteDetailsFragment, p1 as TabLayout.Tab)
            23 -> CategoryHeaderViewHolder.applyCollapseState(target as CategoryHeaderViewHolder, p1 as Boolean)
            24 -> BaseProductsActivity.handleBackPress(target as BaseProductsActivity, p1 as OnBackPressedCallback)
            25 -> RoutesFragment.onDirectionOptionSelected(target as RoutesFragment, p1 as Int)
            26 -> HomeFragment.bindShops(target as HomeFragment, p1 as List<*>)
            else -> HomeViewModel.setActiveShop(target as HomeViewModel, p1 as Shop)
        }
    }
}
