/*
 * Gives typed access to the two views of the mc_credit_preset layout, a description text and an
 * image, under a ConstraintLayout root. The inflate overloads create the tree and hand it to bind.
 * bind checks presetDescriptionTv and then presetIv, and throws an exception naming the first
 * missing ID.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McCreditPresetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView presetDescriptionTv;

  @NonNull
  public final ImageView presetIv;

  /**
   * Private; both views reach it only after bind has found them.
   */
  private McCreditPresetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView presetDescriptionTv, @NonNull ImageView presetIv) {
    this.rootView = rootView;
    this.presetDescriptionTv = presetDescriptionTv;
    this.presetIv = presetIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCreditPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCreditPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams for that parent. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.mc_credit_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCreditPresetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are absent, only presetDescriptionTv is named, because it is looked up first
    // and the break skips the second lookup.
    missingId: {
      id = R.id.presetDescriptionTv;
      TextView presetDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (presetDescriptionTv == null) {
        break missingId;
      }

      id = R.id.presetIv;
      ImageView presetIv = ViewBindings.findChildViewById(rootView, id);
      if (presetIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new McCreditPresetBinding((ConstraintLayout) rootView, presetDescriptionTv, presetIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
