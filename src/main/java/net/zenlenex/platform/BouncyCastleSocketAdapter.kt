package net.zenlenex.platform

import tlsplatform.Platform
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import org.bouncycastle.jsse.BCSSLSocket
import httpcore.Protocol

internal class BouncyCastleSocketAdapter : SocketAdapter {

  override fun isSupported(socket: SSLSocket): Boolean {
    return socket is BCSSLSocket
  }

  override fun getSelectedProtocol(socket: SSLSocket) : String? {
    // The cast holds only when isSupported(socket) is true. An empty result means no protocol was
    // agreed and becomes null.
    val alpnResult = (socket as BCSSLSocket).applicationProtocol
    return if (alpnResult.isNullOrEmpty()) null else alpnResult
  }

  override fun isPlatformSupported(): Boolean {
    return BouncyCastlePlatform.e
  }

  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Sockets that are not BCSSLSocket are left unchanged, with no error.
    if (isSupported(socket)) {
      val bcSocket: BCSSLSocket = socket as BCSSLSocket
      // The parameters are read, changed and assigned back, so the new protocol list takes effect.
      val parameters = bcSocket.parameters
      parameters.applicationProtocols = Platform
        .alpnProtocolNames(protocols)
        .toTypedArray()
      bcSocket.parameters = parameters
    }
  }

  companion object {

    val FACTORY: DeferredSocketAdapter.SocketAdapterFactory = object : DeferredSocketAdapter.SocketAdapterFactory {

      // A socket is accepted only when both checks pass.
      override fun isSupported(sslSocket: SSLSocket) = BouncyCastlePlatform.e
          && sslSocket is BCSSLSocket

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return BouncyCastleSocketAdapter()
      }
    }



  }
}
