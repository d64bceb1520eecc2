/*
 * Binds the product details options section, a LinearLayout that includes three nested option
 * layouts for deliveries, payments and warranties. inflate creates the section and calls bind,
 * which finds each included root by id and immediately binds it with its own binding class.
 * Deliveries use McProductOptionsAdvancedBinding, while payments and warranties share
 * McProductOptionsBinding. The result exposes the nested bindings rather than raw views.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class McProductDetailsOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose root is the deliveriesBlock view; its children are reached through its
   * own fields.
   */
  @NonNull
  public final McProductOptionsAdvancedBinding deliveriesBlock;

  @NonNull
  public final McProductOptionsBinding paymentsBlock;

  @NonNull
  public final McProductOptionsBinding warrantiesBlock;

  private McProductDetailsOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull McProductOptionsAdvancedBinding deliveriesBlock,
      @NonNull McProductOptionsBinding paymentsBlock,
      @NonNull McProductOptionsBinding warrantiesBlock) {
    this.rootView = rootView;
    this.deliveriesBlock = deliveriesBlock;
    this.paymentsBlock = paymentsBlock;
    this.warrantiesBlock = warrantiesBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductDetailsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only; the flag below decides attachment and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.mc_product_details_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductDetailsOptionsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept in id.
    int id;
    // Each step finds the included root and then binds it before moving on, so deliveries are
    // fully bound before payments are even looked up.
    missingId: {
      id = R.id.deliveriesBlock;
      View deliveriesBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveriesBlock == null) {
        break missingId;
      }
      // Nested bind runs inside the block and is not guarded by the break: if the included layout
      // lacks one of its own children, that bind throws its own exception naming the inner id, not
      // deliveriesBlock.
      McProductOptionsAdvancedBinding binding_deliveriesBlock = McProductOptionsAdvancedBinding.bind(deliveriesBlock);

      id = R.id.paymentsBlock;
      View paymentsBlock = ViewBindings.findChildViewById(rootView, id);
      if (paymentsBlock == null) {
        break missingId;
      }
      // Payments and warranties reuse one binding type, so both included layouts must carry the
      // same required children.
      McProductOptionsBinding binding_paymentsBlock = McProductOptionsBinding.bind(paymentsBlock);

      id = R.id.warrantiesBlock;
      View warrantiesBlock = ViewBindings.findChildViewById(rootView, id);
      if (warrantiesBlock == null) {
        break missingId;
      }
      McProductOptionsBinding binding_warrantiesBlock = McProductOptionsBinding.bind(warrantiesBlock);

      return new McProductDetailsOptionsBinding((LinearLayout) rootView, binding_deliveriesBlock,
          binding_paymentsBlock, binding_warrantiesBlock);
    }
    // Reports only a missing included root; failures inside a nested bind have already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
