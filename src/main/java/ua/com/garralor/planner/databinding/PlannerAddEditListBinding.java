/*
 * Holds typed references to the views of the planner_add_edit_list layout. That layout is a
 * ConstraintLayout root holding a close icon, a confirm button, an inner container, and title and
 * description text inputs, each paired with its TextInputLayout. An instance comes from inflate,
 * which builds the view tree and passes it to bind, or from bind called directly on a tree
 * inflated elsewhere. bind resolves every child by id before constructing, so an instance never
 * exists with a missing view.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class PlannerAddEditListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as dialogRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialogIv;

  @NonNull
  public final FloatingActionButton confirmFab;

  @NonNull
  public final LinearLayoutCompat dialogLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout dialogRootLayout;

  @NonNull
  public final TextInputEditText newListDescriptionEt;

  @NonNull
  public final TextInputLayout newListDescriptionTil;

  @NonNull
  public final TextInputEditText newListTitleEt;

  @NonNull
  public final TextInputLayout newListTitleTil;

  private PlannerAddEditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialogIv, @NonNull FloatingActionButton confirmFab,
      @NonNull LinearLayoutCompat dialogLayout, @NonNull ConstraintLayout dialogRootLayout,
      @NonNull TextInputEditText newListDescriptionEt,
      @NonNull TextInputLayout newListDescriptionTil, @NonNull TextInputEditText newListTitleEt,
      @NonNull TextInputLayout newListTitleTil) {
    this.rootView = rootView;
    this.closeDialogIv = closeDialogIv;
    this.confirmFab = confirmFab;
    this.dialogLayout = dialogLayout;
    this.dialogRootLayout = dialogRootLayout;
    this.newListDescriptionEt = newListDescriptionEt;
    this.newListDescriptionTil = newListDescriptionTil;
    this.newListTitleEt = newListTitleEt;
    this.newListTitleTil = newListTitleTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerAddEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches separately below; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.planner_add_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerAddEditListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search for into id, so a break out of this labeled
    // block leaves id naming the first missing view in this order. For example, a tree without
    // confirmFab passes the first check and exits at the second, with id equal to R.id.confirmFab.
    missingId: {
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

      // Taken from the root by cast rather than by search, so no missing-id check applies; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout dialogRootLayout = (ConstraintLayout) rootView;

      id = R.id.newListDescriptionEt;
      TextInputEditText newListDescriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (newListDescriptionEt == null) {
        break missingId;
      }

      id = R.id.newListDescriptionTil;
      TextInputLayout newListDescriptionTil = ViewBindings.findChildViewById(rootView, id);
      if (newListDescriptionTil == null) {
        break missingId;
      }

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

      return new PlannerAddEditListBinding((ConstraintLayout) rootView, closeDialogIv, confirmFab,
          dialogLayout, dialogRootLayout, newListDescriptionEt, newListDescriptionTil,
          newListTitleEt, newListTitleTil);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into a
    // readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
