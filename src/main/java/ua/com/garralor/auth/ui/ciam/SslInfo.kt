package ua.com.garralor.auth.ui.ciam

import android.net.http.SslError
import android.os.Build
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trust for the CIAM pages: the web view's SSL errors are checked once more against these trust
 * managers (the system ones unless others are given).
 */
class SslInfo(
    private val trustManagers: List<X509TrustManager> = systemTrustManagers(),
) {
    fun isTrusted(error: SslError): Boolean {
        if (Build.VERSION.SDK_INT < 29) return false
        val certificate = error.certificate.x509Certificate ?: return false
        return trustManagers.any { manager ->
            runCatching { manager.checkServerTrusted(arrayOf(certificate), "RSA") }.isSuccess
        }
    }

    private companion object {
        fun systemTrustManagers(): List<X509TrustManager> =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers
                .filterIsInstance<X509TrustManager>()
    }
}
