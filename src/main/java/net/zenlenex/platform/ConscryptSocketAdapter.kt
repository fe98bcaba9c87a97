/*
 * Provides the same OkHttp socket hooks for Conscrypt sockets through Conscrypt's static helpers.
 * FACTORY creates the adapter only when the Conscrypt platform is supported and the socket is a
 * Conscrypt socket. configureTlsExtensions enables session tickets and sets ALPN names, and
 * getSelectedProtocol reads the result.
 */
package net.zenlenex.platform

import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.ConscryptPlatform
import org.conscrypt.Conscrypt
import okhttp3.Protocol

internal class ConscryptSocketAdapter : SocketAdapter {

  override fun matchesSocket(socket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(socket)
  }

  override fun getSelectedProtocol(socket: SSLSocket) : String? {
    // Non-Conscrypt sockets give null without any Conscrypt call, and an empty result is passed
    // back unchanged.
    return if(matchesSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
  }

  override fun isSupported(): Boolean {
    return ConscryptPlatform.isSupported
  }

  override fun configureTlsExtensions(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Other sockets get no configuration and no error.
    if (matchesSocket(socket)) {
      Conscrypt.setUseSessionTickets(socket, true)
      val names =
        Platform.alpnProtocolNames(protocols).toTypedArray()
      Conscrypt.setApplicationProtocols(socket, names)
    }
  }

  companion object {

    val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {

      override fun matchesSocket(sslSocket: SSLSocket) = ConscryptPlatform.isSupported
          && Conscrypt.isConscrypt(sslSocket)

      // The adapter is stateless, so each call returns a new instance.
      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return ConscryptSocketAdapter()
      }
    }

  }
}
