/*
 * Holds typed references to the views of the cf_categories layout. The root is a LinearLayout, and
 * it contains an AppBar, a header AppBarLayout with title and value TextViews, a RecyclerView and
 * a ProgressBar. Callers either call inflate, which builds the tree and passes its root to bind,
 * or hand an already inflated root straight to bind. bind resolves every child by ID and creates
 * the instance only when all six are present. After that, the final fields stay tied to that
 * single view tree.
 */
package ua.com.garralor.ciamfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.ciamfeedback.R;
import ua.com.garralor.common.view.AppBar;

public final class CfCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final RecyclerView feedbackCategoriesRv;

  @NonNull
  public final AppBarLayout headerAppbar;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerValue;

  @NonNull
  public final ProgressBar loadingPb;

  private CfCategoriesBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull RecyclerView feedbackCategoriesRv, @NonNull AppBarLayout headerAppbar,
      @NonNull TextView headerTitle, @NonNull TextView headerValue, @NonNull ProgressBar loadingPb) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.feedbackCategoriesRv = feedbackCategoriesRv;
    this.headerAppbar = headerAppbar;
    this.headerTitle = headerTitle;
    this.headerValue = headerValue;
    this.loadingPb = loadingPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent fixed to false, so the call returns the new layout root and not
   * the parent. The parent still supplies layout params, and the root is added by hand only when
   * attachToParent is true.
   */
  @NonNull
  public static CfCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cf_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfCategoriesBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the constructor and falls
    // through to the error path below.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.feedbackCategoriesRv;
      RecyclerView feedbackCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCategoriesRv == null) {
        break missingId;
      }

      id = R.id.headerAppbar;
      AppBarLayout headerAppbar = ViewBindings.findChildViewById(rootView, id);
      if (headerAppbar == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headerValue;
      TextView headerValue = ViewBindings.findChildViewById(rootView, id);
      if (headerValue == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new CfCategoriesBinding((LinearLayout) rootView, appbar, feedbackCategoriesRv,
          headerAppbar, headerTitle, headerValue, loadingPb);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing
    // headerTitle yields a message ending in ":id/headerTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
