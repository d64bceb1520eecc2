/*
 * Binds the mf_container layout, whose root is a FragmentContainerView, and exposes that one view
 * both as the ViewBinding root and as the public field root. Both inflate overloads end in bind,
 * and bind can also be called directly on an existing view.
 */
package ua.com.garralor.altanix.databinding;

import ua.com.garralor.altanix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;



public final class MfContainerBinding implements ViewBinding {
   @NonNull
   private final FragmentContainerView rootView;
   @NonNull
   public final FragmentContainerView root;

   /**
    * bind passes the same view twice, so rootView and root always refer to one object.
    */
   private MfContainerBinding(@NonNull FragmentContainerView root, @NonNull FragmentContainerView root3) {
      this.rootView = root;
      this.root = root3;
   }

   @NonNull
   public static MfContainerBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // A root of any other class fails here with ClassCastException, and no child views are
         // looked up.
         FragmentContainerView view = (FragmentContainerView)rootView;
         MfContainerBinding binding = new MfContainerBinding(view, view);
         return binding;
      }
   }

   @NonNull
   public static MfContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View v = inflater.inflate(R.layout.mf_container, parent, false);
      if (attachToParent) {
         parent.addView(v);
      }

      return MfContainerBinding.bind(v);
   }

   @NonNull
   public static MfContainerBinding inflate(@NonNull LayoutInflater inflater) {
      return MfContainerBinding.inflate(inflater, null, false);
   }

   @Override // androidx.viewbinding.ViewBinding
   @NonNull
   public FragmentContainerView getRoot() {
      return this.rootView;
   }
}
