/*
 * Gives typed access to the image and name views of the mc_category_details_item layout. inflate
 * builds the tree and hands its root to bind, which finds both children by id and returns a
 * binding, or throws naming the first id absent from the tree. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class McCategoryDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView nameTv;

  private McCategoryDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCategoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the item's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.mc_category_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCategoryDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then name; a break leaves id on the one not found, which the
    // message below reports by resource name.
    missingId: {
      id = R.id.imageIv;
      ImageView imageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new McCategoryDetailsItemBinding((ConstraintLayout) rootView, imageIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
