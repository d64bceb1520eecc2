/*
 * Binds the city dropdown spinner layout to a Guideline and an AppCompatTextView title. inflate
 * builds the layout, optionally attaches it, then calls bind. bind checks the guideline first and
 * then the title; if either is missing it throws a NullPointerException naming that id. When both
 * exist, it wraps the root, which must be a ConstraintLayout.
 */
package ua.com.garralor.stores.databinding;

import ua.com.garralor.stores.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class StoresCityDropdownSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline spinnerViewGuideline;

  @NonNull
  public final AppCompatTextView spinnerViewTitle;

  private StoresCityDropdownSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline spinnerViewGuideline, @NonNull AppCompatTextView spinnerViewTitle) {
    this.rootView = rootView;
    this.spinnerViewGuideline = spinnerViewGuideline;
    this.spinnerViewTitle = spinnerViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresCityDropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.stores_city_dropdown_spinner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresCityDropdownSpinnerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves the block with id set to the child that failed; reaching the return means
    // both lookups succeeded.
    missingId: {
      id = R.id.spinnerViewGuideline;
      Guideline spinnerViewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (spinnerViewGuideline == null) {
        break missingId;
      }

      id = R.id.spinnerViewTitle;
      AppCompatTextView spinnerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is a different view group.
      return new StoresCityDropdownSpinnerBinding((ConstraintLayout) rootView, spinnerViewGuideline,
          spinnerViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
