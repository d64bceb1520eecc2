/*
 * Binds the planner_dialog_reminder_periodicity layout to typed view references. inflate builds
 * the view tree from that layout, optionally adds it to a parent, and hands the new root to bind.
 * bind looks up ten child views by id in a fixed order. It builds the holder only if all ten are
 * found; otherwise it throws and names the first missing id. Callers then read two buttons, six
 * radio buttons, their RadioGroup and a title text view from public final fields, and read the
 * root through getRoot.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.planner.R;

public final class PlannerDialogReminderPeriodicityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its ConstraintLayout type comes from the cast in bind,
   * so a layout with a different root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatRadioButton periodTypeDayRb;

  @NonNull
  public final AppCompatRadioButton periodTypeMonthRb;

  @NonNull
  public final AppCompatRadioButton periodTypeNeverRb;

  @NonNull
  public final AppCompatRadioButton periodTypeTwoWeekRb;

  @NonNull
  public final AppCompatRadioButton periodTypeWeekRb;

  @NonNull
  public final AppCompatRadioButton periodTypeYearRb;

  @NonNull
  public final RadioGroup periodicityRg;

  @NonNull
  public final AppCompatTextView periodicityTitleTv;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after every lookup has
   * returned a non-null view, so no field is ever left null.
   */
  private PlannerDialogReminderPeriodicityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatRadioButton periodTypeDayRb,
      @NonNull AppCompatRadioButton periodTypeMonthRb,
      @NonNull AppCompatRadioButton periodTypeNeverRb,
      @NonNull AppCompatRadioButton periodTypeTwoWeekRb,
      @NonNull AppCompatRadioButton periodTypeWeekRb,
      @NonNull AppCompatRadioButton periodTypeYearRb, @NonNull RadioGroup periodicityRg,
      @NonNull AppCompatTextView periodicityTitleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.periodTypeDayRb = periodTypeDayRb;
    this.periodTypeMonthRb = periodTypeMonthRb;
    this.periodTypeNeverRb = periodTypeNeverRb;
    this.periodTypeTwoWeekRb = periodTypeTwoWeekRb;
    this.periodTypeWeekRb = periodTypeWeekRb;
    this.periodTypeYearRb = periodTypeYearRb;
    this.periodicityRg = periodicityRg;
    this.periodicityTitleTv = periodicityTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerDialogReminderPeriodicityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated view as the return value; with true,
    // LayoutInflater would return the parent instead and bind would search the wrong view. The
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.planner_dialog_reminder_periodicity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerDialogReminderPeriodicityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of the block past the
    // return to the throw below. Example: if cancelBtn is found but confirmBtn is not, id still
    // holds R.id.confirmBtn and the message names that view.
    missingId: {
      id = R.id.cancelBtn;
      // The generic lookup casts to the declared local type, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.periodTypeDayRb;
      AppCompatRadioButton periodTypeDayRb = ViewBindings.findChildViewById(rootView, id);
      if (periodTypeDayRb == null) {
        break missingId;
      }

      id = R.id.periodTypeMonthRb;
      AppCompatRadioButton periodTypeMonthRb = ViewBindings.findChildViewById(rootView, id);
      if (periodTypeMonthRb == null) {
        break missingId;
      }

      id = R.id.periodTypeNeverRb;
      AppCompatRadioButton periodTypeNeverRb = ViewBindings.findChildViewById(rootView, id);
      if (periodTypeNeverRb == null) {
        break missingId;
      }

      id = R.id.periodTypeTwoWeekRb;
      AppCompatRadioButton periodTypeTwoWeekRb = ViewBindings.findChildViewById(rootView, id);
      if (periodTypeTwoWeekRb == null) {
        break missingId;
      }

      id = R.id.periodTypeWeekRb;
      AppCompatRadioButton periodTypeWeekRb = ViewBindings.findChildViewById(rootView, id);
      if (periodTypeWeekRb == null) {
        break missingId;
      }

      id = R.id.periodTypeYearRb;
      AppCompatRadioButton periodTypeYearRb = ViewBindings.findChildViewById(rootView, id);
      if (periodTypeYearRb == null) {
        break missingId;
      }

      id = R.id.periodicityRg;
      RadioGroup periodicityRg = ViewBindings.findChildViewById(rootView, id);
      if (periodicityRg == null) {
        break missingId;
      }

      id = R.id.periodicityTitleTv;
      AppCompatTextView periodicityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (periodicityTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is checked only
      // after all ten children have been found.
      return new PlannerDialogReminderPeriodicityBinding((ConstraintLayout) rootView, cancelBtn,
          confirmBtn, periodTypeDayRb, periodTypeMonthRb, periodTypeNeverRb, periodTypeTwoWeekRb,
          periodTypeWeekRb, periodTypeYearRb, periodicityRg, periodicityTitleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the error message is readable without a lookup table.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
