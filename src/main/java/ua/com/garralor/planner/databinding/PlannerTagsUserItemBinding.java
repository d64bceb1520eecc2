/*
 * Binds a user-tag row: an edit button, a check box and a name label inside a ConstraintLayout
 * root that doubles as userTagItemLayout. inflate builds the layout and passes it to bind. bind
 * resolves the children by id and throws a NullPointerException naming the first one missing, so
 * any holder returned has all views present.
 */
package ua.com.garralor.planner.databinding;

import ua.com.garralor.planner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class PlannerTagsUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton userTagEditBtn;

  @NonNull
  public final AppCompatCheckBox userTagItemCheckBtn;

  @NonNull
  public final ConstraintLayout userTagItemLayout;

  /**
   * Typed AppCompatTextView; bind's implicit cast requires the view with id userTagItemNameIv to
   * be of that class.
   */
  @NonNull
  public final AppCompatTextView userTagItemNameIv;

  private PlannerTagsUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton userTagEditBtn,
      @NonNull AppCompatCheckBox userTagItemCheckBtn,
      @NonNull ConstraintLayout userTagItemLayout,
      @NonNull AppCompatTextView userTagItemNameIv) {
    this.rootView = rootView;
    this.userTagEditBtn = userTagEditBtn;
    this.userTagItemCheckBtn = userTagItemCheckBtn;
    this.userTagItemLayout = userTagItemLayout;
    this.userTagItemNameIv = userTagItemNameIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerTagsUserItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the row is added to parent
    // afterwards, so parent must then be non-null, while with false parent only supplies layout
    // params and may be null.
    View root = inflater.inflate(R.layout.planner_tags_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerTagsUserItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the missing one
    int id;
    missingId: {
      id = R.id.userTagEditBtn;
      AppCompatImageButton userTagEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (userTagEditBtn == null) {
        break missingId;
      }

      id = R.id.userTagItemCheckBtn;
      AppCompatCheckBox userTagItemCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (userTagItemCheckBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id still names userTagItemCheckBtn here; a root that
      // is not a ConstraintLayout throws ClassCastException after the first two lookups succeed.
      ConstraintLayout userTagItemLayout = (ConstraintLayout) rootView;

      id = R.id.userTagItemNameIv;
      AppCompatTextView userTagItemNameIv = ViewBindings.findChildViewById(rootView, id);
      if (userTagItemNameIv == null) {
        break missingId;
      }

      return new PlannerTagsUserItemBinding((ConstraintLayout) rootView, userTagEditBtn,
          userTagItemCheckBtn, userTagItemLayout, userTagItemNameIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
