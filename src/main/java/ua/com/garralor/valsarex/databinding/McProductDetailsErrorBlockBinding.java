/*
 * Binds the product details error block, whose LinearLayout root doubles as the block itself, with
 * an image, title, message and retry button inside. The class has only bind, so callers hand it a
 * view that is already inflated. bind casts the root first, then checks the four children in
 * order, throwing with the first missing id or returning a binding where both errorBlock and the
 * root refer to the same view.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.PrimaryButton;

public final class McProductDetailsErrorBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final AppCompatImageView errorIv;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final TextView errorTitleTv;

  @NonNull
  public final PrimaryButton retryBtn;

  private McProductDetailsErrorBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorBlock, @NonNull AppCompatImageView errorIv,
      @NonNull TextView errorMessageTv, @NonNull TextView errorTitleTv,
      @NonNull PrimaryButton retryBtn) {
    this.rootView = rootView;
    this.errorBlock = errorBlock;
    this.errorIv = errorIv;
    this.errorMessageTv = errorMessageTv;
    this.errorTitleTv = errorTitleTv;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductDetailsErrorBlockBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept in id.
    int id;
    missingId: {
      // The block is the root itself, so it comes from a cast rather than a child search; because
      // this runs before any lookup, a non-LinearLayout root throws ClassCastException before any
      // missing child is reported.
      LinearLayout errorBlock = (LinearLayout) rootView;

      // Children are checked image, message, title, retry; the first absent one keeps its id for
      // the error below.
      id = R.id.errorIv;
      AppCompatImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.errorMessageTv;
      TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      id = R.id.errorTitleTv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      PrimaryButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      return new McProductDetailsErrorBlockBinding((LinearLayout) rootView, errorBlock, errorIv,
          errorMessageTv, errorTitleTv, retryBtn);
    }
    // Only a failed child lookup lands here; the root cast above never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
