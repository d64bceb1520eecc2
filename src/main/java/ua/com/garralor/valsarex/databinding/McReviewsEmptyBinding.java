/*
 * Binds the empty-state layout for the reviews screen, with an add-review button, description
 * text, image and title under a ConstraintLayout root. It has only bind, which resolves the four
 * children by ID on a root the caller already holds, such as the nested view that McReviewsBinding
 * passes in.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

public final class McReviewsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton addReviewBtn;

  @NonNull
  public final TextView addReviewDescTv;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final TextView emptyTitleTv;

  /**
   * Private so every instance comes from bind after all four views have been found.
   */
  private McReviewsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton addReviewBtn, @NonNull TextView addReviewDescTv,
      @NonNull AppCompatImageView emptyIv, @NonNull TextView emptyTitleTv) {
    this.rootView = rootView;
    this.addReviewBtn = addReviewBtn;
    this.addReviewDescTv = addReviewDescTv;
    this.emptyIv = emptyIv;
    this.emptyTitleTv = emptyTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McReviewsEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so breaking out leaves id pointing at the
    // missing child and the code after the block reports it.
    missingId: {
      id = R.id.addReviewBtn;
      PrimaryButton addReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReviewBtn == null) {
        break missingId;
      }

      id = R.id.addReviewDescTv;
      TextView addReviewDescTv = ViewBindings.findChildViewById(rootView, id);
      if (addReviewDescTv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      AppCompatImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyTitleTv;
      TextView emptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to ConstraintLayout.
      return new McReviewsEmptyBinding((ConstraintLayout) rootView, addReviewBtn, addReviewDescTv,
          emptyIv, emptyTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
