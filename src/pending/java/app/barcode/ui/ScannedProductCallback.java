/*
 * Routes one-argument callbacks to ScannedProductView's static change handlers. The kind number
 * fixed at construction decides which handler receives the stored view and the argument. The
 * argument is cast to the type that handler takes, so a mismatched value throws
 * ClassCastException.
 */
package app.barcode.ui;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.barcodescanner.ui.ScannedProductInfoUiModel;
import ua.com.garralor.barcodescanner.ui.product.item.ScannedProductView;

public final class ScannedProductCallback implements Function1 {
  public final int kind;
  public final ScannedProductView view;

  public ScannedProductCallback(ScannedProductView scannedProductView, int i) {
    this.kind = i;
    this.view = scannedProductView;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kinds 0 to 3 are matched explicitly, and every other value, including negatives, falls to
    // the secondary flag handler; kind 7, for example, still passes a Boolean there.
    switch (this.kind) {
      case 0:
        return ScannedProductView.onProductInfoChanged(this.view, (ScannedProductInfoUiModel) obj);
      case 1:
        return ScannedProductView.onPrimaryTextChanged(this.view, (String) obj);
      case 2:
        return ScannedProductView.onSecondaryTextChanged(this.view, (String) obj);
      case 3:
        return ScannedProductView.onPrimaryFlagChanged(this.view, (Boolean) obj);
      default:
        return ScannedProductView.onSecondaryFlagChanged(this.view, (Boolean) obj);
    }
  }
}
