/*
 * Binds the mc_city_search_item layout: a ConstraintLayout root with two TextViews and an
 * ImageView. The inflate overloads build the view tree and pass its root to bind. bind resolves
 * the three children by id and either returns a fully populated binding or throws, naming the
 * first view it could not find.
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

public final class McCitySearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView cityRegionTv;

  @NonNull
  public final ImageView pinIv;

  private McCitySearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityNameTv,
      @NonNull TextView cityRegionTv, @NonNull ImageView pinIv) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.cityRegionTv = cityRegionTv;
    this.pinIv = pinIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so root stays the
    // inflated view instead of parent. When parent is given, it still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.mc_city_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCitySearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is cityNameTv, cityRegionTv, pinIv. If only pinIv is absent, the first two
      // checks pass, id ends as R.id.pinIv and the exception names it.
      id = R.id.cityNameTv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.cityRegionTv;
      TextView cityRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (cityRegionTv == null) {
        break missingId;
      }

      id = R.id.pinIv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      return new McCitySearchItemBinding((ConstraintLayout) rootView, cityNameTv, cityRegionTv,
          pinIv);
    }
    // getResourceName expands the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
