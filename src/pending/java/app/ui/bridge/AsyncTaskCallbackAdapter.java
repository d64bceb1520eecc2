/*
 * Stores a receiver and one argument and forwards them, together with whatever the caller passes
 * in, to static helpers from several callback interfaces. The kind fixed at construction picks the
 * helper in the methods that switch on it, while onComplete and onTransformationInfoUpdate ignore
 * it. The receiver and argument are cast according to kind, so a kind that does not match what was
 * stored makes the cast throw ClassCastException.
 */
package app.ui.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.work.WorkerKt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import io.reactivex.ObservableOnSubscribe;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Deferred;

import ua.com.garralor.altanix.ui.custom.exstension.ReviewKt;

public final class AsyncTaskCallbackAdapter implements TextRangeScopeMeasurePolicy, Continuation, CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener, SynchronizationGuard.CriticalSection, OnCompleteListener, Config.OptionMatcher, ObservableOnSubscribe {
    /**
     * Second value handed to each target; its type depends on kind, for example a Function0 for
     * kind 4 or a Date for kind 2.
     */
    public final Object argument;
    // Selects which target each callback is forwarded to.
    public final int kind;
    /**
     * First value handed to each target, cast to the helper's owner type, such as Executor,
     * Deferred or Uploader.
     */
    public final Object receiver;

    public AsyncTaskCallbackAdapter(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 4:
                return WorkerKt.c((Executor) this.receiver, (Function0) this.argument, completer);
            case 6:
                return CoroutineAdapterKt.a((Deferred) this.receiver, this.argument, completer);
            case 11:
                return CameraX.c((CameraX) this.receiver, (Context) this.argument, completer);
            // Kinds other than 4, 6 and 11 fall here and are read as a SurfaceRequest with an
            // AtomicReference.
            default:
                return SurfaceRequest.g((SurfaceRequest) this.receiver, (AtomicReference) this.argument, completer);
        }
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 7:
                return Uploader.e((Uploader) this.receiver, (Iterable) this.argument);
            // Any kind other than 7 is read as an Uploader with a HashMap.
            default:
                return Uploader.h((Uploader) this.receiver, (HashMap) this.argument);
        }
    }

    /**
     * Ignores kind; the finished Task is passed on with the stored ReviewManager and Activity.
     */
    @Override
    public final void onComplete(Task task) {
        ReviewKt.onRequestReviewComplete((ReviewManager) this.receiver, (Activity) this.argument, task);
    }

    @Override
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor.d((DefaultSurfaceProcessor) this.receiver, (SurfaceRequest) this.argument, transformationInfo);
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 1:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.receiver, (HashMap) this.argument, task);
            case 2:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.receiver, (Date) this.argument, task);
            // Kinds other than 1 and 2 read the argument as another Task, passed beside the
            // finished one.
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.receiver, (Task) this.argument, task);
        }
    }
}
