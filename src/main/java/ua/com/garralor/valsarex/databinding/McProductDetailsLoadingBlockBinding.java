/*
 * Binds the product details loading block: a FrameLayout root that is also the block, holding one
 * ProgressBar. Only bind exists, so the view must be inflated elsewhere; bind requires the
 * ProgressBar child, then returns a binding where loadingBlock and the root are the same view.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class McProductDetailsLoadingBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final FrameLayout loadingBlock;

  private McProductDetailsLoadingBlockBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loading, @NonNull FrameLayout loadingBlock) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingBlock = loadingBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductDetailsLoadingBlockBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept in id.
    int id;
    missingId: {
      // The single child lookup; if it fails, the error names loading.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Taken by cast because the block is the root; this runs after the child check, so a wrong
      // root type throws ClassCastException only once loading was found.
      FrameLayout loadingBlock = (FrameLayout) rootView;

      return new McProductDetailsLoadingBlockBinding((FrameLayout) rootView, loading, loadingBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
