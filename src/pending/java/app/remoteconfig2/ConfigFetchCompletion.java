/*
 * Bundles five captured values for two unrelated callbacks, each of which reads the same fields as
 * different types. As a Task continuation, then() passes them to ConfigFetchHandler.a as a
 * ConfigFetchHandler, two Tasks, a Date and a Map, along with the finished task. As a future
 * resolver, attachCompleter passes them to OperationKt.a as an Executor, Tracer, String, Function0
 * and MutableLiveData, along with the completer. Calling the method that does not match the stored
 * values throws ClassCastException for non-null fields.
 */
package app.remoteconfig2;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/** Shared callback for a config fetch continuation and a work operation resolver. */
public final class ConfigFetchCompletion implements Continuation, CallbackToFutureAdapter.Resolver {
  /**
   * The field names follow the attachCompleter reading; in then() this field is the
   * ConfigFetchHandler.
   */
  public final Object executor;
  public final Object tracer;
  public final Object key;
  public final Object liveData;
  public final Object result;

  public ConfigFetchCompletion(
      final Object executor,
      final Object tracer,
      final Object key,
      final Object liveData,
      final Object result) {
    this.executor = executor;
    this.tracer = tracer;
    this.key = key;
    this.liveData = liveData;
    this.result = result;
  }

  @Override
  public Object then(final Task task) {
    return ConfigFetchHandler.a(
        (ConfigFetchHandler) this.executor,
        (Task) this.tracer,
        (Task) this.key,
        (Date) this.liveData,
        (Map) this.result,
        task);
  }

  @Override
  public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
    return OperationKt.a(
        (Executor) this.executor,
        (Tracer) this.tracer,
        (String) this.key,
        (Function0) this.liveData,
        (MutableLiveData) this.result,
        completer);
  }
}
