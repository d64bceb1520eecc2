/*
 * Implements several callback interfaces at once (RxJava Consumer and Function, AndroidX Function,
 * a datatransport critical section, a Firebase deferred handler and a swipe-to-refresh listener),
 * so one class can stand in for many small callbacks across the planner screens and Firebase
 * plumbing. Each instance keeps a target and a variant. The interface method that gets called
 * picks a group of variants, and the variant inside it picks the method and the target's type.
 * apply(), accept() and execute() use disjoint sets of case labels and send anything else to their
 * default branch, while handle() and onRefresh() ignore the variant entirely.
 */
package app.planner.bridge;

import app.compose.bridge.CallbackDispatcher1;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.ui.platform.FocusFinderCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.map.compose.MultiFunction1;
import app.back.press.BackPressHandler;
import app.planner.callbacks.PlannerInteractorFunction1;
import app.wrap.compare.ModuleDispatchLambda;
import usertag.wrappers.EditUserTagPresenterFunction;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemPresenter;
import ua.com.garralor.planner.ui.edit.usertag.EditUserTagPresenter;
import ua.com.garralor.planner.ui.list.PlannerListInteractor;
import ua.com.garralor.planner.ui.list.PlannerListViewModel;
import ua.com.garralor.planner.ui.main.PlannerMainPageFragment;
import ua.com.garralor.planner.ui.main.PlannerMainViewModel;

/**
 * Both io.reactivex.functions.Function and androidx.arch.core.util.Function declare apply(Object),
 * so the single apply() below serves either interface.
 */
public final class PlannerCallbackDispatcher implements Consumer, Function, FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter, SynchronizationGuard.CriticalSection, SwipeRefreshLayout.OnRefreshListener, androidx.arch.core.util.Function, Deferred.DeferredHandler {
    // Selects which callback this shared instance forwards to; the target's type depends on it.
    public final int variant;
    /**
     * Typed as Object because targets range from presenter function objects to Firebase stores;
     * each branch casts it to the type its variant expects.
     */
    public final Object target;

    public PlannerCallbackDispatcher(Object arg, int variant) {
        this.variant = variant;
        this.target = arg;
    }

    @Override
    public final Object apply(Object p0) {
        // Only variants 2, 8, 12 and 15 have explicit cases; every other variant, including the
        // numbers used by accept() or execute(), reaches the default branch, which expects a
        // ModuleDispatchLambda target.
        switch (this.variant) {
            case 2:
                return EditPlannerItemPresenter.mapWithFunction(((MultiFunction1) this.target), p0);
            case 8:
                return EditUserTagPresenter.mapWithFunction(((MultiFunction1) this.target), p0);
            // Variant 12 differs from 8: its target is an EditUserTagPresenterFunction rather than
            // a MultiFunction1, and it goes to a separate mapping method.
            case 12:
                return EditUserTagPresenter.mapWithTagFunction(((EditUserTagPresenterFunction) this.target), p0);
            case 15:
                return PlannerListInteractor.mapWithFunction(((MultiFunction1) this.target), p0);
            default:
                return ((ProcessCameraProvider.Companion) null).a(((ModuleDispatchLambda) this.target), p0);
        }
    }

    @Override
    public final void accept(Object p0) {
        // Cases 1 and 3 to 7 hand an EditPlannerItemPresenterFunction target and the emitted value
        // to six different relay methods, so the variant here picks the relay while the function
        // object's own variant picks the presenter callback.
        switch (this.variant) {
            case 0:
                EditPlannerItemPresenter.relayToCallback(((CallbackDispatcher1) this.target), p0);
                return;
            case 1:
                EditPlannerItemPresenter.relayFirstResult(((EditPlannerItemPresenterFunction) this.target), p0);
                return;
            case 3:
                EditPlannerItemPresenter.relaySecondResult(((EditPlannerItemPresenterFunction) this.target), p0);
                return;
            case 4:
                EditPlannerItemPresenter.relayThirdResult(((EditPlannerItemPresenterFunction) this.target), p0);
                return;
            case 5:
                EditPlannerItemPresenter.relayFourthResult(((EditPlannerItemPresenterFunction) this.target), p0);
                return;
            case 6:
                EditPlannerItemPresenter.relayFifthResult(((EditPlannerItemPresenterFunction) this.target), p0);
                return;
            case 7:
                EditPlannerItemPresenter.relaySixthResult(((EditPlannerItemPresenterFunction) this.target), p0);
                return;
            case 9:
                EditUserTagPresenter.relayFirstResult(((EditUserTagPresenterFunction) this.target), p0);
                return;
            case 10:
                EditUserTagPresenter.relaySecondResult(((EditUserTagPresenterFunction) this.target), p0);
                return;
            case 11:
                EditUserTagPresenter.relayThirdResult(((EditUserTagPresenterFunction) this.target), p0);
                return;
            case 13:
                EditUserTagPresenter.relayFourthResult(((EditUserTagPresenterFunction) this.target), p0);
                return;
            case 14:
                EditUserTagPresenter.relayFifthResult(((EditUserTagPresenterFunction) this.target), p0);
                return;
            case 16:
                PlannerListInteractor.relayFirstResult(((PlannerInteractorFunction1) this.target), p0);
                return;
            case 17:
                PlannerListInteractor.relaySecondResult(((PlannerInteractorFunction1) this.target), p0);
                return;
            case 18:
                PlannerListInteractor.relayThirdResult(((PlannerInteractorFunction1) this.target), p0);
                return;
            case 19:
                PlannerListInteractor.relayFourthResult(((PlannerInteractorFunction1) this.target), p0);
                return;
            // Variant 20 and the default both expect a BackPressHandler target but relay through
            // different view models, the list one here and the main one below.
            case 20:
                PlannerListViewModel.relayResult(((BackPressHandler) this.target), p0);
                return;
            // Any variant without its own case in accept() lands here, so its target must be a
            // BackPressHandler or the cast fails.
            default:
                PlannerMainViewModel.relayResult(((BackPressHandler) this.target), p0);
        }
    }

    @Override
    public final Object execute() {
        // Implements the critical-section callback: cases 22 and 23 call the store's own methods
        // directly, while 24 and the default pass the uploader or work initializer to a static
        // method.
        switch (this.variant) {
            case 22:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 23:
                return ((EventStore) this.target).cleanUp();
            case 24:
                return Uploader.c(((Uploader) this.target));
            default:
                return WorkInitializer.a(((WorkInitializer) this.target));
        }
    }

    /**
     * Ignores the variant, so every instance used as a deferred handler must carry a
     * CrashlyticsNativeComponentDeferredProxy target, which is passed along with the provider.
     */
    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b(((CrashlyticsNativeComponentDeferredProxy) this.target), provider);
    }

    @Override
    public final void onRefresh() {
        // Also ignores the variant, so an instance used as a refresh listener needs a
        // PlannerMainPageFragment target; any other target throws ClassCastException when a
        // refresh happens.
        PlannerMainPageFragment.onRefreshRequested(((PlannerMainPageFragment) this.target));
    }
}
