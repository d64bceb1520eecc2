/*
 * Binds the swipeable discount row: a SwipeRevealLayout root holding an actions child and a
 * content child, each wrapped in its own binding. bind finds the two children by id and hands them
 * to DsDiscountItemActionsBinding.bind and DsDiscountItemBinding.bind. A gap inside either child
 * therefore throws from that nested call, with the inner view's id in the message.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout;

public final class DsDiscountComplexItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final DsDiscountItemActionsBinding actions;

  @NonNull
  public final DsDiscountItemBinding content;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  private DsDiscountComplexItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull DsDiscountItemActionsBinding actions, @NonNull DsDiscountItemBinding content,
      @NonNull SwipeRevealLayout swipeRevealLayout) {
    this.rootView = rootView;
    this.actions = actions;
    this.content = content;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsDiscountComplexItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_discount_complex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsDiscountComplexItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actions;
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      // Binding the actions child right after finding it means a failure inside it surfaces before
      // content is even looked up.
      DsDiscountItemActionsBinding binding_actions = DsDiscountItemActionsBinding.bind(actions);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      DsDiscountItemBinding binding_content = DsDiscountItemBinding.bind(content);

      // swipeRevealLayout is the root itself, not a child, so this field and getRoot return the
      // same object.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      return new DsDiscountComplexItemBinding((SwipeRevealLayout) rootView, binding_actions,
          binding_content, swipeRevealLayout);
    }
    // Reached only through a break, with id holding whichever of actions or content was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
