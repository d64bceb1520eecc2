/*
 * Binds the views of the planner_add_to_list layout to final fields. inflate builds the layout and
 * hands its root to bind, which resolves eight child ids in a fixed order and builds the binding
 * only when all are found. The root fills two fields, rootView and dialogRootLayout, and the first
 * missing id is reported in a NullPointerException.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.planner.R;

/**
 * Instances come only from inflate with an explicit parent and attach flag, or from bind on an
 * existing view.
 */
public final class PlannerAddToListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout choosePlannerListFl;

  @NonNull
  public final AppCompatImageView closeDialogIv;

  @NonNull
  public final FloatingActionButton confirmFab;

  @NonNull
  public final LinearLayoutCompat dialogLayout;

  /**
   * Holds the same object as rootView, so work done through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout dialogRootLayout;

  @NonNull
  public final TextInputEditText newListTitleEt;

  @NonNull
  public final TextInputLayout newListTitleTil;

  @NonNull
  public final Spinner plannerListSpinner;

  @NonNull
  public final AppCompatImageView plannerListSpinnerIcon;

  /**
   * Takes views already resolved by bind and checks none of them.
   */
  private PlannerAddToListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout choosePlannerListFl, @NonNull AppCompatImageView closeDialogIv,
      @NonNull FloatingActionButton confirmFab, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull ConstraintLayout dialogRootLayout, @NonNull TextInputEditText newListTitleEt,
      @NonNull TextInputLayout newListTitleTil, @NonNull Spinner plannerListSpinner,
      @NonNull AppCompatImageView plannerListSpinnerIcon) {
    this.rootView = rootView;
    this.choosePlannerListFl = choosePlannerListFl;
    this.closeDialogIv = closeDialogIv;
    this.confirmFab = confirmFab;
    this.dialogLayout = dialogLayout;
    this.dialogRootLayout = dialogRootLayout;
    this.newListTitleEt = newListTitleEt;
    this.newListTitleTil = newListTitleTil;
    this.plannerListSpinner = plannerListSpinner;
    this.plannerListSpinnerIcon = plannerListSpinnerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static PlannerAddToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root, which bind needs; passing parent
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.planner_add_to_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerAddToListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a failed lookup leaves it naming that view for the
      // message.
      id = R.id.choosePlannerListFl;
      FrameLayout choosePlannerListFl = ViewBindings.findChildViewById(rootView, id);
      if (choosePlannerListFl == null) {
        break missingId;
      }

      id = R.id.closeDialogIv;
      AppCompatImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.confirmFab;
      FloatingActionButton confirmFab = ViewBindings.findChildViewById(rootView, id);
      if (confirmFab == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      LinearLayoutCompat dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById looks only among the root's
      // children, so it is taken by cast instead; it can never be missing, but a
      // non-ConstraintLayout root throws ClassCastException here, before the remaining lookups.
      ConstraintLayout dialogRootLayout = (ConstraintLayout) rootView;

      id = R.id.newListTitleEt;
      TextInputEditText newListTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (newListTitleEt == null) {
        break missingId;
      }

      id = R.id.newListTitleTil;
      TextInputLayout newListTitleTil = ViewBindings.findChildViewById(rootView, id);
      if (newListTitleTil == null) {
        break missingId;
      }

      id = R.id.plannerListSpinner;
      Spinner plannerListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (plannerListSpinner == null) {
        break missingId;
      }

      id = R.id.plannerListSpinnerIcon;
      AppCompatImageView plannerListSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (plannerListSpinnerIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is passed twice, once per root
      // field.
      return new PlannerAddToListBinding((ConstraintLayout) rootView, choosePlannerListFl,
          closeDialogIv, confirmFab, dialogLayout, dialogRootLayout, newListTitleEt, newListTitleTil,
          plannerListSpinner, plannerListSpinnerIcon);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
