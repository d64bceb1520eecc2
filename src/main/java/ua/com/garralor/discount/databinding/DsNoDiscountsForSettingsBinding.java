/*
 * Binds the no-discounts layout variant that carries a PrimaryButton: a ConstraintLayout root with
 * a guideline, the button, a description text and an image. It is created only through bind on an
 * existing view. bind looks up the four children in order and builds the binding only when all are
 * present. An absent child ends the lookup at once and throws NullPointerException with that
 * child's resource name.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.PrimaryButton;

public final class DsNoDiscountsForSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * A PrimaryButton from the common view package; the lookup's assignment casts to it, so a plain
   * button under this id fails with ClassCastException.
   */
  @NonNull
  public final PrimaryButton noDiscountsFiltersButton;

  @NonNull
  public final AppCompatTextView noDiscountsFiltersDesc;

  @NonNull
  public final AppCompatImageView noDiscountsFiltersImage;

  private DsNoDiscountsForSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull PrimaryButton noDiscountsFiltersButton,
      @NonNull AppCompatTextView noDiscountsFiltersDesc,
      @NonNull AppCompatImageView noDiscountsFiltersImage) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.noDiscountsFiltersButton = noDiscountsFiltersButton;
    this.noDiscountsFiltersDesc = noDiscountsFiltersDesc;
    this.noDiscountsFiltersImage = noDiscountsFiltersImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsNoDiscountsForSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.noDiscountsFiltersButton;
      PrimaryButton noDiscountsFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (noDiscountsFiltersButton == null) {
        break missingId;
      }

      id = R.id.noDiscountsFiltersDesc;
      AppCompatTextView noDiscountsFiltersDesc = ViewBindings.findChildViewById(rootView, id);
      if (noDiscountsFiltersDesc == null) {
        break missingId;
      }

      id = R.id.noDiscountsFiltersImage;
      AppCompatImageView noDiscountsFiltersImage = ViewBindings.findChildViewById(rootView, id);
      if (noDiscountsFiltersImage == null) {
        break missingId;
      }

      return new DsNoDiscountsForSettingsBinding((ConstraintLayout) rootView, guideline,
          noDiscountsFiltersButton, noDiscountsFiltersDesc, noDiscountsFiltersImage);
    }
    // getResourceName needs id to be a real resource; that holds here, since id is only ever set
    // to one of the four R.id values above before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
