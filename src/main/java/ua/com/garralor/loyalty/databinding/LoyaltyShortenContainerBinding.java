/*
 * Binds the loyalty_shorten_container layout, a FrameLayout root with a ProgressBar, to typed
 * fields. bind looks up loadingPb by id and takes shortenInfoContainer from the root, so the only
 * missing-view error it can raise names loadingPb.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.loyalty.R;

public final class LoyaltyShortenContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingPb;

  /**
   * Same object as rootView, named after the root's id in the layout.
   */
  @NonNull
  public final FrameLayout shortenInfoContainer;

  private LoyaltyShortenContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingPb, @NonNull FrameLayout shortenInfoContainer) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.shortenInfoContainer = shortenInfoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyShortenContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyShortenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the FrameLayout root rather than the parent; addView
    // below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_shorten_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyShortenContainerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of another type reports the missing id when
      // loadingPb is absent, and throws ClassCastException when loadingPb is present.
      FrameLayout shortenInfoContainer = (FrameLayout) rootView;

      return new LoyaltyShortenContainerBinding((FrameLayout) rootView, loadingPb,
          shortenInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
