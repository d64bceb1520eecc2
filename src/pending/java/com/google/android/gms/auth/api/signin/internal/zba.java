/*
 * Extends zbq with three overrides that each throw UnsupportedOperationException. A subclass of
 * this one therefore handles only the callbacks it overrides itself, and a call to any it leaves
 * alone fails loudly instead of being ignored.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class zba extends zbq {
    @Override // com.google.android.gms.auth.api.signin.internal.zbq
    public void zbb(GoogleSignInAccount googleSignInAccount, Status status) {
        throw new UnsupportedOperationException();
    }

    @Override // com.google.android.gms.auth.api.signin.internal.zbq
    public void zbc(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override // com.google.android.gms.auth.api.signin.internal.zbq
    public void zbd(Status status) {
        throw new UnsupportedOperationException();
    }
}
