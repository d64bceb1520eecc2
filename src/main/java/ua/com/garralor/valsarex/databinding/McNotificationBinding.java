/*
 * Gives typed access to the views of one notification card: a title, a description and an image.
 * inflate creates the card and delegates to bind, which checks the three children in turn and
 * builds the binding only when all exist. Otherwise it throws an exception carrying the resource
 * name of the first absent child.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for R.layout.mc_notification, rooted in a CardView, with the description, image and
 * title children.
 */
public final class McNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView titleTv;

  private McNotificationBinding(@NonNull CardView rootView, @NonNull TextView descriptionTv,
      @NonNull ImageView imageIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static McNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached with parent as a layout-params source; addView then
    // attaches it only on request, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.mc_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McNotificationBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept in id.
    int id;
    missingId: {
      // Checks run description, image, title; if the card lacks all three, the error names
      // descriptionTv because the first break wins.
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The CardView cast is the only type check on the root and happens after all children were
      // found.
      return new McNotificationBinding((CardView) rootView, descriptionTv, imageIv, titleTv);
    }
    // id here is always the last id assigned before the break, turned into a readable name such as
    // the package, type and entry of that view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
