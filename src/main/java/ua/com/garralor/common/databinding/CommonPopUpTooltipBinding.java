/*
 * Binds the common_pop_up_tooltip layout, a FrameLayout root holding the TextView toolTipTv.
 * Inflating with or without a parent ends in bind, which resolves toolTipTv and fails fast if the
 * layout lacks it.
 */
package ua.com.garralor.common.databinding;

import ua.com.garralor.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class CommonPopUpTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView toolTipTv;

  private CommonPopUpTooltipBinding(@NonNull FrameLayout rootView, @NonNull TextView toolTipTv) {
    this.rootView = rootView;
    this.toolTipTv = toolTipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopUpTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopUpTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_pop_up_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopUpTooltipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolTipTv;
      TextView toolTipTv = ViewBindings.findChildViewById(rootView, id);
      if (toolTipTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a FrameLayout.
      return new CommonPopUpTooltipBinding((FrameLayout) rootView, toolTipTv);
    }
    // id still holds R.id.toolTipTv here, since that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
