/*
 * Binds the beacons_all_offers layout: a ConstraintLayout root holding an offers list, a fragment
 * container, a content layout, a divider, an empty-state group of image, description and layout, a
 * sort label, and a collapse-all card with its text. bind walks ten child ids in order and fills
 * eleven view fields, one of which is the root itself. Any missing child aborts with an exception
 * naming it. Both inflate overloads funnel into bind, and the constructor is private, so a binding
 * is never built with a missing view.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;

public final class BeaconsAllOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allOffersRv;

  /**
   * Declared as FragmentContainerView, so the child with this id must be one, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FragmentContainerView constraintsInfoFc;

  @NonNull
  public final ConstraintLayout contentL;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyDescTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyL;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout offerAllContainer;

  @NonNull
  public final CardView offerCollapseAllButton;

  @NonNull
  public final AppCompatTextView offersCollapseAllButtonText;

  @NonNull
  public final TextView sortTv;

  private BeaconsAllOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allOffersRv, @NonNull FragmentContainerView constraintsInfoFc,
      @NonNull ConstraintLayout contentL, @NonNull View divider, @NonNull TextView emptyDescTv,
      @NonNull ImageView emptyIv, @NonNull LinearLayout emptyL,
      @NonNull ConstraintLayout offerAllContainer, @NonNull CardView offerCollapseAllButton,
      @NonNull AppCompatTextView offersCollapseAllButtonText, @NonNull TextView sortTv) {
    this.rootView = rootView;
    this.allOffersRv = allOffersRv;
    this.constraintsInfoFc = constraintsInfoFc;
    this.contentL = contentL;
    this.divider = divider;
    this.emptyDescTv = emptyDescTv;
    this.emptyIv = emptyIv;
    this.emptyL = emptyL;
    this.offerAllContainer = offerAllContainer;
    this.offerCollapseAllButton = offerCollapseAllButton;
    this.offersCollapseAllButtonText = offersCollapseAllButtonText;
    this.sortTv = sortTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsAllOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsAllOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own root, which bind needs. When
    // attachToParent is true, the root is then added with addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.beacons_all_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsAllOffersBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup writes id before searching, so when a break fires, id names the child that
      // failed. For example, a layout lacking only sortTv passes the first nine checks and reports
      // R.id.sortTv.
      id = R.id.allOffersRv;
      RecyclerView allOffersRv = ViewBindings.findChildViewById(rootView, id);
      if (allOffersRv == null) {
        break missingId;
      }

      id = R.id.constraintsInfoFc;
      FragmentContainerView constraintsInfoFc = ViewBindings.findChildViewById(rootView, id);
      if (constraintsInfoFc == null) {
        break missingId;
      }

      id = R.id.contentL;
      ConstraintLayout contentL = ViewBindings.findChildViewById(rootView, id);
      if (contentL == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyDescTv;
      TextView emptyDescTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescTv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyL;
      LinearLayout emptyL = ViewBindings.findChildViewById(rootView, id);
      if (emptyL == null) {
        break missingId;
      }

      // This sits between lookups but does no search, so it can never cause a break. The cast
      // fails only if the root is not a ConstraintLayout.
      ConstraintLayout offerAllContainer = (ConstraintLayout) rootView;

      id = R.id.offerCollapseAllButton;
      CardView offerCollapseAllButton = ViewBindings.findChildViewById(rootView, id);
      if (offerCollapseAllButton == null) {
        break missingId;
      }

      id = R.id.offersCollapseAllButtonText;
      AppCompatTextView offersCollapseAllButtonText = ViewBindings.findChildViewById(rootView, id);
      if (offersCollapseAllButtonText == null) {
        break missingId;
      }

      id = R.id.sortTv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      return new BeaconsAllOffersBinding((ConstraintLayout) rootView, allOffersRv,
          constraintsInfoFc, contentL, divider, emptyDescTv, emptyIv, emptyL, offerAllContainer,
          offerCollapseAllButton, offersCollapseAllButtonText, sortTv);
    }
    // Only the first missing id is reported, because later children are never checked once a break
    // fires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
