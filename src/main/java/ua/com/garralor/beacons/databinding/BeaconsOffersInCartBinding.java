/*
 * Binds beacons_offers_in_cart, a CoordinatorLayout root whose required children carry IDs
 * prefixed blocked, empty and scanOffer, plus the offersInStockRv list and the
 * searchOffersWithScannerTitle text. inflate builds the tree detached, attaches it only if asked,
 * and hands it to bind, which resolves thirteen children by ID in order and builds the binding
 * only when all are found. The root is kept twice, privately for getRoot and publicly as
 * offerInCartContainer, and both are the same object.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ua.com.garralor.beacons.R;
import ua.com.garralor.common.view.PrimaryButton;

public final class BeaconsOffersInCartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView blockedDescTv;

  @NonNull
  public final ImageView blockedIv;

  @NonNull
  public final LinearLayout blockedL;

  @NonNull
  public final TextView emptyDescTv;

  @NonNull
  public final LinearLayout emptyL;

  /**
   * The view under emptyScanOfferBtn must be a PrimaryButton or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final PrimaryButton emptyScanOfferBtn;

  @NonNull
  public final TextView emptyWarningTv;

  /**
   * Same object as rootView; it is not found by ID but taken from the root itself.
   */
  @NonNull
  public final CoordinatorLayout offerInCartContainer;

  /**
   * Only the view is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView offersInStockRv;

  @NonNull
  public final CardView scanOfferBg;

  /**
   * A plain Button, unlike emptyScanOfferBtn, so any Button subclass in the layout is accepted.
   */
  @NonNull
  public final Button scanOfferBtn;

  @NonNull
  public final LinearLayout scanOfferContentL;

  @NonNull
  public final AppBarLayout scanOfferL;

  @NonNull
  public final TextView searchOffersWithScannerTitle;

  private BeaconsOffersInCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView blockedDescTv, @NonNull ImageView blockedIv,
      @NonNull LinearLayout blockedL, @NonNull TextView emptyDescTv, @NonNull LinearLayout emptyL,
      @NonNull PrimaryButton emptyScanOfferBtn, @NonNull TextView emptyWarningTv,
      @NonNull CoordinatorLayout offerInCartContainer, @NonNull RecyclerView offersInStockRv,
      @NonNull CardView scanOfferBg, @NonNull Button scanOfferBtn,
      @NonNull LinearLayout scanOfferContentL, @NonNull AppBarLayout scanOfferL,
      @NonNull TextView searchOffersWithScannerTitle) {
    this.rootView = rootView;
    this.blockedDescTv = blockedDescTv;
    this.blockedIv = blockedIv;
    this.blockedL = blockedL;
    this.emptyDescTv = emptyDescTv;
    this.emptyL = emptyL;
    this.emptyScanOfferBtn = emptyScanOfferBtn;
    this.emptyWarningTv = emptyWarningTv;
    this.offerInCartContainer = offerInCartContainer;
    this.offersInStockRv = offersInStockRv;
    this.scanOfferBg = scanOfferBg;
    this.scanOfferBtn = scanOfferBtn;
    this.scanOfferContentL = scanOfferContentL;
    this.scanOfferL = scanOfferL;
    this.searchOffersWithScannerTitle = searchOffersWithScannerTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsOffersInCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsOffersInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind needs for its CoordinatorLayout
    // casts.
    View root = inflater.inflate(R.layout.beacons_offers_in_cart, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsOffersInCartBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just sought; if the first seven lookups succeed and offersInStockRv
    // is absent, the break leaves id there, the message names offersInStockRv, and the five later
    // lookups are skipped.
    missingId: {
      id = R.id.blockedDescTv;
      TextView blockedDescTv = ViewBindings.findChildViewById(rootView, id);
      if (blockedDescTv == null) {
        break missingId;
      }

      id = R.id.blockedIv;
      ImageView blockedIv = ViewBindings.findChildViewById(rootView, id);
      if (blockedIv == null) {
        break missingId;
      }

      id = R.id.blockedL;
      LinearLayout blockedL = ViewBindings.findChildViewById(rootView, id);
      if (blockedL == null) {
        break missingId;
      }

      id = R.id.emptyDescTv;
      TextView emptyDescTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescTv == null) {
        break missingId;
      }

      id = R.id.emptyL;
      LinearLayout emptyL = ViewBindings.findChildViewById(rootView, id);
      if (emptyL == null) {
        break missingId;
      }

      id = R.id.emptyScanOfferBtn;
      PrimaryButton emptyScanOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyScanOfferBtn == null) {
        break missingId;
      }

      id = R.id.emptyWarningTv;
      TextView emptyWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyWarningTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the container, being the root itself,
      // comes from a cast instead. id is not changed, so this step is never named in the error,
      // and a root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout offerInCartContainer = (CoordinatorLayout) rootView;

      // id is reassigned right away, so a miss after the cast still reports the correct ID.
      id = R.id.offersInStockRv;
      RecyclerView offersInStockRv = ViewBindings.findChildViewById(rootView, id);
      if (offersInStockRv == null) {
        break missingId;
      }

      id = R.id.scanOfferBg;
      CardView scanOfferBg = ViewBindings.findChildViewById(rootView, id);
      if (scanOfferBg == null) {
        break missingId;
      }

      id = R.id.scanOfferBtn;
      Button scanOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanOfferBtn == null) {
        break missingId;
      }

      id = R.id.scanOfferContentL;
      LinearLayout scanOfferContentL = ViewBindings.findChildViewById(rootView, id);
      if (scanOfferContentL == null) {
        break missingId;
      }

      id = R.id.scanOfferL;
      AppBarLayout scanOfferL = ViewBindings.findChildViewById(rootView, id);
      if (scanOfferL == null) {
        break missingId;
      }

      id = R.id.searchOffersWithScannerTitle;
      TextView searchOffersWithScannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchOffersWithScannerTitle == null) {
        break missingId;
      }

      // The same root cast supplies rootView, so getRoot and offerInCartContainer return one view.
      return new BeaconsOffersInCartBinding((CoordinatorLayout) rootView, blockedDescTv, blockedIv,
          blockedL, emptyDescTv, emptyL, emptyScanOfferBtn, emptyWarningTv, offerInCartContainer,
          offersInStockRv, scanOfferBg, scanOfferBtn, scanOfferContentL, scanOfferL,
          searchOffersWithScannerTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
