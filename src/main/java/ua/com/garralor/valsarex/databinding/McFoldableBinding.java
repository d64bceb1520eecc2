/*
 * Inflates the mc_foldable layout directly into a parent supplied by the caller and keeps typed
 * references to four of its children, with that parent serving as the binding root. inflate
 * requires a parent, adds the layout's views into it, and then binds the parent itself. bind looks
 * up actionTv, contentBlock, foldedShadeView and titleTv in that order and throws
 * NullPointerException naming the first id it cannot find.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McFoldableBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view given to bind. Nothing casts it, so any View
   * type works.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionTv;

  @NonNull
  public final FrameLayout contentBlock;

  @NonNull
  public final View foldedShadeView;

  @NonNull
  public final AppCompatTextView titleTv;

  private McFoldableBinding(@NonNull View rootView, @NonNull AppCompatTextView actionTv,
      @NonNull FrameLayout contentBlock, @NonNull View foldedShadeView,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.contentBlock = contentBlock;
    this.foldedShadeView = foldedShadeView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static McFoldableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front with the message "parent", because the layout's views are added into
    // parent, and parent then becomes the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // used: parent is bound instead, so the four children must end up inside it.
    inflater.inflate(R.layout.mc_foldable, parent);
    return bind(parent);
  }

  @NonNull
  public static McFoldableBinding bind(@NonNull View rootView) {
    // On a missing child view, "id" holds the id that was not found.
    int id;
    // Same early-exit pattern: the first lookup that returns null breaks out, skipping the return,
    // with id still holding that view's id.
    missingId: {
      id = R.id.actionTv;
      AppCompatTextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.contentBlock;
      FrameLayout contentBlock = ViewBindings.findChildViewById(rootView, id);
      if (contentBlock == null) {
        break missingId;
      }

      id = R.id.foldedShadeView;
      View foldedShadeView = ViewBindings.findChildViewById(rootView, id);
      if (foldedShadeView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new McFoldableBinding(rootView, actionTv, contentBlock, foldedShadeView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
