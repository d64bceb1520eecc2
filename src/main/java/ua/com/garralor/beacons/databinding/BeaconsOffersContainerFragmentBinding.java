/*
 * Binds beacons_offers_container_fragment, a CoordinatorLayout root with nine required children:
 * an app bar, a toolbar, a TabLayout, a NonSwipeableViewPager, a content ConstraintLayout, info
 * and store texts, and a not-available image and text. inflate builds the tree without attaching
 * it, optionally adds it to a parent, and calls bind, which resolves every child by ID in a fixed
 * order. The binding is built only when all exist, and the first absent one is named in the thrown
 * NullPointerException. All fields are final, so a binding always refers to the views of one
 * inflation.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ua.com.garralor.beacons.R;
import ua.com.garralor.common.client.custom.NonSwipeableViewPager;

public final class BeaconsOffersContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final AppBarLayout offersAppBar;

  @NonNull
  public final TabLayout offersContainerTl;

  @NonNull
  public final ConstraintLayout offersContentContainer;

  /**
   * Declared as AppCompatImageView, so the view under this ID must be that class or a subclass;
   * another class fails in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView offersIsNotAvailableIv;

  @NonNull
  public final AppCompatTextView offersIsNotAvailableTv;

  @NonNull
  public final TextView offersStoreTv;

  /**
   * The layout must declare NonSwipeableViewPager or a subclass under offersVp, for the same cast
   * reason.
   */
  @NonNull
  public final NonSwipeableViewPager offersVp;

  @NonNull
  public final Toolbar toolbar;

  private BeaconsOffersContainerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView infoTv, @NonNull AppBarLayout offersAppBar,
      @NonNull TabLayout offersContainerTl, @NonNull ConstraintLayout offersContentContainer,
      @NonNull AppCompatImageView offersIsNotAvailableIv,
      @NonNull AppCompatTextView offersIsNotAvailableTv, @NonNull TextView offersStoreTv,
      @NonNull NonSwipeableViewPager offersVp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.offersAppBar = offersAppBar;
    this.offersContainerTl = offersContainerTl;
    this.offersContentContainer = offersContentContainer;
    this.offersIsNotAvailableIv = offersIsNotAvailableIv;
    this.offersIsNotAvailableTv = offersIsNotAvailableTv;
    this.offersStoreTv = offersStoreTv;
    this.offersVp = offersVp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsOffersContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsOffersContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent, which is what bind casts to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.beacons_offers_container_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsOffersContainerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the first missing ID; if infoTv exists
    // but offersAppBar does not, the message names offersAppBar and the seven later views are not
    // checked.
    missingId: {
      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.offersAppBar;
      // findChildViewById searches the descendants of the root, so views nested at any depth are
      // found; moving a view inside another container needs no change here as long as its ID and
      // class stay.
      AppBarLayout offersAppBar = ViewBindings.findChildViewById(rootView, id);
      if (offersAppBar == null) {
        break missingId;
      }

      id = R.id.offersContainerTl;
      TabLayout offersContainerTl = ViewBindings.findChildViewById(rootView, id);
      if (offersContainerTl == null) {
        break missingId;
      }

      id = R.id.offersContentContainer;
      ConstraintLayout offersContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContentContainer == null) {
        break missingId;
      }

      id = R.id.offersIsNotAvailableIv;
      AppCompatImageView offersIsNotAvailableIv = ViewBindings.findChildViewById(rootView, id);
      if (offersIsNotAvailableIv == null) {
        break missingId;
      }

      id = R.id.offersIsNotAvailableTv;
      AppCompatTextView offersIsNotAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (offersIsNotAvailableTv == null) {
        break missingId;
      }

      id = R.id.offersStoreTv;
      TextView offersStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (offersStoreTv == null) {
        break missingId;
      }

      id = R.id.offersVp;
      NonSwipeableViewPager offersVp = ViewBindings.findChildViewById(rootView, id);
      if (offersVp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only now, after all nine lookups, so a wrong root class shows up as
      // ClassCastException rather than as the missing-ID message.
      return new BeaconsOffersContainerFragmentBinding((CoordinatorLayout) rootView, infoTv,
          offersAppBar, offersContainerTl, offersContentContainer, offersIsNotAvailableIv,
          offersIsNotAvailableTv, offersStoreTv, offersVp, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
