/*
 * Binds a swipeable cart row whose root is a SwipeRevealLayout holding two included layouts: the
 * product row and its action buttons. bind finds each included layout's root by id and hands it to
 * the matching child binding's bind, which checks that layout's own views. One call therefore
 * yields a tree of bindings. The nested bindings are exposed as fields in place of plain views.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout;
import ua.com.garralor.valsarex.R;

public final class McCartProductComplexBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Nested binding whose root is the view found under R.id.actionsL.
   */
  @NonNull
  public final McCartProductActionsBinding actionsL;

  @NonNull
  public final McCartProductBinding productL;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  private McCartProductComplexBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull McCartProductActionsBinding actionsL, @NonNull McCartProductBinding productL,
      @NonNull SwipeRevealLayout swipeRevealLayout) {
    this.rootView = rootView;
    this.actionsL = actionsL;
    this.productL = productL;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCartProductComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCartProductComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_cart_product_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCartProductComplexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionsL;
      View actionsL = ViewBindings.findChildViewById(rootView, id);
      if (actionsL == null) {
        break missingId;
      }
      // If a button within the action layout is missing, this fails inside the nested bind with
      // that binding's own exception, and the error path below is not reached.
      McCartProductActionsBinding binding_actionsL = McCartProductActionsBinding.bind(actionsL);

      id = R.id.productL;
      View productL = ViewBindings.findChildViewById(rootView, id);
      if (productL == null) {
        break missingId;
      }
      McCartProductBinding binding_productL = McCartProductBinding.bind(productL);

      // Same object as rootView; no lookup is needed because the root itself is the
      // SwipeRevealLayout.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      return new McCartProductComplexBinding((SwipeRevealLayout) rootView, binding_actionsL,
          binding_productL, swipeRevealLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
