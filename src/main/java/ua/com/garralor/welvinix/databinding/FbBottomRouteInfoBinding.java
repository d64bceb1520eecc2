/*
 * Holds typed references to the two text views of a route-info view tree whose root is a
 * ConstraintLayout. No inflate method exists here, so a caller inflates or finds the tree itself
 * and passes its root to bind, which looks up both children and either returns a binding or
 * throws.
 */
package ua.com.garralor.welvinix.databinding;

import ua.com.garralor.welvinix.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class FbBottomRouteInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView routeDepartureTv;

  @NonNull
  public final AppCompatTextView routeTitleTv;

  private FbBottomRouteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView routeDepartureTv, @NonNull AppCompatTextView routeTitleTv) {
    this.rootView = rootView;
    this.routeDepartureTv = routeDepartureTv;
    this.routeTitleTv = routeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbBottomRouteInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The departure view is looked up before the title, so when both are absent the exception
    // names routeDepartureTv.
    missingId: {
      id = R.id.routeDepartureTv;
      AppCompatTextView routeDepartureTv = ViewBindings.findChildViewById(rootView, id);
      if (routeDepartureTv == null) {
        break missingId;
      }

      id = R.id.routeTitleTv;
      AppCompatTextView routeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (routeTitleTv == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of another type fails here
      // with ClassCastException rather than the missing-view error.
      return new FbBottomRouteInfoBinding((ConstraintLayout) rootView, routeDepartureTv,
          routeTitleTv);
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
