/*
 * Forwards click events to one of ScannedProductView's static action handlers, passing the stored
 * view together with the clicked View.
 */
package app.barcode.ui;

import android.view.View;

import ua.com.garralor.barcodescanner.ui.product.item.ScannedProductView;

public final class ScannedProductClickListener implements View.OnClickListener {
  public final int kind;
  public final ScannedProductView view;

  public ScannedProductClickListener(ScannedProductView scannedProductView, int i) {
    this.kind = i;
    this.view = scannedProductView;
  }

  @Override
  public final void onClick(View view) {
    // Kinds 0 to 2 pick the first three handlers, and any other kind, such as 3 or -1, reaches the
    // fourth action handler.
    switch (this.kind) {
      case 0:
        ScannedProductView.onPrimaryActionClick(this.view, view);
        return;
      case 1:
        ScannedProductView.onSecondaryActionClick(this.view, view);
        return;
      case 2:
        ScannedProductView.onTertiaryActionClick(this.view, view);
        return;
      default:
        ScannedProductView.onFourthActionClick(this.view, view);
        return;
    }
  }
}
