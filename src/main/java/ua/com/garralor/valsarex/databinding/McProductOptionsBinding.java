/*
 * Wraps an already inflated product-options layout and exposes its divider, Epoxy recycler and
 * title as typed fields. Callers pass the root to bind. bind resolves each child by ID and either
 * returns a fully populated binding or throws, so every public field is non-null once an instance
 * exists.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.valsarex.R;

public final class McProductOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider2V;

  @NonNull
  public final EpoxyRecyclerView recycler2View;

  @NonNull
  public final TextView title2Tv;

  /**
   * Private so that instances come only from bind, after bind has already found every view.
   */
  private McProductOptionsBinding(@NonNull LinearLayout rootView, @NonNull View divider2V,
      @NonNull EpoxyRecyclerView recycler2View, @NonNull TextView title2Tv) {
    this.rootView = rootView;
    this.divider2V = divider2V;
    this.recycler2View = recycler2View;
    this.title2Tv = title2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // first child that was not found.
    missingId: {
      id = R.id.divider2V;
      View divider2V = ViewBindings.findChildViewById(rootView, id);
      if (divider2V == null) {
        break missingId;
      }

      id = R.id.recycler2View;
      EpoxyRecyclerView recycler2View = ViewBindings.findChildViewById(rootView, id);
      if (recycler2View == null) {
        break missingId;
      }

      id = R.id.title2Tv;
      TextView title2Tv = ViewBindings.findChildViewById(rootView, id);
      if (title2Tv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new McProductOptionsBinding((LinearLayout) rootView, divider2V, recycler2View,
          title2Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
