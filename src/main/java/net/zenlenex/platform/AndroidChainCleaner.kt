/*
 * Cleans a server certificate chain with the platform's X509TrustManagerExtensions, which checks
 * trust for the hostname and returns the verified chain. A trust failure is rethrown as
 * SSLPeerUnverifiedException, with the original exception as its cause. Two cleaners are equal
 * only when they wrap the very same trust manager instance.
 */
package net.zenlenex.platform

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidChainCleaner(
  private val trustManager: X509TrustManager,
  private val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

  override fun clean(
    chain: List<Certificate>,
    hostname: String
  ): List<Certificate> {
    // The chain is taken to hold only X509Certificate elements, because the trust check needs an
    // array of them.
    @Suppress("UNCHECKED_CAST")
    val certificates = (chain as List<X509Certificate>).toTypedArray()

    try {

      val cleaned = trustManagerExtensions.checkServerTrusted(
        certificates,
        "RSA",
        hostname
      )

      return cleaned
    } catch (e: CertificateException) {

      val peerUnverifiedException = SSLPeerUnverifiedException(e.message)
      peerUnverifiedException.initCause(e)
      throw peerUnverifiedException
    }

  }

  override fun equals(other: Any?): Boolean {
    return other is AndroidChainCleaner && other.trustManager === this.trustManager
  }

  /**
   * Identity hash of the trust manager, which matches the === test in equals.
   */
  override fun hashCode() = System.identityHashCode(trustManager)
}
