/*
 * Binds the mc_offers layout, a LinearLayout root, to seven typed public fields: an AppBar, a
 * SwipeRefreshLayout, an EpoxyRecyclerView, and a ConstraintLayout with an image and two text
 * views. inflate turns the layout into views, optionally adds the root to a parent, then delegates
 * to bind. bind resolves all seven children before the constructor runs, so a binding either has
 * every field non-null or is never created. The instance keeps no other state.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.valsarex.R;

public final class McOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final TextView emptyDescTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyL;

  @NonNull
  public final TextView emptyMessageTv;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeL;

  private McOffersBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull TextView emptyDescTv, @NonNull ImageView emptyIv, @NonNull ConstraintLayout emptyL,
      @NonNull TextView emptyMessageTv, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeL) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyDescTv = emptyDescTv;
    this.emptyIv = emptyIv;
    this.emptyL = emptyL;
    this.emptyMessageTv = emptyMessageTv;
    this.recyclerView = recyclerView;
    this.swipeL = swipeL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below, so the
    // returned root is always the inflated LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.mc_offers, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McOffersBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Lookups run in field-name order. When several ids are absent, the exception names the
    // earliest one: with both appBar and swipeL gone, it reports appBar.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.emptyDescTv;
      TextView emptyDescTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescTv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyL;
      ConstraintLayout emptyL = ViewBindings.findChildViewById(rootView, id);
      if (emptyL == null) {
        break missingId;
      }

      id = R.id.emptyMessageTv;
      TextView emptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeL;
      SwipeRefreshLayout swipeL = ViewBindings.findChildViewById(rootView, id);
      if (swipeL == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when
      // every child id was found beneath it.
      return new McOffersBinding((LinearLayout) rootView, appBar, emptyDescTv, emptyIv, emptyL,
          emptyMessageTv, recyclerView, swipeL);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows a
    // readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
