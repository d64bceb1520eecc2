/*
 * Binds a row with an icon, a radio button and a name label in a ConstraintLayout root, exposed
 * both through getRoot and as addSimpleMyTagLayout. inflate creates the tree and delegates to
 * bind. bind checks the three children in the order icon, radio button, label, and reports the
 * first absent one by resource name. Because the constructor is private, a returned holder always
 * has every view set.
 */
package ua.com.garralor.planner.databinding;

import ua.com.garralor.planner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class PlannerTagsSimpleMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addSimpleMyTagIv;

  /**
   * References the same view as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout addSimpleMyTagLayout;

  @NonNull
  public final AppCompatRadioButton addSimpleMyTagNameRb;

  @NonNull
  public final AppCompatTextView addSimpleMyTagNameTv;

  private PlannerTagsSimpleMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addSimpleMyTagIv,
      @NonNull ConstraintLayout addSimpleMyTagLayout,
      @NonNull AppCompatRadioButton addSimpleMyTagNameRb,
      @NonNull AppCompatTextView addSimpleMyTagNameTv) {
    this.rootView = rootView;
    this.addSimpleMyTagIv = addSimpleMyTagIv;
    this.addSimpleMyTagLayout = addSimpleMyTagLayout;
    this.addSimpleMyTagNameRb = addSimpleMyTagNameRb;
    this.addSimpleMyTagNameTv = addSimpleMyTagNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerTagsSimpleMyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planner_tags_simple_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerTagsSimpleMyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the missing one
    int id;
    missingId: {
      id = R.id.addSimpleMyTagIv;
      AppCompatImageView addSimpleMyTagIv = ViewBindings.findChildViewById(rootView, id);
      if (addSimpleMyTagIv == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it sits between lookups without touching id;
      // if the root is not a ConstraintLayout this throws ClassCastException after the icon check
      // passes.
      ConstraintLayout addSimpleMyTagLayout = (ConstraintLayout) rootView;

      id = R.id.addSimpleMyTagNameRb;
      AppCompatRadioButton addSimpleMyTagNameRb = ViewBindings.findChildViewById(rootView, id);
      if (addSimpleMyTagNameRb == null) {
        break missingId;
      }

      id = R.id.addSimpleMyTagNameTv;
      AppCompatTextView addSimpleMyTagNameTv = ViewBindings.findChildViewById(rootView, id);
      if (addSimpleMyTagNameTv == null) {
        break missingId;
      }

      return new PlannerTagsSimpleMyBinding((ConstraintLayout) rootView, addSimpleMyTagIv,
          addSimpleMyTagLayout, addSimpleMyTagNameRb, addSimpleMyTagNameTv);
    }
    // Example: the icon is found but the radio button and label are both absent; the break comes
    // right after id was set to addSimpleMyTagNameRb, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
