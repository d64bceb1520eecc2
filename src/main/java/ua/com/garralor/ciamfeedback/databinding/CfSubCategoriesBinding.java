/*
 * Binds the views of the cf_sub_categories layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up five required children by id. If any child is absent,
 * bind throws a NullPointerException naming the first one it cannot find. Each resulting object
 * holds the root LinearLayout plus an AppBar, a RecyclerView, an AppBarLayout and two TextViews,
 * all set once in the private constructor. Callers obtain instances only through inflate or bind.
 */
package ua.com.garralor.ciamfeedback.databinding;

import ua.com.garralor.ciamfeedback.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.view.AppBar;

public final class CfSubCategoriesBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final RecyclerView feedbackSubCategoriesRv;

  @NonNull
  public final AppBarLayout headerAppbar;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerValue;

  private CfSubCategoriesBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull RecyclerView feedbackSubCategoriesRv, @NonNull AppBarLayout headerAppbar,
      @NonNull TextView headerTitle, @NonNull TextView headerValue) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.feedbackSubCategoriesRv = feedbackSubCategoriesRv;
    this.headerAppbar = headerAppbar;
    this.headerTitle = headerTitle;
    this.headerValue = headerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CfSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the inflated view itself rather than the
    // parent. Attaching is then done by hand below. parent may be null only when attachToParent is
    // false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.cf_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfSubCategoriesBinding bind(@NonNull View rootView) {
    // "id" keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup breaks out of this block at its first null and skips the rest. For example, if
    // both headerTitle and headerValue are absent, the message names headerTitle.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches, which is what each check below relies on.
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.feedbackSubCategoriesRv;
      RecyclerView feedbackSubCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubCategoriesRv == null) {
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

      // Reached only after all five lookups succeed.
      return new CfSubCategoriesBinding((LinearLayout) rootView, appbar, feedbackSubCategoriesRv,
          headerAppbar, headerTitle, headerValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
