/*
 * Binds the mc_main_page layout, whose root is itself the FragmentContainerView exposed as
 * navHost. inflate creates the tree and optionally attaches it, then bind wraps the root without
 * any child lookups.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;



public final class McMainPageBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private McMainPageBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static McMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_main_page, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McMainPageBinding bind(@NonNull View rootView) {
    // This is the only null check in bind; an explicit NullPointerException named rootView is
    // thrown before the cast below could fail with a less specific one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navHost is the root itself, so the binding needs no id lookup and cannot fail with a
    // missing-view error; the cast throws ClassCastException for any other root type.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new McMainPageBinding((FragmentContainerView) rootView, navHost);
  }
}
