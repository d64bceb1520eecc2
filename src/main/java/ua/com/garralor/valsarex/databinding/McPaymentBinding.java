/*
 * Binds the payment screen: a LinearLayout holding an app bar, an error view, a loading view and a
 * WebView, letting callers swap between those states by field. Either inflate overload ends in
 * bind, which looks up the four children in order and throws with the first absent id. The short
 * overload inflates with no parent.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.common.view.LoadingView;

/**
 * Binding for R.layout.mc_payment: a LinearLayout holding an app bar, error view, loading view and
 * the WebView.
 */
public final class McPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final WebView webView;

  private McPaymentBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull ErrorView errorView, @NonNull LoadingView loading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.errorView = errorView;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes produce no layout params and nothing is
    // attached; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params even though attaching is deferred to the
    // flag check below; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.mc_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McPaymentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept in id.
    int id;
    // Lookups run appbar, errorView, loading, webView; id always names the step that broke, so the
    // first missing one in this order is reported.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes after every child was found, so a wrong root type
      // throws ClassCastException.
      return new McPaymentBinding((LinearLayout) rootView, appbar, errorView, loading, webView);
    }
    // Converts the stored id to its full resource name for the exception message; only a break
    // gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
