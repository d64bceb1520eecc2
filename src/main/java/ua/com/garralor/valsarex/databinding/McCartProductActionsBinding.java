/*
 * Binds the action row of a cart product item: the root LinearLayout plus two floating action
 * buttons found inside it. inflate creates the layout and delegates to bind, which throws an
 * exception naming the first missing button.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.garralor.valsarex.R;

public final class McCartProductActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsL;

  @NonNull
  public final FloatingActionButton likeBtn;

  @NonNull
  public final FloatingActionButton removeBtn;

  private McCartProductActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsL, @NonNull FloatingActionButton likeBtn,
      @NonNull FloatingActionButton removeBtn) {
    this.rootView = rootView;
    this.actionsL = actionsL;
    this.likeBtn = likeBtn;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCartProductActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCartProductActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so the returned view is this layout's root rather
    // than parent.
    View root = inflater.inflate(R.layout.mc_cart_product_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCartProductActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // actionsL is the root itself and the same object getRoot returns; findChildViewById
      // searches only below the root, so the root's own id could not be found that way.
      LinearLayout actionsL = (LinearLayout) rootView;

      id = R.id.likeBtn;
      FloatingActionButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      FloatingActionButton removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      return new McCartProductActionsBinding((LinearLayout) rootView, actionsL, likeBtn, removeBtn);
    }
    // Reached only through a break, with id holding the button that was not found, for example
    // R.id.removeBtn when likeBtn exists but removeBtn does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
