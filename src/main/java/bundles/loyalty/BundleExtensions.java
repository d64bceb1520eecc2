package bundles.loyalty;

import android.os.Build;
import android.os.Bundle;

import ua.com.garralor.loyalty.ui.transaction.TransactionModel;

/**
 * Reads the transaction model parcel from a bundle.
 */
public abstract class BundleExtensions {

    // Uses the typed getParcelable overload added in API 33, the untyped one below it.
    public static Object getModel(Bundle bundle) {
        // Returns null when the key is absent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable("model");
        }
        return bundle.getParcelable("model", TransactionModel.class);
    }
}
