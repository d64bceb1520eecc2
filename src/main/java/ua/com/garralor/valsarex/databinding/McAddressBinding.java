/*
 * Holds direct references to the four views of the mc_address layout under a ConstraintLayout
 * root, so callers avoid repeated lookups. Either inflate method builds the layout and passes its
 * root to bind, which looks up each required child by id and returns the binding. A missing child
 * stops construction with an exception naming that id. The fields are final, so a binding never
 * changes once built.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageFilterView deliveryTypeIv;

  @NonNull
  public final TextView deliveryTypeTv;

  private McAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTitleTv,
      @NonNull ImageView arrowIv, @NonNull ImageFilterView deliveryTypeIv,
      @NonNull TextView deliveryTypeTv) {
    this.rootView = rootView;
    this.addressTitleTv = addressTitleTv;
    this.arrowIv = arrowIv;
    this.deliveryTypeIv = deliveryTypeIv;
    this.deliveryTypeTv = deliveryTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's root params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // attaching is done by hand on the next lines, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.mc_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still holding
    // the id that was being looked for; e.g. if arrowIv is absent, id equals R.id.arrowIv and the
    // message names it.
    missingId: {
      id = R.id.addressTitleTv;
      TextView addressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.deliveryTypeIv;
      ImageFilterView deliveryTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeIv == null) {
        break missingId;
      }

      id = R.id.deliveryTypeTv;
      TextView deliveryTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeTv == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a ConstraintLayout fails here with a
      // ClassCastException rather than the missing-view error.
      return new McAddressBinding((ConstraintLayout) rootView, addressTitleTv, arrowIv,
          deliveryTypeIv, deliveryTypeTv);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
