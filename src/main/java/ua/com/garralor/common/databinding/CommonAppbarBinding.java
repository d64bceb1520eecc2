/*
 * Binds R.layout.common_appbar, whose root view is a Toolbar, and exposes that Toolbar both as the
 * root and as the public toolbar field. The inflate overloads end in bind, which needs no child
 * search because the one named view is the root itself.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.common.R;

public final class CommonAppbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView; both references point at the layout root.
   */
  @NonNull
  public final Toolbar toolbar;

  private CommonAppbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent then adds it by hand and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.common_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The Toolbar is the root, so it is taken by cast instead of a lookup among children; a
    // non-Toolbar root throws ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new CommonAppbarBinding((Toolbar) rootView, toolbar);
  }
}
