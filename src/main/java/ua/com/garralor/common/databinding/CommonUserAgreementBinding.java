/*
 * Binds common_user_agreement, a LinearLayout holding an AppBar, a LoadingView and a WebView.
 * inflate creates it unattached, optionally adds it to parent, and passes it to bind. bind
 * resolves the three children in order and throws NullPointerException naming the first missing
 * id.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.R;
import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.LoadingView;

/**
 * CommonUserAgreementBinding --
 * View Binding class for common_user_agreement.xml
 */
public final class CommonUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final LoadingView loadingL;

  @NonNull
  public final WebView webview;

  private CommonUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull LoadingView loadingL, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loadingL = loadingL;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // later casts to LinearLayout, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.common_user_agreement, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUserAgreementBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loadingL;
      LoadingView loadingL = ViewBindings.findChildViewById(rootView, id);
      if (loadingL == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root throws ClassCastException even
      // after all three children were found.
      return new CommonUserAgreementBinding((LinearLayout) rootView, appBar, loadingL, webview);
    }
    // Reached only via break, so id is the lookup that failed, for example R.id.webview when
    // appBar and loadingL were both found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
