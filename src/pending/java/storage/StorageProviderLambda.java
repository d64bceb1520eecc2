/*
 * Zero-argument supplier bound to a Context. Depending on variant, it calls one of fifteen static
 * helpers that take that Context and returns the helper's result. Most branches create or open
 * preference stores or resolve data store files for separate feature packages. Two branches call
 * into FirebaseSessionsComponent's main module companion, and three call loyalty card helpers. The
 * result type differs by branch, so a caller must know which variant it built in order to use the
 * returned Object.
 */
package storage;

import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import kotlin.jvm.functions.Function0;

import repo.local.WelcomePrefs;

import ua.com.garralor.welvinix.repo.local.SharedPrefs;
import ua.com.garralor.loyalty.ui.info.ShortenLoyaltyCardKt;
import ua.com.garralor.main.repo.local.LocalStorage;
import ua.com.garralor.valsarex.repo.common.local.DataStoreKt;
import ua.com.garralor.products.repo.local.SharedPres;

public final class StorageProviderLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * The Context is captured once and passed unchanged to whichever helper the variant selects,
     * and this object keeps the reference for as long as it lives.
     */
    public final Context context;

    public StorageProviderLambda(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 13 are explicit, and 14 or any other value falls to the selfscan preferences
        // branch.
        switch (this.variant) {
            case 0:
                return LocalStorage.resolveDataStoreFile(this.context);
            case 1:
                // Cases 1 and 2 call two different members of the same companion object.
                return FirebaseSessionsComponent.MainModule.Companion.a(this.context);
            case 2:
                return FirebaseSessionsComponent.MainModule.Companion.b(this.context);
            case 3:
                return DataStoreKt.tutorialDataStoreFile(this.context);
            case 4:
                return SharedPrefs.openFreeBusesPreferences(this.context);
            case 5:
                // Several packages define classes named LocalStorage or SharedPrefs, so these
                // branches use fully qualified names to call the right one rather than the
                // imported class.
                return ua.com.garralor.auth.repo.LocalStorage.openPreferences(this.context);
            case 6:
                return ua.com.garralor.stores.repo.local.SharedPrefs.createPreferences(this.context);
            case 7:
                return ShortenLoyaltyCardKt.openLoyaltyCardScreen(this.context);
            case 8:
                return ShortenLoyaltyCardKt.openRegistrationScreen(this.context);
            case 9:
                return ShortenLoyaltyCardKt.openProgramInfo(this.context);
            case 10:
                return ua.com.garralor.planner.repo.local.SharedPrefs.getPreferencesFromContext(this.context);
            case 11:
                return WelcomePrefs.createPreferences(this.context);
            case 12:
                return SharedPres.openPreferences(this.context);
            case 13:
                return ua.com.garralor.barcodescanner.repo.local.SharedPrefs.createPreferences(this.context);
            default:
                return ua.com.garralor.selfscan.repo.local.SharedPrefs.createPreferences(this.context);
        }
    }
}
