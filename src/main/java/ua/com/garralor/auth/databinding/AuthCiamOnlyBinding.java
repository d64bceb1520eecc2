/*
 * Binds auth_ciam_only, a FrameLayout that is both the root and ciamContainer, holding an
 * ErrorView, a LoadingView and a WebView. A one-argument inflate lets callers skip the parent
 * entirely. bind resolves error, loading and webView in that order and fails with the resource
 * name of the first one missing.
 */
package ua.com.garralor.auth.databinding;

import ua.com.garralor.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.common.view.LoadingView;

public final class AuthCiamOnlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ciamContainer;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final WebView webView;

  private AuthCiamOnlyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ciamContainer,
      @NonNull ErrorView error, @NonNull LoadingView loading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ciamContainer = ciamContainer;
    this.error = error;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCiamOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the parent is never dereferenced, and the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCiamOnlyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation is never attached directly, so the returned view is always the FrameLayout root
    // that bind expects.
    View root = inflater.inflate(R.layout.auth_ciam_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCiamOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it can never be reported missing; a root that is not
      // a FrameLayout throws ClassCastException before any lookup.
      FrameLayout ciamContainer = (FrameLayout) rootView;
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.webView;
      // This lookup runs last, so the exception names webView only when error and loading were
      // both found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AuthCiamOnlyBinding((FrameLayout) rootView, ciamContainer, error, loading, webView);
    }
    // Reached only by a break, with id holding the last id assigned before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
