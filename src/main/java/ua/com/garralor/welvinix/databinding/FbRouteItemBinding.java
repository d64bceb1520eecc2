/*
 * Binds fb_route_item, a ConstraintLayout row with title and departure text views, a details icon
 * and a divider. bind looks up the four children in the order the fields are declared. On success
 * it returns a binding whose final fields keep the same views for its whole life; any absent id
 * ends in a NullPointerException naming that id.
 */
package ua.com.garralor.welvinix.databinding;

import ua.com.garralor.welvinix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class FbRouteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView routeDepartureTv;

  @NonNull
  public final AppCompatImageView routeDetailsIv;

  /**
   * Declared as a plain View, so the divider accepts any view type with this id, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View routeDivider;

  @NonNull
  public final AppCompatTextView routeTitleTv;

  private FbRouteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView routeDepartureTv, @NonNull AppCompatImageView routeDetailsIv,
      @NonNull View routeDivider, @NonNull AppCompatTextView routeTitleTv) {
    this.rootView = rootView;
    this.routeDepartureTv = routeDepartureTv;
    this.routeDetailsIv = routeDetailsIv;
    this.routeDivider = routeDivider;
    this.routeTitleTv = routeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the row's ConstraintLayout and not the
    // parent; attaching happens below only on request.
    View root = inflater.inflate(R.layout.fb_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbRouteItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw after it. id keeps the last id
    // tried, so if routeDivider is missing, the message names R.id.routeDivider and routeTitleTv
    // is never searched.
    missingId: {
      id = R.id.routeDepartureTv;
      AppCompatTextView routeDepartureTv = ViewBindings.findChildViewById(rootView, id);
      if (routeDepartureTv == null) {
        break missingId;
      }

      id = R.id.routeDetailsIv;
      AppCompatImageView routeDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailsIv == null) {
        break missingId;
      }

      id = R.id.routeDivider;
      View routeDivider = ViewBindings.findChildViewById(rootView, id);
      if (routeDivider == null) {
        break missingId;
      }

      id = R.id.routeTitleTv;
      AppCompatTextView routeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (routeTitleTv == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new FbRouteItemBinding((ConstraintLayout) rootView, routeDepartureTv, routeDetailsIv,
          routeDivider, routeTitleTv);
    }
    // The id is converted to its resource name so the exception says which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
