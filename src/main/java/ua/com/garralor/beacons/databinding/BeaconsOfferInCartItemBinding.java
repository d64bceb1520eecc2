/*
 * Binds the beacons_offer_in_cart_item layout, whose root is a SwipeRevealLayout. It exposes the
 * child views and a nested BeaconsOfferBaseBinding built over the child with id content. Both
 * inflate overloads end in bind. bind runs eight lookups in declared order, binds the nested
 * content as soon as it is found, and throws naming the first missing id. The root is reachable
 * twice, through getRoot and through the root field.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout;

public final class BeaconsOfferInCartItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout actionsL;

  @NonNull
  public final ImageView barcodeIv;

  @NonNull
  public final TextView barcodeTv;

  /**
   * Nested binding whose root is the content child; that layout's own views are reached through
   * it, for example content.titleTv.
   */
  @NonNull
  public final BeaconsOfferBaseBinding content;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ConstraintLayout mainItemLayout;

  @NonNull
  public final FrameLayout offerContentLayout;

  @NonNull
  public final ImageView removeIv;

  /**
   * Same object as rootView; bind assigns both from the single view it receives.
   */
  @NonNull
  public final SwipeRevealLayout root;

  private BeaconsOfferInCartItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout actionsL, @NonNull ImageView barcodeIv, @NonNull TextView barcodeTv,
      @NonNull BeaconsOfferBaseBinding content, @NonNull ConstraintLayout contentCl,
      @NonNull ConstraintLayout mainItemLayout, @NonNull FrameLayout offerContentLayout,
      @NonNull ImageView removeIv, @NonNull SwipeRevealLayout root) {
    this.rootView = rootView;
    this.actionsL = actionsL;
    this.barcodeIv = barcodeIv;
    this.barcodeTv = barcodeTv;
    this.content = content;
    this.contentCl = contentCl;
    this.mainItemLayout = mainItemLayout;
    this.offerContentLayout = offerContentLayout;
    this.removeIv = removeIv;
    this.root = root;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsOfferInCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsOfferInCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent, so the item is inflated detached and the
    // root gets no layout params from a parent; whoever adds it later has to supply them.
    View root = inflater.inflate(R.layout.beacons_offer_in_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsOfferInCartItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.actionsL;
      FrameLayout actionsL = ViewBindings.findChildViewById(rootView, id);
      if (actionsL == null) {
        break missingId;
      }

      id = R.id.barcodeIv;
      ImageView barcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIv == null) {
        break missingId;
      }

      id = R.id.barcodeTv;
      TextView barcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTv == null) {
        break missingId;
      }

      id = R.id.content;
      // Kept as a plain View because its class is never checked; BeaconsOfferBaseBinding accepts
      // any view as its root.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // BeaconsOfferBaseBinding.bind searches only the descendants of content. A view missing
      // inside it throws from that call, naming its own id, before contentCl and the later ids
      // here are checked.
      BeaconsOfferBaseBinding binding_content = BeaconsOfferBaseBinding.bind(content);

      id = R.id.contentCl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.mainItemLayout;
      ConstraintLayout mainItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainItemLayout == null) {
        break missingId;
      }

      id = R.id.offerContentLayout;
      FrameLayout offerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerContentLayout == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      // root needs no lookup. The cast comes after all eight lookups, so a root of another type
      // fails with ClassCastException only when every child was found.
      SwipeRevealLayout root = (SwipeRevealLayout) rootView;

      return new BeaconsOfferInCartItemBinding((SwipeRevealLayout) rootView, actionsL, barcodeIv,
          barcodeTv, binding_content, contentCl, mainItemLayout, offerContentLayout, removeIv,
          root);
    }
    // Reached only by a break, with id naming the failed lookup; the message then ends with
    // something like package:id/removeIv when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
