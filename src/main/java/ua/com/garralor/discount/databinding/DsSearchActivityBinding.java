/*
 * Maps the ds_search_activity layout to six typed view fields on a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up each required id and builds the instance only when
 * all six are found. If any is missing, bind throws a NullPointerException naming the first absent
 * one. One field is a ComposeView and another a plain View, so the tree mixes classic views with a
 * host for Compose content.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;



public final class DsSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Declared with its fully qualified name even though ComposeView is imported; both refer to the
   * same class.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView content;

  @NonNull
  public final View queryBg;

  @NonNull
  public final AppCompatImageButton queryClearBtn;

  @NonNull
  public final AppCompatEditText queryEt;

  private DsSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView backIv,
      @NonNull ComposeView content, @NonNull View queryBg,
      @NonNull AppCompatImageButton queryClearBtn, @NonNull AppCompatEditText queryEt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backIv = backIv;
    this.content = content;
    this.queryBg = queryBg;
    this.queryClearBtn = queryClearBtn;
    this.queryEt = queryEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root has no parent and gets no layout
   * params from one; the caller places it.
   */
  @NonNull
  public static DsSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the return value is the layout's own root, not parent; it is
    // attached on the next line only when asked.
    View root = inflater.inflate(R.layout.ds_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsSearchActivityBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out here and leaves id at the missing view; for example, with appbar
    // and backIv present but content absent, the message names R.id.content.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.content;
      ComposeView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.queryBg;
      View queryBg = ViewBindings.findChildViewById(rootView, id);
      if (queryBg == null) {
        break missingId;
      }

      id = R.id.queryClearBtn;
      AppCompatImageButton queryClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (queryClearBtn == null) {
        break missingId;
      }

      id = R.id.queryEt;
      AppCompatEditText queryEt = ViewBindings.findChildViewById(rootView, id);
      if (queryEt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a ConstraintLayout.
      return new DsSearchActivityBinding((ConstraintLayout) rootView, appbar, backIv, content,
          queryBg, queryClearBtn, queryEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
