/*
 * Binds the mf_success layout, whose ConstraintLayout root is also exposed as
 * confirmEditEmailContainer, together with a primary button, an image and a title text found by
 * id. inflate creates the layout and hands it to bind, and bind throws a NullPointerException
 * naming the first child it cannot find.
 */
package ua.com.garralor.altanix.databinding;

import ua.com.garralor.altanix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.PrimaryButton;

public final class MfSuccessBinding implements ViewBinding {
   /**
    * Same object as rootView; bind sets both from the one root view.
    */
   @NonNull
   public final ConstraintLayout confirmEditEmailContainer;
   @NonNull
   public final PrimaryButton onMainBtn;
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final AppCompatImageView successIv;
   @NonNull
   public final AppCompatTextView successTitleTv;

   private MfSuccessBinding(
           @NonNull ConstraintLayout rootView,
           @NonNull ConstraintLayout confirmEditEmailContainer,
           @NonNull PrimaryButton onMainBtn,
           @NonNull AppCompatImageView successIv,
           @NonNull AppCompatTextView successTitleTv
   ) {
      this.rootView = rootView;
      this.confirmEditEmailContainer = confirmEditEmailContainer;
      this.onMainBtn = onMainBtn;
      this.successIv = successIv;
      this.successTitleTv = successTitleTv;
   }

   @NonNull
   public static MfSuccessBinding bind(@NonNull View rootView) {
      // The cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException even when every child exists.
      ConstraintLayout layout = (ConstraintLayout)rootView;
      // Only three lookups are made, because the container is the root itself, which
      // findChildViewById would not match since it searches children only.
      int id = R.id.onMainBtn;
      final View viewById = ViewBindings.findChildViewById(rootView, id);
      if (viewById != null) {
         id = R.id.successIv;
         final View viewById2 = ViewBindings.findChildViewById(rootView, id);
         if (viewById2 != null) {
            id = R.id.successTitleTv;
            final View viewById3 = ViewBindings.findChildViewById(rootView, id);
            if (viewById3 != null) {
               // layout goes in twice, filling both rootView and confirmEditEmailContainer.
               return new MfSuccessBinding(layout, layout, (PrimaryButton)viewById, (AppCompatImageView)viewById2, (AppCompatTextView)viewById3);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static MfSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so that bind gets the root; parent must be non-null if attachToParent
      // is true.
      View v = inflater.inflate(R.layout.mf_success, parent, false);
      if (attachToParent) {
         parent.addView(v);
      }

      return MfSuccessBinding.bind(v);
   }

   @Override // androidx.viewbinding.ViewBinding
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
