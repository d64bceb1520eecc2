/*
 * Binds a product details message block: a LinearLayout root with a message text and an action
 * button. Callers supply an inflated view to bind, which requires the button and then the text,
 * throwing with the id of the first one absent.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.PrimaryButton;

public final class McProductDetailsMessageActionBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton actionBtn;

  @NonNull
  public final TextView messageTv;

  private McProductDetailsMessageActionBlockBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton actionBtn, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductDetailsMessageActionBlockBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept in id.
    int id;
    missingId: {
      // actionBtn is checked first, so a block missing both children reports actionBtn.
      id = R.id.actionBtn;
      PrimaryButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes after both children were found; another root type
      // throws ClassCastException.
      return new McProductDetailsMessageActionBlockBinding((LinearLayout) rootView, actionBtn,
          messageTv);
    }
    // Reached only through a break; id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
