/*
 * Binds the profile_webview layout: a FrameLayout root holding a WebView and an included loading
 * layout, which is wrapped in its own CommonLoadingBinding. Both inflate overloads end in bind.
 * bind looks up the include first and then the WebView, and throws a NullPointerException naming
 * whichever is missing first.
 */
package ua.com.garralor.profile.databinding;

import ua.com.garralor.profile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.databinding.CommonLoadingBinding;

public final class ProfileWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonLoadingBinding loadingL;

  @NonNull
  public final WebView webview;

  private ProfileWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull CommonLoadingBinding loadingL, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loadingL = loadingL;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileWebviewBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.loadingL;
      // Found as a plain View because it is not stored directly; the binding below wraps it and is
      // stored instead.
      View loadingL = ViewBindings.findChildViewById(rootView, id);
      if (loadingL == null) {
        break missingId;
      }
      // Runs before webview is looked up, so any exception from the nested bind surfaces before a
      // missing WebView would be reported.
      CommonLoadingBinding binding_loadingL = CommonLoadingBinding.bind(loadingL);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException here.
      return new ProfileWebviewBinding((FrameLayout) rootView, binding_loadingL, webview);
    }
    // The id holds the first lookup that failed, so if both views are missing the message names
    // loadingL.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
