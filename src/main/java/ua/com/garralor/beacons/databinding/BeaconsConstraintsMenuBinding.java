/*
 * Binds the beacons_constraints_menu layout: a LinearLayout root with a fragment container, a
 * title text view and an update text view. The inflate overloads create the layout and pass its
 * root to bind. bind looks up the three children in order and returns a fully populated binding,
 * or throws naming the first one absent.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;

public final class BeaconsConstraintsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView constraintsFc;

  /**
   * Typed as AppCompatTextView rather than TextView, so the child with this id must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView updateTv;

  private BeaconsConstraintsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView constraintsFc, @NonNull AppCompatTextView titleTv,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.constraintsFc = constraintsFc;
    this.titleTv = titleTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsConstraintsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsConstraintsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's root for bind. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.beacons_constraints_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsConstraintsMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.constraintsFc;
      FragmentContainerView constraintsFc = ViewBindings.findChildViewById(rootView, id);
      if (constraintsFc == null) {
        break missingId;
      }

      // Reached only when constraintsFc was found; a missing titleTv breaks here with id already
      // set to R.id.titleTv for the message.
      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.updateTv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      return new BeaconsConstraintsMenuBinding((LinearLayout) rootView, constraintsFc, titleTv,
          updateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
