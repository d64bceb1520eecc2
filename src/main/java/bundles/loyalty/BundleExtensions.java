package bundles.loyalty;

import android.os.Bundle;

import ua.com.garralor.loyalty.ui.transaction.TransactionModel;

/**
 * Reads the transaction model parcel from a bundle.
 */
public abstract class BundleExtensions {

    // Uses the typed getParcelable overload added in API 33.
    public static Object getModel(Bundle bundle) {
        // Returns null when the key is absent. On devices below API 33 this overload does not
        // exist and the call fails.
        return bundle.getParcelable("model", TransactionModel.class);
    }
}
