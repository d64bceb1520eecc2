/*
 * Gives typed access to the views of the mc_category_details_group_item layout: a collapse icon, a
 * divider and a title. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by id and returns a binding holding all three, or throws naming the first id it could
 * not find. bind casts the root to ConstraintLayout, so it must be given that layout's own root
 * view.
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


public final class McCategoryDetailsGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collapseIv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleTv;

  private McCategoryDetailsGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collapseIv, @NonNull View divider, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.collapseIv = collapseIv;
    this.divider = divider;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCategoryDetailsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind gets the layout's own root
    // even when attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mc_category_details_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCategoryDetailsGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id being sought; a
    // missing divider, for example, leaves R.id.divider in id for the message below.
    missingId: {
      id = R.id.collapseIv;
      ImageView collapseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapseIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new McCategoryDetailsGroupItemBinding((ConstraintLayout) rootView, collapseIv,
          divider, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
