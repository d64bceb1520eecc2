/*
 * Routes many unrelated library callbacks to one target object. The constructor fixes a target and
 * a mode. Each callback method casts the target to the type it needs and forwards its arguments.
 * Some methods switch on mode to pick the forwarding call, and others ignore mode. A target whose
 * type does not match the chosen branch fails with ClassCastException when the callback fires.
 */
package app.callbacks3;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.util.Size;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2PresenceSource;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.reminder.ui.ReminderPresenterCallback;

import app.dispatch3.IndexedFunction1;
import app.dispatch4.LambdaDispatcher;

import ua.com.garralor.cloudservices.geo.GeoMapImpl;
import ua.com.garralor.valsarex.ui.address.list.AddressesViewModel;
import ua.com.garralor.valsarex.ui.address.select.SelectAddressViewModel;
import ua.com.garralor.planner.repo.local.db.DbStorage;
import ua.com.garralor.planner.ui.addtag.extend.DrataTiaInteractor;
import ua.com.garralor.planner.ui.addtag.extend.DrataTiaPresenter;
import ua.com.garralor.planner.ui.addtag.extend.tab.CategoryHeaderViewHolder;
import ua.com.garralor.planner.ui.reminder.ReminderPresenter;

import dratatia.DrataTiaInteractorLambda;

public final class CallbackDispatcher
    implements
        ImageAnalysis.Analyzer,
        SwipeRefreshLayout.OnRefreshListener,
        ClusterManager.OnClusterClickListener,
        ResolutionFilter,
        InputConnectionCompat.OnCommitContentListener,
        CameraCharacteristicsProvider,
        CallbackToFutureAdapter.Resolver,
        Deferred.DeferredHandler,
        Continuation,
        Consumer,
        Function {

    /**
     * Held as Object and cast separately in every callback, so one instance serves only the
     * callbacks whose casts its actual type satisfies.
     */
    public final Object target;
    // selects which call a callback forwards to
    public final int mode;

    public CallbackDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object param) {
        // Modes 12 and 13 cast the target to ReminderPresenterCallback, 20 and 21 to
        // DrataTiaInteractorLambda, and 22 and every other value to LambdaDispatcher. A mode such
        // as 6 therefore lands in the default branch here.
        switch (this.mode) {
            case 12:
                ReminderPresenter.acceptViewState(((ReminderPresenterCallback) this.target), param);
                break;
            case 13:
                ReminderPresenter.acceptDataChange(((ReminderPresenterCallback) this.target), param);
                break;
            case 20:
                DrataTiaInteractor.dispatchStorageNext(((DrataTiaInteractorLambda) this.target), param);
                break;
            case 21:
                DrataTiaInteractor.dispatchStorageResult(((DrataTiaInteractorLambda) this.target), param);
                break;
            case 22:
                DrataTiaPresenter.dispatchSelectionNext(((LambdaDispatcher) this.target), param);
                break;
            default:
                CategoryHeaderViewHolder.dispatchCollapseState(((LambdaDispatcher) this.target), param);
                break;
        }
    }

    @Override
    public void analyze(ImageProxy items) {
        // Ignores mode and always casts the target to ImageAnalysis.Analyzer.
        ImageAnalysis.c(((ImageAnalysis.Analyzer) this.target), items);
    }

    @Override
    public Size getDefaultTargetResolution() {
        // Always returns null, whatever the target or mode.
        return null;
    }

    @Override
    public List<Size> filter(List<Size> supportedSizes, int rotationDegrees) {
        // Forwards the size list and rotation unchanged and returns whatever list the target's
        // filter returns.
        return ((ResolutionFilter) this.target).filter(supportedSizes, rotationDegrees);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        return ((InputConnectionCompat.OnCommitContentListener) this.target)
                .onCommitContent(inputContentInfo, flags, opts);
    }

    @Override
    public void onRefresh() {
        // Mode 6 refreshes an AddressesViewModel, and any other mode a SelectAddressViewModel.
        switch (this.mode) {
            case 6:
                ((AddressesViewModel) this.target).refresh();
                break;
            default:
                ((SelectAddressViewModel) this.target).refresh();
                break;
        }
    }

    @Override
    public boolean onClusterClick(Cluster target) {
        // The parameter named target is the clicked cluster, while this.target is the map it is
        // passed to alongside.
        return GeoMapImpl.onClusterClick((GeoMapImpl) this.target, target);
    }

    @Override
    public Object apply(Object item) {
        // Mode 14 and mode 15 each select their own mapper, and every other mode falls through to
        // the user tag mapper. All three cast the target to IndexedFunction1.
        switch (this.mode) {
            case 14:
                return DbStorage.applyPlannerListMapper(((IndexedFunction1) this.target), item);
            case 15:
                return DbStorage.applyPlannerItemMapper(((IndexedFunction1) this.target), item);
            default:
                return DbStorage.applyUserTagMapper(((IndexedFunction1) this.target), item);
        }
    }

    @Override
    public Object then(Task target) throws Exception {
        // Mode 1 expects a SessionReportingCoordinator, 2 a CountDownLatch and 4 a Callable, and
        // any other value a Runnable. So mode 3 casts the target to Runnable. Exceptions from the
        // forwarded call propagate through the throws clause.
        switch (this.mode) {
            case 1:
                return SessionReportingCoordinator.b(((SessionReportingCoordinator) this.target), target);
            case 2:
                return Utils.a(((CountDownLatch) this.target), target);
            case 4:
                return CrashlyticsWorker.b(((Callable) this.target), target);
            default:
                return CrashlyticsWorker.a(((Runnable) this.target), target);
        }
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        // Looks the key up through the CameraCharacteristicsCompat target and returns its value as
        // Object.
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer target) {
        // Mode 7 needs a Camera2CameraControlImpl target, 9 a Camera2PresenceSource, and any other
        // value a CameraX.
        switch (this.mode) {
            case 7:
                return Camera2CameraControlImpl.f(((Camera2CameraControlImpl) this.target), target);
            case 9:
                return Camera2PresenceSource.c(((Camera2PresenceSource) this.target), target);
            default:
                return CameraX.d(((CameraX) this.target), target);
        }
    }

    @Override
    public void handle(Provider deferredListener) {
        // Ignores mode and passes the provider with the target cast to
        // CrashlyticsRemoteConfigListener.
        RemoteConfigDeferredProxy.a(((CrashlyticsRemoteConfigListener) this.target), deferredListener);
    }
}
