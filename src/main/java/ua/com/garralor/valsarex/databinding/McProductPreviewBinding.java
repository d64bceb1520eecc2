/*
 * Binds the mc_product_preview layout, a ConstraintLayout root with an image and three text views.
 * Inflation hands the root to bind, which looks up countTv, imageIv, productNameTv and sumTv in
 * that order. It builds the holder only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McProductPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView sumTv;

  /**
   * Private so every instance comes from bind with all four views already found; the fields are
   * final and never reassigned.
   */
  private McProductPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTv,
      @NonNull ImageView imageIv, @NonNull TextView productNameTv, @NonNull TextView sumTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.imageIv = imageIv;
    this.productNameTv = productNameTv;
    this.sumTv = sumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes resolve to the parent's LayoutParams type,
    // while attaching waits for the check below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mc_product_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set; for example, a layout lacking both
    // productNameTv and sumTv reports R.id.productNameTv, since that lookup comes first.
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.sumTv;
      TextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      return new McProductPreviewBinding((ConstraintLayout) rootView, countTv, imageIv,
          productNameTv, sumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
