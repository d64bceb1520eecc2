/*
 * Binds the mc_all_promotions layout: a CardView root with a text label and an icon. The optional
 * parent is used for layout params and, when asked, as the container the root is added to. bind
 * then resolves both children by id and reports the first missing one by resource name.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McAllPromotionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView allPromotionsTv;

  @NonNull
  public final ImageView iconAllPromotionsIv;

  private McAllPromotionsBinding(@NonNull CardView rootView, @NonNull TextView allPromotionsTv,
      @NonNull ImageView iconAllPromotionsIv) {
    this.rootView = rootView;
    this.allPromotionsTv = allPromotionsTv;
    this.iconAllPromotionsIv = iconAllPromotionsIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static McAllPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McAllPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a non-null parent keeps the parent's layout params
    // on the returned root.
    View root = inflater.inflate(R.layout.mc_all_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McAllPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // If allPromotionsTv is found but iconAllPromotionsIv is not, id holds
    // R.id.iconAllPromotionsIv when the block is left, so the message names the icon.
    missingId: {
      id = R.id.allPromotionsTv;
      TextView allPromotionsTv = ViewBindings.findChildViewById(rootView, id);
      if (allPromotionsTv == null) {
        break missingId;
      }

      id = R.id.iconAllPromotionsIv;
      ImageView iconAllPromotionsIv = ViewBindings.findChildViewById(rootView, id);
      if (iconAllPromotionsIv == null) {
        break missingId;
      }

      return new McAllPromotionsBinding((CardView) rootView, allPromotionsTv, iconAllPromotionsIv);
    }
    // Builds the exception text from the full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
