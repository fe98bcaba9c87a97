/*
 * Lets OkHttp set and read ALPN on BouncyCastle JSSE sockets. FACTORY lets a deferred adapter test
 * each socket, and it builds this adapter only when the BouncyCastle platform is supported and the
 * socket is a BCSSLSocket. configureTlsExtensions then writes the protocol names into the socket's
 * parameters before the handshake.
 */
package net.zenlenex.platform

import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol

internal class BouncyCastleSocketAdapter : SocketAdapter {

  override fun matchesSocket(socket: SSLSocket): Boolean {
    return socket is BCSSLSocket
  }

  override fun getSelectedProtocol(socket: SSLSocket) : String? {
    // The cast holds only when matchesSocket(socket) is true. An empty result means no protocol was
    // agreed and becomes null.
    val alpnResult = (socket as BCSSLSocket).applicationProtocol
    return if (alpnResult.isNullOrEmpty()) null else alpnResult
  }

  override fun isSupported(): Boolean {
    return BouncyCastlePlatform.isSupported
  }

  override fun configureTlsExtensions(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Sockets of any other type are left unchanged, and no error is raised.
    if (matchesSocket(socket)) {
      val bcSocket: BCSSLSocket = socket as BCSSLSocket
      // The parameters are read, changed and set back, so the ALPN names take effect only through
      // the setter.
      val parameters = bcSocket.parameters
      parameters.applicationProtocols = Platform
        .alpnProtocolNames(protocols)
        .toTypedArray()
      bcSocket.parameters = parameters
    }
  }

  companion object {

    val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {

      // Both the platform check and the type check must pass, so without BouncyCastle support this
      // adapter is never created.
      override fun matchesSocket(sslSocket: SSLSocket) = BouncyCastlePlatform.isSupported
          && sslSocket is BCSSLSocket

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        // The adapter holds no state, so each call returns a new one and the socket argument goes
        // unused.
        return BouncyCastleSocketAdapter()
      }
    }



  }
}
