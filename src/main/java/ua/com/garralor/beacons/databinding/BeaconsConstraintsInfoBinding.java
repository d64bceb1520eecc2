/*
 * Binds the beacons_constraints_info layout: a LinearLayout root that also serves as
 * allOffersEmptyView, holding a fragment container and title and message text views. bind resolves
 * the three children in order and builds a binding whose fields never change, or throws naming the
 * first child it could not find. Both inflate overloads end in bind.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;

public final class BeaconsConstraintsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); no separate view is looked up for it.
   */
  @NonNull
  public final LinearLayout allOffersEmptyView;

  @NonNull
  public final FragmentContainerView constraintsFc;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  private BeaconsConstraintsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allOffersEmptyView, @NonNull FragmentContainerView constraintsFc,
      @NonNull TextView messageTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allOffersEmptyView = allOffersEmptyView;
    this.constraintsFc = constraintsFc;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsConstraintsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsConstraintsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is this layout's root rather than parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.beacons_constraints_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsConstraintsInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Assigned by a cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // here, before any missing-child check runs.
      LinearLayout allOffersEmptyView = (LinearLayout) rootView;

      id = R.id.constraintsFc;
      FragmentContainerView constraintsFc = ViewBindings.findChildViewById(rootView, id);
      if (constraintsFc == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new BeaconsConstraintsInfoBinding((LinearLayout) rootView, allOffersEmptyView,
          constraintsFc, messageTv, titleTv);
    }
    // For example, if messageTv is missing, constraintsFc was found, id was last set to
    // R.id.messageTv, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
