/*
 * Binds an already-inflated action bar layout whose root is an AppBarLayout, finding the toolbar
 * child by id and holding both views. There is no inflate method here, so callers inflate the
 * layout themselves and hand its root to bind.
 */
package ua.com.garralor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.R;

/**
 * CommonActionbarBinding --
 * View Binding class for the common action bar layout.
 */
public final class CommonActionbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private CommonActionbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActionbarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Labelled block: a failed lookup breaks out with id still set and falls through to the throw,
    // while success returns before reaching it.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root passed in is an AppBarLayout; any other root type throws
      // ClassCastException even though the toolbar was found.
      return new CommonActionbarBinding((AppBarLayout) rootView, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
