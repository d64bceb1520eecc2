/*
 * Wraps one certificate check as a Kotlin Function1 that takes a trust manager. The constructor
 * stores a certificate chain, an auth type and a kind. invoke runs the matching static check of
 * FusedX509TrustManager against whichever manager it receives and returns that check's result.
 */
package ua.com.garralor.auth.ui.ciam;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function1;

public final class TrustManagerCreator implements Function1 {
    // Selects which check of FusedX509TrustManager is run against the given trust manager.
    public final int kind;
    public final X509Certificate[] certificates;
    public final String authType;

    public TrustManagerCreator(X509Certificate[] certificates, String authType, int kind) {
        this.kind = kind;
        this.certificates = certificates;
        this.authType = authType;
    }

    @Override
    public final Object invoke(Object trustManager) {
        switch (kind) {
            case 0:
                {
                    String authType = this.authType;
                    X509TrustManager manager = (X509TrustManager) trustManager;
                    return FusedX509TrustManager.checkClientTrustedWith(certificates, authType, manager);
                }
            default:
                {
                    String authType = this.authType;
                    X509TrustManager manager = (X509TrustManager) trustManager;
                    return FusedX509TrustManager.checkServerTrustedWith(certificates, authType, manager);
                }
        }
    }
}
