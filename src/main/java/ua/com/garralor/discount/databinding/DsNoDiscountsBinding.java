/*
 * Binds the no-discounts layout: a ConstraintLayout root with a guideline, a description text, an
 * image, and a Group named noMapData. It is built only through bind, which locates the four
 * children in order and throws naming the first one it cannot find.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DsNoDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView noDiscountsErrorDesc;

  @NonNull
  public final AppCompatImageView noDiscountsImage;

  /**
   * Group and Guideline are ConstraintLayout helper views that draw nothing, yet they are found by
   * id like any child, so a layout without them still fails bind.
   */
  @NonNull
  public final Group noMapData;

  private DsNoDiscountsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatTextView noDiscountsErrorDesc, @NonNull AppCompatImageView noDiscountsImage,
      @NonNull Group noMapData) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.noDiscountsErrorDesc = noDiscountsErrorDesc;
    this.noDiscountsImage = noDiscountsImage;
    this.noMapData = noMapData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsNoDiscountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // DsNoDiscountsForSettingsBinding requires the same guideline id, so each of the two layouts
      // must define its own child under it.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.noDiscountsErrorDesc;
      AppCompatTextView noDiscountsErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (noDiscountsErrorDesc == null) {
        break missingId;
      }

      id = R.id.noDiscountsImage;
      AppCompatImageView noDiscountsImage = ViewBindings.findChildViewById(rootView, id);
      if (noDiscountsImage == null) {
        break missingId;
      }

      id = R.id.noMapData;
      Group noMapData = ViewBindings.findChildViewById(rootView, id);
      if (noMapData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DsNoDiscountsBinding((ConstraintLayout) rootView, guideline, noDiscountsErrorDesc,
          noDiscountsImage, noMapData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
