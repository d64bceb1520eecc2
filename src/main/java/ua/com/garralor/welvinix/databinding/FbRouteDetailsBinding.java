/*
 * Binds fb_route_details, a ConstraintLayout screen with an app bar, a tab layout, a schedule
 * RecyclerView, start and end route labels with dot icons and a divider, a bottom card and a
 * show-on-map button. bind looks up eleven child views by id in the order the fields are declared.
 * It stops at the first one that is missing and throws with that id's name; otherwise it builds
 * the binding from all twelve public views. routeDetailsContainer is not looked up: it is the root
 * itself, so it and getRoot() return the same object.
 */
package ua.com.garralor.welvinix.databinding;

import ua.com.garralor.welvinix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;



public final class FbRouteDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomActionCv;

  @NonNull
  public final AppCompatImageView endRouteDotV;

  @NonNull
  public final AppCompatTextView endRouteTitleTv;

  @NonNull
  public final AppBarLayout routeDetailsAppBar;

  /**
   * Same object as rootView; bind assigns it from the root with a cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout routeDetailsContainer;

  @NonNull
  public final AppCompatImageView routeDetailsHomeIv;

  @NonNull
  public final TabLayout routeScheduleTypeTl;

  @NonNull
  public final RecyclerView scheduleRv;

  @NonNull
  public final Button showOnMapBtn;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View startEndRouteTitleDividerV;

  @NonNull
  public final AppCompatImageView startRouteDotV;

  @NonNull
  public final AppCompatTextView startRouteTitleTv;

  /**
   * Parameters follow the order of the public fields. bind is the only caller, since the
   * constructor is private, and it passes the root twice: as rootView and as
   * routeDetailsContainer.
   */
  private FbRouteDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomActionCv, @NonNull AppCompatImageView endRouteDotV,
      @NonNull AppCompatTextView endRouteTitleTv, @NonNull AppBarLayout routeDetailsAppBar,
      @NonNull ConstraintLayout routeDetailsContainer, @NonNull AppCompatImageView routeDetailsHomeIv,
      @NonNull TabLayout routeScheduleTypeTl, @NonNull RecyclerView scheduleRv,
      @NonNull Button showOnMapBtn, @NonNull View startEndRouteTitleDividerV,
      @NonNull AppCompatImageView startRouteDotV, @NonNull AppCompatTextView startRouteTitleTv) {
    this.rootView = rootView;
    this.bottomActionCv = bottomActionCv;
    this.endRouteDotV = endRouteDotV;
    this.endRouteTitleTv = endRouteTitleTv;
    this.routeDetailsAppBar = routeDetailsAppBar;
    this.routeDetailsContainer = routeDetailsContainer;
    this.routeDetailsHomeIv = routeDetailsHomeIv;
    this.routeScheduleTypeTl = routeScheduleTypeTl;
    this.scheduleRv = scheduleRv;
    this.showOnMapBtn = showOnMapBtn;
    this.startEndRouteTitleDividerV = startEndRouteTitleDividerV;
    this.startRouteDotV = startRouteDotV;
    this.startRouteTitleTv = startRouteTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbRouteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the inflated ConstraintLayout, not the parent; bind relies on
    // getting that root.
    View root = inflater.inflate(R.layout.fb_route_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbRouteDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block to the throw below, with id still set to
    // the view that failed. For example, if scheduleRv is absent, the six lookups before it
    // succeeded, id is R.id.scheduleRv, and showOnMapBtn and the views after it are never
    // searched.
    missingId: {
      id = R.id.bottomActionCv;
      CardView bottomActionCv = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionCv == null) {
        break missingId;
      }

      id = R.id.endRouteDotV;
      AppCompatImageView endRouteDotV = ViewBindings.findChildViewById(rootView, id);
      if (endRouteDotV == null) {
        break missingId;
      }

      id = R.id.endRouteTitleTv;
      AppCompatTextView endRouteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (endRouteTitleTv == null) {
        break missingId;
      }

      id = R.id.routeDetailsAppBar;
      AppBarLayout routeDetailsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailsAppBar == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the container is the root. The only way
      // this step can fail is a ClassCastException when the root is not a ConstraintLayout, and
      // that happens before routeDetailsHomeIv is searched.
      ConstraintLayout routeDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.routeDetailsHomeIv;
      AppCompatImageView routeDetailsHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailsHomeIv == null) {
        break missingId;
      }

      id = R.id.routeScheduleTypeTl;
      TabLayout routeScheduleTypeTl = ViewBindings.findChildViewById(rootView, id);
      if (routeScheduleTypeTl == null) {
        break missingId;
      }

      id = R.id.scheduleRv;
      RecyclerView scheduleRv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRv == null) {
        break missingId;
      }

      id = R.id.showOnMapBtn;
      Button showOnMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapBtn == null) {
        break missingId;
      }

      id = R.id.startEndRouteTitleDividerV;
      // The local is declared as View, so a view of any type with this id is accepted.
      View startEndRouteTitleDividerV = ViewBindings.findChildViewById(rootView, id);
      if (startEndRouteTitleDividerV == null) {
        break missingId;
      }

      id = R.id.startRouteDotV;
      AppCompatImageView startRouteDotV = ViewBindings.findChildViewById(rootView, id);
      if (startRouteDotV == null) {
        break missingId;
      }

      id = R.id.startRouteTitleTv;
      AppCompatTextView startRouteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (startRouteTitleTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FbRouteDetailsBinding((ConstraintLayout) rootView, bottomActionCv, endRouteDotV,
          endRouteTitleTv, routeDetailsAppBar, routeDetailsContainer, routeDetailsHomeIv,
          routeScheduleTypeTl, scheduleRv, showOnMapBtn, startEndRouteTitleDividerV, startRouteDotV,
          startRouteTitleTv);
    }
    // The message resolves id to its resource name, so it names the first view the lookup order
    // found missing.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
