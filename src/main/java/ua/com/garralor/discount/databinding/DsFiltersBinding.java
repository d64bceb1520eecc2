/*
 * Maps the views of the ds_filters layout to typed fields so callers can reach them without doing
 * their own lookups. inflate builds the layout, optionally adds it to a parent, and passes its
 * root to bind. bind resolves nine required ids and passes them to the private constructor only
 * when every one is found. Otherwise it throws a NullPointerException naming the missing id, so no
 * instance ever holds a null field. Only the three-argument inflate is offered, so callers always
 * state the parent and whether to attach.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.custom.seekbar.MultiSeekBar;
import ua.com.garralor.common.view.PrimaryButton;

public final class DsFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView filtersAmountDescription;

  @NonNull
  public final AppCompatTextView filtersAmountFromTitle;

  @NonNull
  public final AppCompatTextView filtersAmountFromValue;

  @NonNull
  public final AppCompatTextView filtersAmountTitle;

  @NonNull
  public final AppCompatTextView filtersAmountToTitle;

  @NonNull
  public final AppCompatTextView filtersAmountToValue;

  @NonNull
  public final PrimaryButton filtersSaveButton;

  @NonNull
  public final MultiSeekBar filtersSeekBar;

  @NonNull
  public final ConstraintLayout filtersSliderContainer;

  /**
   * Private so that instances come only from bind, after each view has been checked to be
   * non-null.
   */
  private DsFiltersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView filtersAmountDescription,
      @NonNull AppCompatTextView filtersAmountFromTitle,
      @NonNull AppCompatTextView filtersAmountFromValue,
      @NonNull AppCompatTextView filtersAmountTitle, @NonNull AppCompatTextView filtersAmountToTitle,
      @NonNull AppCompatTextView filtersAmountToValue, @NonNull PrimaryButton filtersSaveButton,
      @NonNull MultiSeekBar filtersSeekBar, @NonNull ConstraintLayout filtersSliderContainer) {
    this.rootView = rootView;
    this.filtersAmountDescription = filtersAmountDescription;
    this.filtersAmountFromTitle = filtersAmountFromTitle;
    this.filtersAmountFromValue = filtersAmountFromValue;
    this.filtersAmountTitle = filtersAmountTitle;
    this.filtersAmountToTitle = filtersAmountToTitle;
    this.filtersAmountToValue = filtersAmountToValue;
    this.filtersSaveButton = filtersSaveButton;
    this.filtersSeekBar = filtersSeekBar;
    this.filtersSliderContainer = filtersSliderContainer;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers can use that type's
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own top view rather than the parent,
    // which is what bind needs; the parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.ds_filters, parent, false);
    // With attachToParent true, the caller must pass a non-null parent; the view is added as that
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsFiltersBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below with id still set to the view that was missing.
    missingId: {
      id = R.id.filtersAmountDescription;
      AppCompatTextView filtersAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (filtersAmountDescription == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so for example if filtersAmountDescription exists but
      // filtersAmountFromTitle does not, id holds R.id.filtersAmountFromTitle at the break and the
      // later seven are never tried.
      id = R.id.filtersAmountFromTitle;
      AppCompatTextView filtersAmountFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersAmountFromTitle == null) {
        break missingId;
      }

      id = R.id.filtersAmountFromValue;
      AppCompatTextView filtersAmountFromValue = ViewBindings.findChildViewById(rootView, id);
      if (filtersAmountFromValue == null) {
        break missingId;
      }

      id = R.id.filtersAmountTitle;
      AppCompatTextView filtersAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersAmountTitle == null) {
        break missingId;
      }

      id = R.id.filtersAmountToTitle;
      AppCompatTextView filtersAmountToTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersAmountToTitle == null) {
        break missingId;
      }

      id = R.id.filtersAmountToValue;
      AppCompatTextView filtersAmountToValue = ViewBindings.findChildViewById(rootView, id);
      if (filtersAmountToValue == null) {
        break missingId;
      }

      id = R.id.filtersSaveButton;
      PrimaryButton filtersSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersSaveButton == null) {
        break missingId;
      }

      id = R.id.filtersSeekBar;
      MultiSeekBar filtersSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (filtersSeekBar == null) {
        break missingId;
      }

      id = R.id.filtersSliderContainer;
      ConstraintLayout filtersSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersSliderContainer == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here even when all nine children are present.
      return new DsFiltersBinding((LinearLayoutCompat) rootView, filtersAmountDescription,
          filtersAmountFromTitle, filtersAmountFromValue, filtersAmountTitle, filtersAmountToTitle,
          filtersAmountToValue, filtersSaveButton, filtersSeekBar, filtersSliderContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
