/*
 * Binds R.layout.view_category_adapter_item_actions, a FrameLayout root that also serves as the
 * public actionsL field, holding a FloatingActionButton with id showOnMapBtn. inflate creates the
 * root and passes it to bind, which takes actionsL from the root by cast and searches the root's
 * descendants only for the button.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.garralor.common.R;

public final class ViewCategoryAdapterItemActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; it is taken from the root, not looked up by id.
   */
  @NonNull
  public final FrameLayout actionsL;

  @NonNull
  public final FloatingActionButton showOnMapBtn;

  private ViewCategoryAdapterItemActionsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionsL, @NonNull FloatingActionButton showOnMapBtn) {
    this.rootView = rootView;
    this.actionsL = actionsL;
    this.showOnMapBtn = showOnMapBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryAdapterItemActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryAdapterItemActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false; adding to parent happens only below and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_category_adapter_item_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryAdapterItemActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is this view, so it is cast rather than searched for; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout actionsL = (FrameLayout) rootView;

      // The button is the only lookup, so it is the only path to the break and the only id the
      // message can report.
      id = R.id.showOnMapBtn;
      FloatingActionButton showOnMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapBtn == null) {
        break missingId;
      }

      // The root appears twice in the constructor call, once as rootView and once as actionsL.
      return new ViewCategoryAdapterItemActionsBinding((FrameLayout) rootView, actionsL,
          showOnMapBtn);
    }
    // Reached only when showOnMapBtn is absent, giving its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
