/*
 * Binds the profile_menu layout: a LinearLayout root holding an AppBar, three FrameLayouts, an
 * EpoxyRecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind, which resolves
 * the six children one after another inside a labeled block. It constructs the holder only when
 * all six are present. The first lookup that comes back null jumps out of the block, and its id
 * becomes a resource name in the exception, so a binding is either complete or never created.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.profile.R;

public final class ProfileMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final FrameLayout loyaltyL;

  @NonNull
  public final EpoxyRecyclerView menuRv;

  @NonNull
  public final FrameLayout profileL;

  @NonNull
  public final FrameLayout profileRefreshL;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ProfileMenuBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull FrameLayout loyaltyL, @NonNull EpoxyRecyclerView menuRv,
      @NonNull FrameLayout profileL, @NonNull FrameLayout profileRefreshL,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loyaltyL = loyaltyL;
    this.menuRv = menuRv;
    this.profileL = profileL;
    this.profileRefreshL = profileRefreshL;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload supplies no parent, so there are no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView so that bind always receives the layout's own
    // root, never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Lookup order follows the constructor's parameter order. For example, with appBar and
      // loyaltyL present but menuRv absent, the third check breaks out and the message names
      // menuRv.
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loyaltyL;
      FrameLayout loyaltyL = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyL == null) {
        break missingId;
      }

      id = R.id.menuRv;
      EpoxyRecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      id = R.id.profileL;
      FrameLayout profileL = ViewBindings.findChildViewById(rootView, id);
      if (profileL == null) {
        break missingId;
      }

      id = R.id.profileRefreshL;
      FrameLayout profileRefreshL = ViewBindings.findChildViewById(rootView, id);
      if (profileRefreshL == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Like the other five, this view is found by id beneath the root rather than by position, so
      // moving it inside the layout does not break binding as long as its id stays.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if
      // profile_menu's root is not a LinearLayout.
      return new ProfileMenuBinding((LinearLayout) rootView, appBar, loyaltyL, menuRv, profileL,
          profileRefreshL, swipeRefreshLayout);
    }
    // getResourceName yields the entry's full name, so the message points at the layout id to
    // restore rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
