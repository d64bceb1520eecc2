/*
 * Binds the edit-user-tag screen layout to typed references. inflate loads
 * R.layout.planner_edit_user_tag and hands the resulting root to bind, which finds ten required
 * child views by id and passes them, with the root, to the private constructor. Callers either
 * inflate through this class or call bind on a view they already inflated. Both paths end in bind,
 * so every instance holds a non-null reference in each field.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.planner.R;

/**
 * Each public field is one child of the bound layout, typed as bind looked it up. The root stays
 * private and is reached through getRoot, whose return type narrows ViewBinding's View to
 * LinearLayoutCompat.
 */
public final class PlannerEditUserTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FloatingActionButton confirmFab;

  @NonNull
  public final AppBarLayout editUserTagAppbar;

  @NonNull
  public final TextInputEditText editUserTagCategoryEt;

  @NonNull
  public final AppCompatImageView editUserTagCategoryIv;

  @NonNull
  public final TextInputLayout editUserTagCategoryTil;

  @NonNull
  public final ConstraintLayout editUserTagLayout;

  @NonNull
  public final TextInputEditText editUserTagNameEt;

  @NonNull
  public final TextInputLayout editUserTagNameTil;

  @NonNull
  public final Toolbar editUserTagToolbar;

  @NonNull
  public final AppCompatImageView selectCategoryArrowIv;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to build an instance;
   * it stores references and checks nothing itself.
   */
  private PlannerEditUserTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FloatingActionButton confirmFab, @NonNull AppBarLayout editUserTagAppbar,
      @NonNull TextInputEditText editUserTagCategoryEt,
      @NonNull AppCompatImageView editUserTagCategoryIv,
      @NonNull TextInputLayout editUserTagCategoryTil, @NonNull ConstraintLayout editUserTagLayout,
      @NonNull TextInputEditText editUserTagNameEt, @NonNull TextInputLayout editUserTagNameTil,
      @NonNull Toolbar editUserTagToolbar, @NonNull AppCompatImageView selectCategoryArrowIv) {
    this.rootView = rootView;
    this.confirmFab = confirmFab;
    this.editUserTagAppbar = editUserTagAppbar;
    this.editUserTagCategoryEt = editUserTagCategoryEt;
    this.editUserTagCategoryIv = editUserTagCategoryIv;
    this.editUserTagCategoryTil = editUserTagCategoryTil;
    this.editUserTagLayout = editUserTagLayout;
    this.editUserTagNameEt = editUserTagNameEt;
    this.editUserTagNameTil = editUserTagNameTil;
    this.editUserTagToolbar = editUserTagToolbar;
    this.selectCategoryArrowIv = selectCategoryArrowIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerEditUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerEditUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, while
    // parent is still used to build the root's layout params. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.planner_edit_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerEditUserTagBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.confirmFab;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type on assignment, so a child with this id but another widget type throws
      // ClassCastException instead of reaching the missing-view error.
      FloatingActionButton confirmFab = ViewBindings.findChildViewById(rootView, id);
      if (confirmFab == null) {
        break missingId;
      }

      id = R.id.editUserTagAppbar;
      AppBarLayout editUserTagAppbar = ViewBindings.findChildViewById(rootView, id);
      if (editUserTagAppbar == null) {
        break missingId;
      }

      id = R.id.editUserTagCategoryEt;
      TextInputEditText editUserTagCategoryEt = ViewBindings.findChildViewById(rootView, id);
      if (editUserTagCategoryEt == null) {
        break missingId;
      }

      id = R.id.editUserTagCategoryIv;
      AppCompatImageView editUserTagCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (editUserTagCategoryIv == null) {
        break missingId;
      }

      id = R.id.editUserTagCategoryTil;
      TextInputLayout editUserTagCategoryTil = ViewBindings.findChildViewById(rootView, id);
      if (editUserTagCategoryTil == null) {
        break missingId;
      }

      id = R.id.editUserTagLayout;
      ConstraintLayout editUserTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (editUserTagLayout == null) {
        break missingId;
      }

      id = R.id.editUserTagNameEt;
      TextInputEditText editUserTagNameEt = ViewBindings.findChildViewById(rootView, id);
      if (editUserTagNameEt == null) {
        break missingId;
      }

      id = R.id.editUserTagNameTil;
      TextInputLayout editUserTagNameTil = ViewBindings.findChildViewById(rootView, id);
      if (editUserTagNameTil == null) {
        break missingId;
      }

      id = R.id.editUserTagToolbar;
      Toolbar editUserTagToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editUserTagToolbar == null) {
        break missingId;
      }

      id = R.id.selectCategoryArrowIv;
      AppCompatImageView selectCategoryArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryArrowIv == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another type throws
      // ClassCastException even after every child was found.
      return new PlannerEditUserTagBinding((LinearLayoutCompat) rootView, confirmFab,
          editUserTagAppbar, editUserTagCategoryEt, editUserTagCategoryIv, editUserTagCategoryTil,
          editUserTagLayout, editUserTagNameEt, editUserTagNameTil, editUserTagToolbar,
          selectCategoryArrowIv);
    }
    // getResourceName gives the full package:id/entry name, e.g. one ending in id/confirmFab when
    // that button is absent.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
