/*
 * Binds the beacons_item_cashback layout, which is inflated straight into a caller's parent rather
 * than as a standalone view. It exposes two image views and two text views. There is no
 * single-argument inflate, and the bound root is the parent itself.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;

public final class BeaconsItemCashbackBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate that is the caller's parent, so getRoot
   * returns the parent, not a view this layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView valueTv;

  private BeaconsItemCashbackBinding(@NonNull View rootView, @NonNull ImageView bgIv,
      @NonNull ImageView iconIv, @NonNull TextView labelTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.iconIv = iconIv;
    this.labelTv = labelTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsItemCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added directly to it; a null parent fails
    // here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind is given parent and
    // searches its descendants for the four ids.
    inflater.inflate(R.layout.beacons_item_cashback, parent);
    return bind(parent);
  }

  @NonNull
  public static BeaconsItemCashbackBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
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

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // rootView is not cast, so any View works as the root as long as the four children are found
      // under it.
      return new BeaconsItemCashbackBinding(rootView, bgIv, iconIv, labelTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
