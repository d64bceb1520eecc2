/*
 * Collects thirty unrelated one-argument static functions behind a single Kotlin Function1 class
 * that holds no state beyond the index picking which one runs. The targets span planner amounts,
 * DAO implementation functions taking a SQLiteConnection, Koin module setup, JSON configuration
 * and Compose library helpers. invoke casts its untyped argument to the type the selected function
 * takes and returns whatever that function returns, so the index and argument type must match or
 * the cast fails.
 */
package app.planner.callbacks;

import android.view.View;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerValue;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import de.belravia.compose.RevealSwipeKt;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import org.koin.core.module.Module;

import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver;
import ua.com.garralor.welvinix.repo.local.db.FreeBusesInfoDao_Impl;
import ua.com.garralor.valsarex.common.filters.FiltersFragment;
import ua.com.garralor.valsarex.repo.comparison.local.ProductCompareDao_Impl;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointsModel;
import ua.com.garralor.altanix.di.DiModuleKt;
import ua.com.garralor.planner.repo.PlannerItem;
import ua.com.garralor.planner.ui.list.PlannerListInteractor;
import ua.com.garralor.planner.ui.list.PlannerListViewModel;
import ua.com.garralor.planner.ui.list.adapter.PlannerItemViewModel;
import ua.com.garralor.profile.ui.baseinfo.BaseInfoFragment;

public final class PlannerStaticFunction1 implements Function1
{
    /**
     * Fixed at construction and the only field, since none of the targets is called on an
     * instance.
     */
    public final int index;

    public PlannerStaticFunction1(final int index) {
        this.index = index;
    }

    public final Object invoke(final Object o) {
        // Every index from 29 upward, and any negative index, lands here; an out-of-range index is
        // not rejected and runs deleteAllCompareRows with its argument cast to SQLiteConnection.
        switch (this.index) {
            default: {
                return ProductCompareDao_Impl.deleteAllCompareRows((SQLiteConnection)o);
            }
            // Cases 28 and 26 also take a SQLiteConnection: one queries articles in use in the
            // compare DAO, the other marks free-bus routes invalid.
            case 28: {
                return ProductCompareDao_Impl.queryArticlesInUse((SQLiteConnection)o);
            }
            // Cases 27 and 15 both take a String: 27 upper-cases filter text and 15 ignores a
            // service-point query change.
            case 27: {
                return FiltersFragment.upperCaseText((String)o);
            }
            case 26: {
                return FreeBusesInfoDao_Impl.setAllRoutesInvalid((SQLiteConnection)o);
            }
            // Two different classes named DiModuleKt are used, so the auth one is written with its
            // full package to avoid clashing with the imported one used by cases 17 and 16.
            case 25: {
                return ua.com.garralor.auth.di.DiModuleKt.configureModule((Module)o);
            }
            // Cases 24 down to 19 call library members named by single letters, and only their
            // argument types are fixed here: a Float, a TextLayoutResult, a
            // SemanticsPropertyReceiver for 22, 21 and 19, and a DrawerValue.
            case 24: {
                return RevealSwipeKt.b((Float)o);
            }
            case 23: {
                return TextKt.d((TextLayoutResult)o);
            }
            case 22: {
                return SurfaceKt.a((SemanticsPropertyReceiver)o);
            }
            case 21: {
                return FloatingActionButtonKt.e((SemanticsPropertyReceiver)o);
            }
            case 20: {
                return DrawerKt.b((DrawerValue)o);
            }
            case 19: {
                return ButtonKt.a((SemanticsPropertyReceiver)o);
            }
            // Case 18 takes a View for the profile base-info binding.
            case 18: {
                return BaseInfoFragment.bindView((View)o);
            }
            case 17: {
                return DiModuleKt.declareMainModule((Module)o);
            }
            // Differs from case 17 only in declaring the stub module instead of the main one on
            // the same imported DiModuleKt.
            case 16: {
                return DiModuleKt.declareStubModule((Module)o);
            }
            case 15: {
                return ServicePointsModel.ignoreQueryChange((String)o);
            }
            // Passes a kotlinx.serialization JsonBuilder to ApiResultResolver.configureJson.
            case 14: {
                return ApiResultResolver.configureJson((JsonBuilder)o);
            }
            // Cases 13 down to 6 call WorkManager DAO implementation members by their
            // single-letter names, each with a SQLiteConnection: six on WorkSpecDao_Impl, then one
            // each on WorkProgressDao_Impl and SystemIdInfoDao_Impl.
            case 13: {
                return WorkSpecDao_Impl.a((SQLiteConnection)o);
            }
            case 12: {
                return WorkSpecDao_Impl.t((SQLiteConnection)o);
            }
            case 11: {
                return WorkSpecDao_Impl.b((SQLiteConnection)o);
            }
            case 10: {
                return WorkSpecDao_Impl.n((SQLiteConnection)o);
            }
            case 9: {
                return WorkSpecDao_Impl.h((SQLiteConnection)o);
            }
            case 8: {
                return WorkSpecDao_Impl.q((SQLiteConnection)o);
            }
            case 7: {
                return WorkProgressDao_Impl.b((SQLiteConnection)o);
            }
            case 6: {
                return SystemIdInfoDao_Impl.b((SQLiteConnection)o);
            }
            // Cases 5, 4 and 3 take a TextFieldValue, an AnimationVector2D and an Offset
            // respectively, again for single-letter library members.
            case 5: {
                return TextFieldSelectionManager.a((TextFieldValue)o);
            }
            case 4: {
                return SelectionMagnifierKt.d((AnimationVector2D)o);
            }
            case 3: {
                return SelectionMagnifierKt.b((Offset)o);
            }
            // Cases 2 and 1 take a PlannerItemViewModel for the bought and active sums in
            // PlannerListViewModel, while case 0 takes a PlannerItem for its total amount in
            // PlannerListInteractor.
            case 2: {
                return PlannerListViewModel.sumAmountForBought((PlannerItemViewModel)o);
            }
            case 1: {
                return PlannerListViewModel.sumAmountForActive((PlannerItemViewModel)o);
            }
            case 0: {
                return PlannerListInteractor.itemTotalAmount((PlannerItem)o);
            }
        }
    }
}
