/*
 * Wraps a layout whose ConstraintLayout root holds one FrameLayout container. Both inflate
 * overloads inflate R.layout.fb_container_activity and hand the root to bind, which checks that
 * the container is present and builds the binding; getRoot then returns that root for the caller
 * to show or attach.
 */
package ua.com.garralor.welvinix.databinding;

import ua.com.garralor.welvinix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class FbContainerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout barcodeScannerModuleContainer;

  private FbContainerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout barcodeScannerModuleContainer) {
    this.rootView = rootView;
    this.barcodeScannerModuleContainer = barcodeScannerModuleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view gets no parent-derived layout params and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params, while
    // attaching is always done by hand below; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fb_container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbContainerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barcodeScannerModuleContainer;
      // The container is the only required child, so the labeled block either returns here or
      // throws naming barcodeScannerModuleContainer.
      FrameLayout barcodeScannerModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerModuleContainer == null) {
        break missingId;
      }

      return new FbContainerActivityBinding((ConstraintLayout) rootView,
          barcodeScannerModuleContainer);
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
