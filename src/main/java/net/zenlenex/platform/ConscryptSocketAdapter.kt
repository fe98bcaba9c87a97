package net.zenlenex.platform

import tlsplatform.Platform
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.ConscryptPlatform
import org.conscrypt.Conscrypt
import httpcore.Protocol

internal class ConscryptSocketAdapter : SocketAdapter {

  override fun isSupported(socket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(socket)
  }

  override fun getSelectedProtocol(socket: SSLSocket) : String? {
    // Non-Conscrypt sockets give null instead of failing.
    return if(isSupported(socket)) Conscrypt.getApplicationProtocol(socket) else null
  }

  override fun isPlatformSupported(): Boolean {
    return ConscryptPlatform.e
  }

  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Other sockets are left unchanged, with no error.
    if (isSupported(socket)) {
      // Session tickets are turned on in the same step that sets the ALPN names.
      Conscrypt.setUseSessionTickets(socket, true)
      val names =
        Platform.alpnProtocolNames(protocols).toTypedArray()
      Conscrypt.setApplicationProtocols(socket, names)
    }
  }

  companion object {

    val FACTORY: DeferredSocketAdapter.SocketAdapterFactory = object : DeferredSocketAdapter.SocketAdapterFactory {

      // A socket is accepted only when both checks pass.
      override fun isSupported(sslSocket: SSLSocket) = ConscryptPlatform.e
          && Conscrypt.isConscrypt(sslSocket)

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return ConscryptSocketAdapter()
      }
    }

  }
}
