/*
 * Wraps the about_faq layout, whose root view is itself a WebView, so rootView and webview point
 * at the same object. inflate builds the tree unattached, adds it to the parent only when asked,
 * then hands the root to bind, which casts it and builds the holder.
 */
package ua.com.garralor.about.databinding;

import ua.com.garralor.about.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;



public final class AboutFaqBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webview;

  private AboutFaqBinding(@NonNull WebView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFaqBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, which is what bind
    // needs. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.about_faq, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is accepted when attachToParent is
      // false but throws NullPointerException when it is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFaqBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up; the cast throws ClassCastException if the view passed
    // in is not a WebView.
    WebView webview = (WebView) rootView;

    return new AboutFaqBinding((WebView) rootView, webview);
  }
}
