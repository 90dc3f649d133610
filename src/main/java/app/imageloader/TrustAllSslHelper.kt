/*
 * Supplies TLS components: an SSLSocketFactory built from an SSLContext, a hostname verifier and
 * X509 trust managers. The socket factory uses createTrustManagers, whose manager hands each
 * server chain to the platform's default trust manager. That manager throws when it rejects a
 * chain, so the handshake fails. The hostname verifier likewise defers to HttpsURLConnection's
 * default verifier.
 */
package app.imageloader

import android.annotation.SuppressLint
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal object TrustAllSslHelper {
    /**
     * Creates an SSLSocketFactory that checks server certificates against the platform's trusted CAs.
     */
    fun createSslSocketFactory(): SSLSocketFactory {
        val sslSocketFactory: SSLSocketFactory
        // Any failure from getInstance or init is rethrown as an unchecked RuntimeException, so
        // callers get no fallback factory.
        try {
            val sc = SSLContext.getInstance("SSL")
            // A null key manager array means no client certificate is presented, and SecureRandom
            // supplies randomness for the handshake.
            sc.init(null, createTrustManagers(), SecureRandom())
            sslSocketFactory = sc.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        return sslSocketFactory
    }

    @SuppressLint("CustomX509TrustManager")
    fun createTrustAllManager(): X509TrustManager {
        return TrustAllX509Manager()
    }

    fun createAllowAllHostnameVerifier(): HostnameVerifier {
        return TrustAllHostnameVerifier
    }

    fun createTrustManagers(): Array<TrustManager> {
        return arrayOf<TrustManager>(TrustAllX509ManagerDefault())
    }

    private object TrustAllHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String?, session: SSLSession?): Boolean {
            // A null hostname or session yields false without consulting the default verifier.
            return hostname != null && session != null &&
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    private class TrustAllX509Manager : X509TrustManager {
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(
            chain: Array<X509Certificate?>,
            authType: String
        ) {
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(
            chain: Array<X509Certificate?>,
            authType: String
        ) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }

    @SuppressLint("CustomX509TrustManager")
    private class TrustAllX509ManagerDefault : X509TrustManager {
        /**
         * This is built on the first server check, not at construction. A null KeyStore makes the
         * factory use the system's default trusted CAs, and the first X509TrustManager it returns
         * is used.
         */
        private val platformTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(
            chain: Array<X509Certificate?>,
            authType: String
        ) {
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(
            chain: Array<X509Certificate?>,
            authType: String
        ) {
            // Throws CertificateException for any chain the platform does not trust, which aborts
            // the handshake.
            platformTrustManager.checkServerTrusted(chain, authType)
        }

        /**
         * Returns an empty list, so the platform's CAs are not advertised here.
         */
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }
}
