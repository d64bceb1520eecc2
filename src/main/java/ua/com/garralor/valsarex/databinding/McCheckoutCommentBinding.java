/*
 * Binds the checkout comment section, a LinearLayout holding a title text and a text input with
 * its TextInputLayout. inflate produces the layout and delegates to bind. bind resolves the three
 * children by id and either returns a populated instance or throws, naming the first missing one.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.garralor.valsarex.R;

public final class McCheckoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText commentEt;

  @NonNull
  public final TextInputLayout commentTil;

  @NonNull
  public final TextView commentTitleTv;

  /**
   * Private, so bind is the only place that creates instances, after every lookup has returned a
   * view.
   */
  private McCheckoutCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText commentEt, @NonNull TextInputLayout commentTil,
      @NonNull TextView commentTitleTv) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.commentTil = commentTil;
    this.commentTitleTv = commentTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCheckoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the section detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCheckoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_checkout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCheckoutCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run commentEt, commentTil, commentTitleTv; a break leaves id at the first one
    // missing, so a layout lacking only commentTitleTv reports that id.
    missingId: {
      id = R.id.commentEt;
      TextInputEditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.commentTil;
      TextInputLayout commentTil = ViewBindings.findChildViewById(rootView, id);
      if (commentTil == null) {
        break missingId;
      }

      id = R.id.commentTitleTv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      // The cast requires the section's root to be a LinearLayout.
      return new McCheckoutCommentBinding((LinearLayout) rootView, commentEt, commentTil,
          commentTitleTv);
    }
    // Runs only after a break and converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
