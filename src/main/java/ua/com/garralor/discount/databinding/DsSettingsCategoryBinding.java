/*
 * Wraps the views of a settings category row: a LinearLayout holding a checkmark image, an icon
 * image and a label. inflate builds the layout from resources and then hands it to bind. bind
 * resolves the three children by id and throws a NullPointerException naming the first one it
 * cannot find. Because both entry points end in bind, every binding returned has all three fields
 * non-null.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DsSettingsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkmarkIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView labelTv;

  private DsSettingsCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkmarkIv,
      @NonNull ImageView iconIv, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.checkmarkIv = checkmarkIv;
    this.iconIv = iconIv;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards gives the root layout
    // params built for the parent while still returning the row itself rather than the parent.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.ds_settings_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsSettingsCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.checkmarkIv;
      ImageView checkmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkIv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type raises
      // ClassCastException, even after all three lookups have succeeded.
      return new DsSettingsCategoryBinding((LinearLayout) rootView, checkmarkIv, iconIv, labelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
