/*
 * Binds R.layout.view_category_adapter_footer, a FrameLayout root holding one AppCompatTextView
 * with id categoryFooter. inflate produces the root, adds it to a parent only on request, and
 * calls bind, which finds the text view beneath the root and builds the binding or throws naming
 * the absent id.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.R;

public final class ViewCategoryAdapterFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one child view, located in bind by R.id.categoryFooter.
   */
  @NonNull
  public final AppCompatTextView categoryFooter;

  private ViewCategoryAdapterFooterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView categoryFooter) {
    this.rootView = rootView;
    this.categoryFooter = categoryFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryAdapterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryAdapterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a parent can supply layout params without the view being added yet.
    View root = inflater.inflate(R.layout.view_category_adapter_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryAdapterFooterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one break, and id always holds
    // R.id.categoryFooter when the throw below is reached.
    missingId: {
      id = R.id.categoryFooter;
      AppCompatTextView categoryFooter = ViewBindings.findChildViewById(rootView, id);
      if (categoryFooter == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root class throws ClassCastException.
      return new ViewCategoryAdapterFooterBinding((FrameLayout) rootView, categoryFooter);
    }
    // getResourceName gives the readable name of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
