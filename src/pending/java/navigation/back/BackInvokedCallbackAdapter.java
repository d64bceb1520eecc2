package navigation.back;

import android.window.OnBackInvokedCallback;

import androidx.navigationevent.OnBackInvokedInput;

/** Forwards the framework back callback to a navigation-event input or to a plain runnable. */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
  public final int kind;
  public final Object target;

  /** Creates a callback adapter; kind 0 expects an OnBackInvokedInput, any other kind a Runnable. */
  public BackInvokedCallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onBackInvoked() {
    // A target that doesn't match its kind fails with ClassCastException here.
    switch (kind) {
      case 0:
        OnBackInvokedInput.a((OnBackInvokedInput) target);
        return;
      default:
        ((Runnable) target).run();
        return;
    }
  }
}
