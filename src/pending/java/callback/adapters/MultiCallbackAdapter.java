/*
 * Routes callbacks from several libraries, including RxJava, AndroidX futures,
 * SupportSQLiteOpenHelper, SwipeRefreshLayout, Play Services tasks and the MarketingCloudSdk and
 * SFMCSdk ready listeners, through one class holding a target object and a variant number. Most
 * callback methods read variant to decide which static helper or instance receives target. The
 * methods ready, then and create ignore variant and assume target has one fixed type. A caller
 * must pair each variant with both a matching target type and the interface the adapter is
 * registered as. A wrong combination fails with ClassCastException only when the callback fires.
 */
package callback.adapters;

import app.compose.bridge.CallbackDispatcher1;

import app.nortavik.IndexedFunction1;

import android.content.Context;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.events.Event;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

import planner.TagSimplePresenterAction;

import callbacks2.FunctionDispatcher;

import app.planner.bridge.EditPlannerItemPresenterFunction;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.EventListener;

import ua.com.garralor.loyalty.ui.transaction.list.TransactionsFragment;
import ua.com.garralor.main.ui.page.menu.MenuViewModel;
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleInteractor;
import ua.com.garralor.planner.ui.addtag.simple.TagSimplePresenter;
import ua.com.garralor.planner.ui.addtag.simple.adapter.MyTagSimpleViewHolder;
import ua.com.garralor.planner.ui.addtag.simple.adapter.TagSimpleViewHolder;
import ua.com.garralor.planner.ui.addtolist.AddToPlannerListPresenter;
import ua.com.garralor.planner.ui.choosecategory.ChooseCategoriesAdapter;
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemInteractor;
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemPresenter;

/**
 * Variant numbers form one space shared by all callback methods. For example, 10 is meant for
 * apply and 1 for attachCompleter, yet if either adapter were invoked through Consumer, accept
 * would reach its default branch and cast target for acceptDecreaseQuantity.
 */
public final class MultiCallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, CallbackToFutureAdapter.Resolver, SuccessContinuation, MarketingCloudSdk.WhenReadyListener, SFMCSdkReadyListener, CorePixelDp, Consumer, Function, Transformer, SupportSQLiteOpenHelper.Factory, EventListener.Factory {
    /**
     * Selects the branch in whichever callback method runs; ready, then and create never read it.
     */
    public final int variant;
    /**
     * Object the callback forwards to, cast per method and variant. For example, it is a
     * TransactionsFragment for onRefresh variant 0 and an Event for the MarketingCloudSdk ready
     * callback.
     */
    public final Object target;

    /**
     * Takes target first and variant second.
     */
    public MultiCallbackAdapter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        switch (this.variant) {
            case 7:
                TagSimpleInteractor.acceptWithFunction((IndexedFunction1) this.target, obj);
                return;
            case 8:
                TagSimplePresenter.acceptWithAction((TagSimplePresenterAction) this.target, obj);
                return;
            case 9:
                TagSimplePresenter.acceptResultWithAction((TagSimplePresenterAction) this.target, obj);
                return;
            // Uses the same TagSimplePresenterAction target type as 8, 9 and apply variant 10, but
            // hands the emitted value to a different static helper.
            case 11:
                TagSimplePresenter.acceptUpdateWithAction((TagSimplePresenterAction) this.target, obj);
                return;
            // Variants 13, 14 and 18 all expect a CallbackDispatcher1 target and differ only in
            // which view-holder helper receives it along with the emitted item.
            case 13:
                MyTagSimpleViewHolder.invokeBindCallback((CallbackDispatcher1) this.target, obj);
                return;
            case 14:
                TagSimpleViewHolder.invokeBindCallback((CallbackDispatcher1) this.target, obj);
                return;
            case 16:
                AddToPlannerListPresenter.invokeListener((FunctionDispatcher) this.target, obj);
                return;
            case 18:
                ChooseCategoriesAdapter.ViewHolder.invokeFunction((CallbackDispatcher1) this.target, obj);
                return;
            case 20:
                EditPlannerItemInteractor.forwardToFunction((FunctionDispatcher) this.target, obj);
                return;
            // Variants 22 to 28 and the default all cast target to
            // EditPlannerItemPresenterFunction, each pairing it with the emitted value in a
            // separate presenter helper.
            case 22:
                EditPlannerItemPresenter.acceptPlannerItem((EditPlannerItemPresenterFunction) this.target, obj);
                return;
            case 23:
                EditPlannerItemPresenter.acceptPlannerListItem((EditPlannerItemPresenterFunction) this.target, obj);
                return;
            case 24:
                EditPlannerItemPresenter.acceptCategoryChange((EditPlannerItemPresenterFunction) this.target, obj);
                return;
            case 25:
                EditPlannerItemPresenter.acceptMeasureUnitChange((EditPlannerItemPresenterFunction) this.target, obj);
                return;
            case 26:
                EditPlannerItemPresenter.acceptAmountUpdate((EditPlannerItemPresenterFunction) this.target, obj);
                return;
            case 27:
                EditPlannerItemPresenter.acceptQuantityUpdate((EditPlannerItemPresenterFunction) this.target, obj);
                return;
            case 28:
                EditPlannerItemPresenter.acceptIncreaseQuantity((EditPlannerItemPresenterFunction) this.target, obj);
                return;
            default:
                EditPlannerItemPresenter.acceptDecreaseQuantity((EditPlannerItemPresenterFunction) this.target, obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        switch (this.variant) {
            case 10:
                return TagSimplePresenter.mapWithFunction((TagSimplePresenterAction) this.target, obj);
            case 12:
                // The only branch of apply that also casts the incoming value, so an emission that
                // is not a SessionEvent fails here with ClassCastException.
                return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
            default:
                return EditPlannerItemPresenter.mapPlannerListItem((EditPlannerItemPresenterFunction) this.target, obj);
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Variant 1 expects a CameraRepository target; every other value is treated as a
        // LiveDataObservable. The helper's return value is handed back to CallbackToFutureAdapter
        // unchanged.
        switch (this.variant) {
            case 1:
                return CameraRepository.b((CameraRepository) this.target, completer);
            default:
                return LiveDataObservable.c((LiveDataObservable) this.target, completer);
        }
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion) null).a((Context) this.target, configuration);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Variant 0 calls the fragment's static refresh helper. Any other value casts target to
        // MenuViewModel and calls refresh on it directly.
        switch (this.variant) {
            case 0:
                TransactionsFragment.refreshTransactions((TransactionsFragment) this.target);
                return;
            default:
                ((MenuViewModel) this.target).refresh();
                return;
        }
    }

    @Override // com.salesforce.marketingcloud.MarketingCloudSdk.WhenReadyListener
    public void ready(MarketingCloudSdk marketingCloudSdk) {
        Event event = (Event) this.target;
        marketingCloudSdk.getEventManager().track(event);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override // com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
    public void ready(SFMCSdk sFMCSdk) {
        SFMCSdk.Companion.b((com.salesforce.marketingcloud.sfmcsdk.components.events.Event[]) this.target, sFMCSdk);
    }
}
