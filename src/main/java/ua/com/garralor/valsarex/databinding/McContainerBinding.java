/*
 * Binds the mc_container layout, where the root FrameLayout doubles as the module container and a
 * ProgressBar is its single looked-up child. The convenience inflate delegates to the
 * three-argument form, which inflates, optionally attaches and then calls bind.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



/**
 * Root and valsarexModuleContainer are the same FrameLayout; only the progress bar is a separate
 * child.
 */
public final class McContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout valsarexModuleContainer;

  @NonNull
  public final ProgressBar valsarexProgressBar;

  private McContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout valsarexModuleContainer, @NonNull ProgressBar valsarexProgressBar) {
    this.rootView = rootView;
    this.valsarexModuleContainer = valsarexModuleContainer;
    this.valsarexProgressBar = valsarexProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_container, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McContainerBinding bind(@NonNull View rootView) {
    // The container is the root itself rather than a lookup, because findChildViewById searches
    // only descendants and would not find the root; the cast throws ClassCastException for a
    // non-FrameLayout root.
    FrameLayout valsarexModuleContainer = (FrameLayout) rootView;

    ProgressBar valsarexProgressBar = ViewBindings.findChildViewById(rootView, R.id.valsarexProgressBar);
    if (valsarexProgressBar == null) {
      // With only one lookup, the id is used directly instead of being tracked across several
      // checks.
      String missingId = rootView.getResources().getResourceName(R.id.valsarexProgressBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new McContainerBinding((FrameLayout) rootView, valsarexModuleContainer,
        valsarexProgressBar);
  }
}
