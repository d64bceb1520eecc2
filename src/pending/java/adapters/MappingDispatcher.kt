/*
 * Packs two captured values and an integer selector into one Function1 object, so a single class
 * can serve thirty different one-argument callbacks. On each invoke, the kind fixed at
 * construction picks a branch. That branch casts the captured first and second values and the
 * incoming argument to the types it expects, then calls its target function. Many branches take a
 * SQLiteConnection as the argument, and others take a Compose scope, an analytics params object or
 * a domain value. No field changes after construction, so the dispatcher keeps no state between
 * calls.
 */
package adapters

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material.DrawerKt
import androidx.compose.material.MutableWindowInsets
import androidx.compose.material.ScaffoldKt
import androidx.compose.material3.ExposedDropdownMenu_androidKt
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.RadioButtonKt
import androidx.compose.runtime.State
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import ua.com.garralor.ciamfeedback.repo.local.db.CategoryDao_Impl
import ua.com.garralor.ciamfeedback.repo.local.db.SubCategoryDao_Impl
import ua.com.garralor.common.analytics.AnalyticsWrapper
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.util.appendMatch
import ua.com.garralor.welvinix.repo.local.db.FreeBusesInfoDao_Impl
import ua.com.garralor.welvinix.repo.local.db.RouteInfoDao_Impl
import ua.com.garralor.welvinix.repo.local.db.RoutePointsDao_Impl
import ua.com.garralor.welvinix.repo.local.db.entity.RouteInfoEntity
import ua.com.garralor.welvinix.repo.local.db.entity.StoreFreeBusInfoEntity
import ua.com.garralor.loyalty.ui.ProfileValidator
import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragment
import ua.com.garralor.loyalty.ui.coupon.list.CouponsModel
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.wishlist.Wishlist
import ua.com.garralor.valsarex.repo.wishlist.WishlistProduct
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo
import ua.com.garralor.valsarex.service.cart.CartItemQty
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.updatePackingOption
import ua.com.garralor.planner.ui.list.PlannerListViewModel
import ua.com.garralor.planner.ui.list.adapter.PlannerItemViewModel

/** Runs the one-argument callback selected by [kind] with the two captured values. */
class MappingDispatcher(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Builds the kind-6 dispatcher with the parameter order reversed from the primary constructor.
     * The callback therefore ends up in second and the packing value in first, which is exactly
     * how branch 6 casts them.
     */
    constructor(
        second: Function1<*, *>,
        first: BigCart.Dodo.Packing.Value,
    ) : this(
        first, second, 6,
    )

    /**
     * Returns whatever the selected target returns. Every cast uses as, so a stored value of the
     * wrong type throws ClassCastException only when invoke runs, not at construction. A null
     * stored for a non-nullable target type also throws. Any kind outside 0 to 28, negatives
     * included, falls through to the else branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // The login type and profile callback are captured, and the Profile arrives as the invoke
        // argument.
        0 -> ProfileValidator.checkNotBlank(
            first as LoginType,
            second as Function1<Profile, kotlin.Unit>,
            value as Profile,
        )

        // The DAO instance and the list are captured, and the SQLiteConnection arrives at call
        // time, so the call uses whatever connection the caller supplies.
        1 -> CategoryDao_Impl.insertCategoriesTx(
            first as CategoryDao_Impl,
            second as kotlin.collections.List<*>,
            value as androidx.sqlite.SQLiteConnection,
        )

        // Same layout as kind 1, for the subcategory DAO.
        2 -> SubCategoryDao_Impl.insertSubCategoriesTx(
            first as SubCategoryDao_Impl,
            second as kotlin.collections.List<*>,
            value as androidx.sqlite.SQLiteConnection,
        )

        // Kinds 3 and 4 both capture the analytics module as second. Only the first value differs,
        // a category here and a link in kind 4, and the params object comes in as the argument.
        3 -> ModuleAnalytics.viewProductsAppsFlyerParams(
            first as Category,
            second as ModuleAnalytics,
            value as AnalyticsWrapper.Companion.Params,
        )

        // Same shape as kind 3, with a Link as the first captured value.
        4 -> ModuleAnalytics.pushOpenedParams(
            first as Link,
            second as ModuleAnalytics,
            value as AnalyticsWrapper.Companion.Params,
        )

        // A String and a product are captured, and the wishlist itself is the argument, so one
        // dispatcher can be applied to successive wishlist values.
        5 -> WishlistRepo.updateWishlist(
            first as String,
            second as WishlistProduct,
            value as Wishlist,
        )

        // Second, the callback, is passed before first, the packing value, which matches the
        // secondary constructor's layout. The Boolean comes from the caller.
        6 -> updatePackingOption(
            second as Function1<BigCart.Dodo.Packing.Value, kotlin.Unit>,
            first as BigCart.Dodo.Packing.Value,
            value as Boolean,
        )

        // The map is cast to java.util.LinkedHashMap specifically, so a map of any other
        // implementation class fails the cast.
        7 -> PlannerListViewModel.applyCategoryInfo(
            first as PlannerListViewModel,
            second as java.util.LinkedHashMap<*, *>,
            value as PlannerItemViewModel,
        )

        // Two no-argument callbacks are captured, and the context-menu session is supplied per
        // call.
        8 -> TextFieldSelectionManager_androidKt.a(
            first as Function0<kotlin.Unit>,
            second as Function0<kotlin.Unit>,
            value as androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession,
        )

        // Kinds 9 to 16 all take the SQLiteConnection as the argument. In 9 to 12, 15 and 16, a
        // DAO instance and one entity are captured.
        9 -> DependencyDao_Impl.b(
            first as DependencyDao_Impl,
            second as Dependency,
            value as androidx.sqlite.SQLiteConnection,
        )

        10 -> PreferenceDao_Impl.b(
            first as PreferenceDao_Impl,
            second as Preference,
            value as androidx.sqlite.SQLiteConnection,
        )

        11 -> SystemIdInfoDao_Impl.d(
            first as SystemIdInfoDao_Impl,
            second as SystemIdInfo,
            value as androidx.sqlite.SQLiteConnection,
        )

        12 -> WorkNameDao_Impl.b(
            first as WorkNameDao_Impl,
            second as WorkName,
            value as androidx.sqlite.SQLiteConnection,
        )

        // Kinds 13 and 14 capture no DAO instance. They capture a state or data value plus a
        // String instead.
        13 -> WorkSpecDao_Impl.c(
            first as WorkInfo.State,
            second as String,
            value as androidx.sqlite.SQLiteConnection,
        )

        14 -> WorkSpecDao_Impl.x(
            first as Data,
            second as String,
            value as androidx.sqlite.SQLiteConnection,
        )

        15 -> WorkSpecDao_Impl.l(
            first as WorkSpecDao_Impl,
            second as WorkSpec,
            value as androidx.sqlite.SQLiteConnection,
        )

        16 -> WorkTagDao_Impl.a(
            first as WorkTagDao_Impl,
            second as WorkTag,
            value as androidx.sqlite.SQLiteConnection,
        )

        // A string and a callback are captured, and the semantics receiver comes from the caller.
        17 -> DrawerKt.g(
            first as String,
            second as Function0<kotlin.Unit>,
            value as androidx.compose.ui.semantics.SemanticsPropertyReceiver,
        )

        // Kinds 18 and 27 have the same shape but cast first to different MutableWindowInsets
        // classes, one from material and one from material3 internal, so a value built for one
        // fails the other's cast.
        18 -> ScaffoldKt.c(
            first as MutableWindowInsets,
            second as WindowInsets,
            value as WindowInsets,
        )

        // Kinds 19 to 22 capture a DAO plus either one entity or a list, with the connection
        // supplied per call.
        19 -> FreeBusesInfoDao_Impl.insertFreeBusInfoTx(
            first as FreeBusesInfoDao_Impl,
            second as StoreFreeBusInfoEntity,
            value as androidx.sqlite.SQLiteConnection,
        )

        // The element type in this cast is erased at runtime, so only the fact that second is a
        // List is checked.
        20 -> RouteInfoDao_Impl.insertRoutesTx(
            first as RouteInfoDao_Impl,
            second as kotlin.collections.List<RouteInfoEntity>,
            value as androidx.sqlite.SQLiteConnection,
        )

        21 -> RouteInfoDao_Impl.insertRouteTx(
            first as RouteInfoDao_Impl,
            second as RouteInfoEntity,
            value as androidx.sqlite.SQLiteConnection,
        )

        // Same list-plus-connection shape as kind 20, for route points.
        22 -> RoutePointsDao_Impl.insertAllStatement(
            first as RoutePointsDao_Impl,
            second as kotlin.collections.List<*>,
            value as androidx.sqlite.SQLiteConnection,
        )

        // First is passed without a cast, so the dispatcher itself places no type requirement on
        // it here.
        23 -> CartService.mergeSyncResult(
            first,
            second as CartItemQty,
            value as CartItemState,
        )

        // A View and a callback are captured, and the DisposableEffectScope is the argument.
        24 -> ExposedDropdownMenu_androidKt.b(
            first as android.view.View,
            second as Function0<kotlin.Unit>,
            value as androidx.compose.runtime.DisposableEffectScope,
        )

        // A Path and the node are captured, and the content draw scope is supplied by the caller.
        25 -> IndicatorLineNode.b(
            first as androidx.compose.ui.graphics.Path,
            second as IndicatorLineNode,
            value as androidx.compose.ui.graphics.drawscope.ContentDrawScope,
        )

        // Both captured values are State<Float?>, and the DrawScope is the argument.
        26 -> RadioButtonKt.a(
            first as State<Float?>,
            second as State<Float?>,
            value as androidx.compose.ui.graphics.drawscope.DrawScope,
        )

        // The material3 counterpart of kind 18, with the same argument layout.
        27 -> androidx.compose.material3.ScaffoldKt.b(
            first as androidx.compose.material3.internal.MutableWindowInsets,
            second as WindowInsets,
            value as WindowInsets,
        )

        // An IntRef and a StringBuilder are captured. Anything carried across repeated
        // invocations, one per MatchResult, therefore lives in those two objects rather than in
        // the dispatcher.
        28 -> appendMatch(
            first as Ref.IntRef,
            second as StringBuilder,
            value as MatchResult,
        )

        else -> CouponsFragment.addCouponItems(
            first as CouponsModel,
            second as CouponsFragment,
            value as LazyListScope,
        )
    }
}
