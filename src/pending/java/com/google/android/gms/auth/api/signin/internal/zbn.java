/*
 * Keeps one process-wide cache of the saved default Google sign-in account and options, loaded
 * from Storage when the singleton is first created. The save and clear methods keep that cache in
 * step with Storage. Both are synchronized on the instance, so the account and options change
 * together.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbn {
    private static zbn zbd;
    final Storage zba;
    GoogleSignInAccount zbb;
    GoogleSignInOptions zbc;

    private zbn(Context context) {
        Storage storage = Storage.getInstance(context);
        this.zba = storage;
        this.zbb = storage.getSavedDefaultGoogleSignInAccount();
        this.zbc = this.zba.getSavedDefaultGoogleSignInOptions();
    }

    public static synchronized zbn zba(@NonNull Context context) {
        // Uses the application context, so the cached singleton never holds on to an activity.
        return zbf(context.getApplicationContext());
    }

    private static synchronized zbn zbf(Context context) {
        zbn instance = zbd;
        if (instance != null) {
            return instance;
        }
        zbn created = new zbn(context);
        zbd = created;
        return created;
    }

    public final synchronized void zbb() {
        this.zba.clear();
        this.zbb = null;
        this.zbc = null;
    }

    public final synchronized void zbc(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
        // Storage is written before the cached fields, so if the save throws, the cache still
        // holds the previous pair.
        this.zba.saveDefaultGoogleSignInAccount(googleSignInAccount, googleSignInOptions);
        this.zbb = googleSignInAccount;
        this.zbc = googleSignInOptions;
    }
}
