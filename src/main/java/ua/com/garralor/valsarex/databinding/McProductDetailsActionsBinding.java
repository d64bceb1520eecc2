/*
 * Binds the mc_product_details_actions layout, a LinearLayout root with three action groups named
 * compare, share and wishlist. Each group has four required views: a ConstraintLayout area, an
 * image, a ProgressBar and a text view. Inflation passes the root to bind, which looks up all
 * twelve ids group by group. It then either builds the immutable holder or throws a
 * NullPointerException naming the first missing id. Callers reach the root through getRoot and the
 * children through the public final fields.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McProductDetailsActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three groups share one shape, except that the wishlist image and text are typed as plain
   * ImageView and TextView while compare and share use the AppCompat subclasses, so AppCompat-only
   * methods are reachable only on the latter two groups.
   */
  @NonNull
  public final ConstraintLayout compareActionArea;

  @NonNull
  public final AppCompatImageView compareActionIv;

  @NonNull
  public final ProgressBar compareActionPb;

  @NonNull
  public final AppCompatTextView compareActionTv;

  @NonNull
  public final ConstraintLayout shareActionArea;

  @NonNull
  public final AppCompatImageView shareActionIv;

  @NonNull
  public final ProgressBar shareActionPb;

  @NonNull
  public final AppCompatTextView shareActionTv;

  @NonNull
  public final ConstraintLayout wishlistActionArea;

  @NonNull
  public final ImageView wishlistActionIv;

  @NonNull
  public final ProgressBar wishlistActionPb;

  @NonNull
  public final TextView wishlistActionTv;

  /**
   * Private so the only way to get an instance is through bind, which has already checked all
   * twelve views; the fields are final and assigned once.
   */
  private McProductDetailsActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout compareActionArea, @NonNull AppCompatImageView compareActionIv,
      @NonNull ProgressBar compareActionPb, @NonNull AppCompatTextView compareActionTv,
      @NonNull ConstraintLayout shareActionArea, @NonNull AppCompatImageView shareActionIv,
      @NonNull ProgressBar shareActionPb, @NonNull AppCompatTextView shareActionTv,
      @NonNull ConstraintLayout wishlistActionArea, @NonNull ImageView wishlistActionIv,
      @NonNull ProgressBar wishlistActionPb, @NonNull TextView wishlistActionTv) {
    this.rootView = rootView;
    this.compareActionArea = compareActionArea;
    this.compareActionIv = compareActionIv;
    this.compareActionPb = compareActionPb;
    this.compareActionTv = compareActionTv;
    this.shareActionArea = shareActionArea;
    this.shareActionIv = shareActionIv;
    this.shareActionPb = shareActionPb;
    this.shareActionTv = shareActionTv;
    this.wishlistActionArea = wishlistActionArea;
    this.wishlistActionIv = wishlistActionIv;
    this.wishlistActionPb = wishlistActionPb;
    this.wishlistActionTv = wishlistActionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductDetailsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McProductDetailsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to resolve the root's layout params, then attaches separately
    // below; with attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mc_product_details_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductDetailsActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order compare, share, wishlist, and within each group area, image,
    // progress bar, text. That order decides the message: if shareActionIv and wishlistActionTv
    // are both absent, the block breaks at shareActionIv and only that id is reported.
    missingId: {
      id = R.id.compareActionArea;
      ConstraintLayout compareActionArea = ViewBindings.findChildViewById(rootView, id);
      if (compareActionArea == null) {
        break missingId;
      }

      id = R.id.compareActionIv;
      AppCompatImageView compareActionIv = ViewBindings.findChildViewById(rootView, id);
      if (compareActionIv == null) {
        break missingId;
      }

      id = R.id.compareActionPb;
      ProgressBar compareActionPb = ViewBindings.findChildViewById(rootView, id);
      if (compareActionPb == null) {
        break missingId;
      }

      id = R.id.compareActionTv;
      AppCompatTextView compareActionTv = ViewBindings.findChildViewById(rootView, id);
      if (compareActionTv == null) {
        break missingId;
      }

      id = R.id.shareActionArea;
      ConstraintLayout shareActionArea = ViewBindings.findChildViewById(rootView, id);
      if (shareActionArea == null) {
        break missingId;
      }

      id = R.id.shareActionIv;
      AppCompatImageView shareActionIv = ViewBindings.findChildViewById(rootView, id);
      if (shareActionIv == null) {
        break missingId;
      }

      id = R.id.shareActionPb;
      ProgressBar shareActionPb = ViewBindings.findChildViewById(rootView, id);
      if (shareActionPb == null) {
        break missingId;
      }

      id = R.id.shareActionTv;
      AppCompatTextView shareActionTv = ViewBindings.findChildViewById(rootView, id);
      if (shareActionTv == null) {
        break missingId;
      }

      id = R.id.wishlistActionArea;
      ConstraintLayout wishlistActionArea = ViewBindings.findChildViewById(rootView, id);
      if (wishlistActionArea == null) {
        break missingId;
      }

      id = R.id.wishlistActionIv;
      ImageView wishlistActionIv = ViewBindings.findChildViewById(rootView, id);
      if (wishlistActionIv == null) {
        break missingId;
      }

      id = R.id.wishlistActionPb;
      ProgressBar wishlistActionPb = ViewBindings.findChildViewById(rootView, id);
      if (wishlistActionPb == null) {
        break missingId;
      }

      id = R.id.wishlistActionTv;
      TextView wishlistActionTv = ViewBindings.findChildViewById(rootView, id);
      if (wishlistActionTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new McProductDetailsActionsBinding((LinearLayout) rootView, compareActionArea,
          compareActionIv, compareActionPb, compareActionTv, shareActionArea, shareActionIv,
          shareActionPb, shareActionTv, wishlistActionArea, wishlistActionIv, wishlistActionPb,
          wishlistActionTv);
    }
    // The String reuses the label's name legally, since labels have their own namespace;
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
