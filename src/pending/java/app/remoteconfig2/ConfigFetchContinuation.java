/*
 * Serves three callback roles from one object that holds two references and a long, with each
 * method casting the references to its own types. then() hands a ConfigFetchHandler, the long, a
 * HashMap and the finished task to ConfigFetchHandler.e. attachCompleter hands a ListenableFuture,
 * a ScheduledExecutorService, the long and the completer to Futures.c. execute hands an Uploader,
 * a TransportContext and the long to Uploader.g.
 */
package app.remoteconfig2;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

/** Shared callback for a config fetch continuation, a future timeout and an upload critical section. */
public final class ConfigFetchContinuation
    implements Continuation, CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection {
  public final Object handler;
  public final Object scheduler;
  public final long timeoutMillis;

  /**
   * Typed constructor matching the casts in then(); its parameter order puts the long before the
   * map, unlike the other constructor.
   */
  public ConfigFetchContinuation(
      final ConfigFetchHandler handler, final long timeoutMillis, final HashMap scheduler) {
    this.handler = handler;
    this.timeoutMillis = timeoutMillis;
    this.scheduler = scheduler;
  }

  /**
   * Untyped constructor whose references must match the casts in whichever method is later called;
   * otherwise non-null values throw ClassCastException.
   */
  public ConfigFetchContinuation(
      final Object handler, final Object scheduler, final long timeoutMillis) {
    this.handler = handler;
    this.scheduler = scheduler;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public Object then(final Task task) {
    return ConfigFetchHandler.e(
        (ConfigFetchHandler) this.handler, this.timeoutMillis, (HashMap) this.scheduler, task);
  }

  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    return Futures.c(
        (ListenableFuture) this.handler,
        (ScheduledExecutorService) this.scheduler,
        this.timeoutMillis,
        completer);
  }

  @Override
  public Object execute() {
    return Uploader.g(
        (Uploader) this.handler, (TransportContext) this.scheduler, this.timeoutMillis);
  }
}
