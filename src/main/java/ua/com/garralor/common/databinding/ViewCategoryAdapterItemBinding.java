/*
 * Binds R.layout.view_category_adapter_item, whose root is a SwipeRevealLayout containing two
 * included sub-layouts with ids discountItemActions and discountItemView. bind takes the root as
 * the swipe container, then finds each included view and binds it with its own binding class,
 * nesting those bindings inside this one. Failures come from two levels: this bind throws naming
 * the first included view it cannot find, while a nested bind throws on its own when a view inside
 * an included layout is absent.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.R;
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout;

public final class ViewCategoryAdapterItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Same object as rootView, obtained by cast rather than by lookup.
   */
  @NonNull
  public final SwipeRevealLayout commonItemSwipeRevealContainer;

  /**
   * A nested binding whose root is the view found by R.id.discountItemActions.
   */
  @NonNull
  public final ViewCategoryAdapterItemActionsBinding discountItemActions;

  /**
   * A nested binding built by calling ViewCategoryAdapterItemContentBinding.bind on the view found
   * by R.id.discountItemView.
   */
  @NonNull
  public final ViewCategoryAdapterItemContentBinding discountItemView;

  private ViewCategoryAdapterItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull SwipeRevealLayout commonItemSwipeRevealContainer,
      @NonNull ViewCategoryAdapterItemActionsBinding discountItemActions,
      @NonNull ViewCategoryAdapterItemContentBinding discountItemView) {
    this.rootView = rootView;
    this.commonItemSwipeRevealContainer = commonItemSwipeRevealContainer;
    this.discountItemActions = discountItemActions;
    this.discountItemView = discountItemView;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_category_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The swipe container is the root itself, so a root that is not a SwipeRevealLayout throws
      // ClassCastException here before any lookup.
      SwipeRevealLayout commonItemSwipeRevealContainer = (SwipeRevealLayout) rootView;

      id = R.id.discountItemActions;
      // Found as a plain View because its typed access comes from the nested binding built just
      // below.
      View discountItemActions = ViewBindings.findChildViewById(rootView, id);
      if (discountItemActions == null) {
        break missingId;
      }
      // The nested bind casts this view to FrameLayout and looks up showOnMapBtn inside it; if
      // that button is absent it throws its own NullPointerException naming showOnMapBtn, and the
      // discountItemView lookup never runs.
      ViewCategoryAdapterItemActionsBinding bindingDiscountItemActions = ViewCategoryAdapterItemActionsBinding.bind(discountItemActions);

      // Looked up only after the actions binding succeeded, so this lookup order also decides
      // which error surfaces first.
      id = R.id.discountItemView;
      View discountItemView = ViewBindings.findChildViewById(rootView, id);
      if (discountItemView == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged and is not caught by the labeled
      // block.
      ViewCategoryAdapterItemContentBinding bindingDiscountItemView = ViewCategoryAdapterItemContentBinding.bind(discountItemView);

      return new ViewCategoryAdapterItemBinding((SwipeRevealLayout) rootView,
          commonItemSwipeRevealContainer, bindingDiscountItemActions, bindingDiscountItemView);
    }
    // Only the two lookups in this method reach here, so the message names either
    // discountItemActions or discountItemView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
