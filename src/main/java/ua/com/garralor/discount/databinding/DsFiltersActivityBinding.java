/*
 * Binds the ds_filters_activity layout. Its LinearLayoutCompat root holds an app bar with a close
 * button, a title and a reset button, plus a FrameLayout with id fragment. inflate builds the tree
 * and passes the root to bind. bind looks up all six children by id in field order and returns the
 * binding, or throws a NullPointerException naming the first id not found.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;



public final class DsFiltersActivityBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout's root element must be of that type
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout filtersAppbar;

  @NonNull
  public final ConstraintLayout filtersAppbarContent;

  @NonNull
  public final AppCompatImageView filtersCloseButton;

  @NonNull
  public final AppCompatButton filtersResetSettings;

  @NonNull
  public final AppCompatTextView filtersTitle;

  /**
   * Uses the same id, fragment, as the FrameLayout in DsDiscountsActivityBinding. Each lookup
   * searches only below its own root view, so the two do not clash.
   */
  @NonNull
  public final FrameLayout fragment;

  private DsFiltersActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout filtersAppbar, @NonNull ConstraintLayout filtersAppbarContent,
      @NonNull AppCompatImageView filtersCloseButton,
      @NonNull AppCompatButton filtersResetSettings, @NonNull AppCompatTextView filtersTitle,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.filtersAppbar = filtersAppbar;
    this.filtersAppbarContent = filtersAppbarContent;
    this.filtersCloseButton = filtersCloseButton;
    this.filtersResetSettings = filtersResetSettings;
    this.filtersTitle = filtersTitle;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DsFiltersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the manual addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ds_filters_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsFiltersActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports the first absent
    // view. For example, if filtersTitle and fragment are both missing, the message names
    // filtersTitle.
    missingId: {
      id = R.id.filtersAppbar;
      AppBarLayout filtersAppbar = ViewBindings.findChildViewById(rootView, id);
      if (filtersAppbar == null) {
        break missingId;
      }

      id = R.id.filtersAppbarContent;
      ConstraintLayout filtersAppbarContent = ViewBindings.findChildViewById(rootView, id);
      if (filtersAppbarContent == null) {
        break missingId;
      }

      id = R.id.filtersCloseButton;
      AppCompatImageView filtersCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersCloseButton == null) {
        break missingId;
      }

      id = R.id.filtersResetSettings;
      AppCompatButton filtersResetSettings = ViewBindings.findChildViewById(rootView, id);
      if (filtersResetSettings == null) {
        break missingId;
      }

      id = R.id.filtersTitle;
      AppCompatTextView filtersTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersTitle == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which satisfies the
      // constructor's non-null parameters.
      return new DsFiltersActivityBinding((LinearLayoutCompat) rootView, filtersAppbar,
          filtersAppbarContent, filtersCloseButton, filtersResetSettings, filtersTitle, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
