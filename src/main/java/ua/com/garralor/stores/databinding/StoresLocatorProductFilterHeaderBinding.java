/*
 * Binds the stores_locator_product_filter_header layout: a LinearLayout root holding
 * textFilterTitleTv. inflate creates the tree and passes the root to bind. bind finds the title by
 * id and either returns the binding or throws naming the missing id.
 */
package ua.com.garralor.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.stores.R;

public final class StoresLocatorProductFilterHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers need no cast to use LinearLayout
   * methods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textFilterTitleTv;

  private StoresLocatorProductFilterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textFilterTitleTv) {
    this.rootView = rootView;
    this.textFilterTitleTv = textFilterTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresLocatorProductFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresLocatorProductFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false the inflated header root is returned; attaching is a separate
    // addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.stores_locator_product_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresLocatorProductFilterHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textFilterTitleTv;
      // Searches below rootView only; a null result jumps to the throw after the block.
      AppCompatTextView textFilterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (textFilterTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new StoresLocatorProductFilterHeaderBinding((LinearLayout) rootView, textFilterTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
