/*
 * Binds R.layout.common_search_empty into a parent that the caller must supply: inflate attaches
 * the layout's views straight to that parent, then bind looks up two TextViews and an ImageView
 * beneath it. The resulting binding's root is the parent itself, and bind throws naming the first
 * of the three views it cannot find.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.R;

public final class CommonSearchEmptyBinding implements ViewBinding {
  /**
   * The container the views were inflated into, not a view produced by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView messageTv;

  private CommonSearchEmptyBinding(@NonNull View rootView, @NonNull TextView descTv,
      @NonNull ImageView imageIv, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.imageIv = imageIv;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own to return, so a parent is required and a null one is
    // rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_search_empty, parent);
    // Binding against parent rather than an inflated root, because the inflated views now sit
    // directly inside it.
    return bind(parent);
  }

  @NonNull
  public static CommonSearchEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is descTv, imageIv, messageTv; this order decides which id appears in the
      // message when several are absent.
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The binding keeps whatever view was passed as root, which for inflate is the parent.
      return new CommonSearchEmptyBinding(rootView, descTv, imageIv, messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
