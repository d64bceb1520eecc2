/*
 * Binds the view_category_item layout and exposes its image view and SwitchCompat as final fields.
 * Both inflate overloads end in bind, which looks up categoryIv and then categorySw. The first one
 * absent stops the search and is named in a NullPointerException, so a constructed binding always
 * has both views. The layout root must be a ConstraintLayout.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;

public final class ViewCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView categoryIv;

  @NonNull
  public final SwitchCompat categorySw;

  private ViewCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView categoryIv, @NonNull SwitchCompat categorySw) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.categorySw = categorySw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view. The later
    // addView does the attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exit path reports the child that failed. If both
    // children are absent, only categoryIv is named because it is checked first.
    missingId: {
      id = R.id.categoryIv;
      AppCompatImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.categorySw;
      SwitchCompat categorySw = ViewBindings.findChildViewById(rootView, id);
      if (categorySw == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children have been found.
      return new ViewCategoryItemBinding((ConstraintLayout) rootView, categoryIv, categorySw);
    }
    // The numeric id is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
