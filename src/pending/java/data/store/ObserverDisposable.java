package data.store;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

/** Single {@code DisposableHandle} implementation for a file-observer registration and a
 * handler-posted runnable; the [kind] selects which teardown to perform. */
public final class ObserverDisposable implements DisposableHandle {
  /**
   * For code 0 this must be a String, otherwise a HandlerContext; the matching callback is a
   * Function1 or a Runnable.
   */
  public final Object subject;

  public final Object callback;

  public final int kind;

  public ObserverDisposable(Object obj, Object obj2, int i) {
    this.kind = i;
    this.subject = obj;
    this.callback = obj2;
  }

  @Override // kotlinx.coroutines.DisposableHandle
  public final void dispose() {
    // Dispose performs exactly the one teardown chosen by kind; any non-zero code takes the
    // handler path, and wrong field types fail with ClassCastException.
    switch (this.kind) {
      case 0:
        MulticastFileObserver.Companion.a((String) this.subject, (Function1) this.callback);
        break;
      default:
        HandlerContext.b((HandlerContext) this.subject, (Runnable) this.callback);
        break;
    }
  }
}
