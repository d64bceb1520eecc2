/*
 * Bundles three stored objects and a kind so that one instance can serve as any of five callback
 * interfaces, each forwarding the objects to a static method. The interface method that gets
 * called decides the target group, and kind chooses within a group only in attachCompleter and
 * then. The callers must store the objects in the order the intended method casts them, because
 * nothing is checked until the callback fires.
 */
package app.remoteconfig;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.work.ListenableFutureKt;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

public final class TransitionTaskCallback implements Continuation, OnSuccessListener, CallbackToFutureAdapter.Resolver,
        SynchronizationGuard.CriticalSection, CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Objects are stored untyped, so a wrong order, or an instance built for a different interface
     * method, throws ClassCastException only when the callback runs.
     */
    public TransitionTaskCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        // Ignores kind: a cancel passes the two runnables and the transition, in first, second,
        // third order, to FragmentTransitionSupport.a.
        FragmentTransitionSupport.a((Runnable) this.first, (Transition) this.second, (Runnable) this.third);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        switch (i) {
            // Kinds 3 and 4 hand the completer to ListenableFutureKt: kind 3 with a coroutine
            // context, a start mode and a Function2 block, and kind 4 with an executor, a String
            // and a Function0.
            case 3:
                return ListenableFutureKt.b((CoroutineContext) obj, (CoroutineStart) obj2, (Function2) obj3, completer);
            case 4:
                return ListenableFutureKt.d((Executor) obj, (String) obj2, (Function0) obj3, completer);
            case 5:
                return DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) obj, (DynamicRange) obj2, (Map) obj3, completer);
            // Kind 5 uses DefaultSurfaceProcessor, while kinds 0 to 2 and any value above 5 fall
            // here and expect a DualSurfaceProcessor, a DynamicRange and a Map.
            default:
                return DualSurfaceProcessor.i((DualSurfaceProcessor) obj, (DynamicRange) obj2, (Map) obj3, completer);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Runs as the critical section of a SynchronizationGuard and ignores kind, reading the
        // scheduler, transport context and event in stored order.
        return DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The success result is the ConfigContainer, passed last after the handler, task and
        // subscriber stored at construction.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.first, (Task) this.second,
                (RolloutsStateSubscriber) this.third, (ConfigContainer) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        int i = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        // Kinds 0 and 1 pair an owner with two stored tasks plus the finished task, and any other
        // kind treats the stored objects as a completion source, a flag and a cancellation source
        // for CrashlyticsTasks.a.
        switch (i) {
            case 0:
                return FirebaseRemoteConfig.e((FirebaseRemoteConfig) obj, (Task) obj2, (Task) obj3, task);
            case 1:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) obj, (Task) obj2, (Task) obj3, task);
            default:
                return CrashlyticsTasks.a((TaskCompletionSource) obj, (AtomicBoolean) obj2, (CancellationTokenSource) obj3, task);
        }
    }
}
