/*
 * Binds the planner_reminder layout to typed references for its seventeen required child views.
 * inflate turns the layout resource into a view tree and may attach it to a parent, and bind then
 * resolves every child by ID in a fixed order before building the binding. The binding keeps only
 * final references, and getRoot returns the ConstraintLayout root that callers put on screen. A
 * missing ID or a root of another type makes bind throw rather than return, so every public field
 * is non-null on any instance that exists.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.planner.R;

public final class PlannerReminderBinding implements ViewBinding {
  /**
   * Root view, private and returned only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Typed as AppCompatTextView, unlike the other three dividers, which are plain View. The layout
   * element for this ID must be a text view or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final AppBarLayout reminderAppBar;

  @NonNull
  public final AppCompatImageView reminderDayIv;

  @NonNull
  public final AppCompatTextView reminderDayTitleTv;

  @NonNull
  public final AppCompatTextView reminderDayValueTv;

  @NonNull
  public final AppCompatImageView reminderPeriodIv;

  @NonNull
  public final AppCompatTextView reminderPeriodTitleTv;

  @NonNull
  public final AppCompatTextView reminderPeriodValueTv;

  @NonNull
  public final SwitchCompat reminderSw;

  @NonNull
  public final AppCompatTextView reminderSwitchTitleTv;

  @NonNull
  public final AppCompatImageView reminderTimeIv;

  @NonNull
  public final AppCompatTextView reminderTimeTitleTv;

  @NonNull
  public final AppCompatTextView reminderTimeValueTv;

  @NonNull
  public final Toolbar reminderToolBar;

  /**
   * Only bind calls this, after every lookup has returned non-null. The argument order must match
   * the order of the fields it fills.
   */
  private PlannerReminderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull AppCompatTextView divider3, @NonNull View divider4,
      @NonNull AppBarLayout reminderAppBar, @NonNull AppCompatImageView reminderDayIv,
      @NonNull AppCompatTextView reminderDayTitleTv, @NonNull AppCompatTextView reminderDayValueTv,
      @NonNull AppCompatImageView reminderPeriodIv, @NonNull AppCompatTextView reminderPeriodTitleTv,
      @NonNull AppCompatTextView reminderPeriodValueTv, @NonNull SwitchCompat reminderSw,
      @NonNull AppCompatTextView reminderSwitchTitleTv, @NonNull AppCompatImageView reminderTimeIv,
      @NonNull AppCompatTextView reminderTimeTitleTv, @NonNull AppCompatTextView reminderTimeValueTv,
      @NonNull Toolbar reminderToolBar) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.reminderAppBar = reminderAppBar;
    this.reminderDayIv = reminderDayIv;
    this.reminderDayTitleTv = reminderDayTitleTv;
    this.reminderDayValueTv = reminderDayValueTv;
    this.reminderPeriodIv = reminderPeriodIv;
    this.reminderPeriodTitleTv = reminderPeriodTitleTv;
    this.reminderPeriodValueTv = reminderPeriodValueTv;
    this.reminderSw = reminderSw;
    this.reminderSwitchTitleTv = reminderSwitchTitleTv;
    this.reminderTimeIv = reminderTimeIv;
    this.reminderTimeTitleTv = reminderTimeTitleTv;
    this.reminderTimeValueTv = reminderTimeValueTv;
    this.reminderToolBar = reminderToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false gives the root layout params for that parent
    // but keeps inflate returning the layout root itself. Attachment then happens in the branch
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.planner_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerReminderBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break skips the constructor call and jumps to the error code below
    // the block, with id still naming the view that was not found.
    missingId: {
      id = R.id.divider1;
      // Resolved as a plain View, so any view class at this ID is accepted.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      // The lookup's generic return is cast to AppCompatTextView on assignment. A different view
      // class here throws ClassCastException rather than reaching the null check.
      AppCompatTextView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.reminderAppBar;
      AppBarLayout reminderAppBar = ViewBindings.findChildViewById(rootView, id);
      if (reminderAppBar == null) {
        break missingId;
      }

      id = R.id.reminderDayIv;
      AppCompatImageView reminderDayIv = ViewBindings.findChildViewById(rootView, id);
      if (reminderDayIv == null) {
        break missingId;
      }

      id = R.id.reminderDayTitleTv;
      AppCompatTextView reminderDayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderDayTitleTv == null) {
        break missingId;
      }

      id = R.id.reminderDayValueTv;
      AppCompatTextView reminderDayValueTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderDayValueTv == null) {
        break missingId;
      }

      id = R.id.reminderPeriodIv;
      AppCompatImageView reminderPeriodIv = ViewBindings.findChildViewById(rootView, id);
      if (reminderPeriodIv == null) {
        break missingId;
      }

      id = R.id.reminderPeriodTitleTv;
      AppCompatTextView reminderPeriodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderPeriodTitleTv == null) {
        break missingId;
      }

      id = R.id.reminderPeriodValueTv;
      AppCompatTextView reminderPeriodValueTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderPeriodValueTv == null) {
        break missingId;
      }

      id = R.id.reminderSw;
      // Looked up as SwitchCompat. A layout element of another class at this ID fails on
      // assignment.
      SwitchCompat reminderSw = ViewBindings.findChildViewById(rootView, id);
      if (reminderSw == null) {
        break missingId;
      }

      id = R.id.reminderSwitchTitleTv;
      AppCompatTextView reminderSwitchTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitchTitleTv == null) {
        break missingId;
      }

      id = R.id.reminderTimeIv;
      AppCompatImageView reminderTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeIv == null) {
        break missingId;
      }

      id = R.id.reminderTimeTitleTv;
      AppCompatTextView reminderTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.reminderTimeValueTv;
      AppCompatTextView reminderTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeValueTv == null) {
        break missingId;
      }

      id = R.id.reminderToolBar;
      Toolbar reminderToolBar = ViewBindings.findChildViewById(rootView, id);
      if (reminderToolBar == null) {
        break missingId;
      }

      // All seventeen children were found. The root is cast to ConstraintLayout here, so a root of
      // another class throws ClassCastException even though every child lookup passed.
      return new PlannerReminderBinding((ConstraintLayout) rootView, divider1, divider2, divider3,
          divider4, reminderAppBar, reminderDayIv, reminderDayTitleTv, reminderDayValueTv,
          reminderPeriodIv, reminderPeriodTitleTv, reminderPeriodValueTv, reminderSw,
          reminderSwitchTitleTv, reminderTimeIv, reminderTimeTitleTv, reminderTimeValueTv,
          reminderToolBar);
    }
    // Turns the numeric ID left in id into its package:type/entry resource name for the message.
    // For example, a layout without reminderSw yields a name ending in id/reminderSw.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with a message naming the missing ID, so a layout change that
    // drops a view fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
