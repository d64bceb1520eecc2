/*
 * Binds the views of the bs_scanned_item_view layout, whose root is a SwipeRevealLayout, to typed
 * fields. inflate builds the layout and passes its root to bind. bind looks up three children by
 * id, treats the root itself as itemListSwipeLayout, and then hands all of them to the private
 * constructor.
 */
package ua.com.garralor.barcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


import ua.com.garralor.barcodescanner.R;
import ua.com.garralor.barcodescanner.ui.product.item.ScannedProductView;
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout;

public final class BsScannedItemViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout actionsL;

  @NonNull
  public final FloatingActionButton deleteBtn;

  /**
   * Same object as rootView; bind fills it by casting the root instead of by an id lookup.
   */
  @NonNull
  public final SwipeRevealLayout itemListSwipeLayout;

  @NonNull
  public final ScannedProductView scannedProductView;

  private BsScannedItemViewBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout actionsL, @NonNull FloatingActionButton deleteBtn,
      @NonNull SwipeRevealLayout itemListSwipeLayout,
      @NonNull ScannedProductView scannedProductView) {
    this.rootView = rootView;
    this.actionsL = actionsL;
    this.deleteBtn = deleteBtn;
    this.itemListSwipeLayout = itemListSwipeLayout;
    this.scannedProductView = scannedProductView;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsScannedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.bs_scanned_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsScannedItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.actionsL;
      FrameLayout actionsL = ViewBindings.findChildViewById(rootView, id);
      if (actionsL == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      FloatingActionButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // This cast is the only source of itemListSwipeLayout; a root of another type throws
      // ClassCastException here, after actionsL and deleteBtn were found but before
      // scannedProductView is looked up.
      SwipeRevealLayout itemListSwipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.scannedProductView;
      ScannedProductView scannedProductView = ViewBindings.findChildViewById(rootView, id);
      if (scannedProductView == null) {
        break missingId;
      }

      return new BsScannedItemViewBinding((SwipeRevealLayout) rootView, actionsL, deleteBtn,
          itemListSwipeLayout, scannedProductView);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name, so a
    // missing deleteBtn yields a message ending in id/deleteBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
