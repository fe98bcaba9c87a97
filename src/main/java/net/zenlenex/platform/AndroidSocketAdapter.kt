/*
 * Connects OkHttp's socket hooks to the Android platform TLS API for API 29 and newer. OkHttp
 * checks isSupported first and then matchesSocket for each socket. configureTlsExtensions turns on
 * session tickets and sets ALPN names before the handshake, and getSelectedProtocol reads the
 * agreed protocol after it.
 */
package net.zenlenex.platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val alpnResult = socket.applicationProtocol
        // A null or empty protocol means ALPN agreed on nothing, and it is reported as null.
        return if (alpnResult.isNullOrEmpty()) null else alpnResult
    }

    override fun isSupported(): Boolean {
        return AndroidSdkCheck.isAvailable
    }

    @SuppressLint("NewApi")
    @Throws(IOException::class)
    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            // The parameters are read, changed and then set back, because edits to the read object
            // only take effect through the setter.
            val sslParams = socket.sslParameters
            sslParams.applicationProtocols = Platform
                .alpnProtocolNames(protocols)
                .toTypedArray()
            socket.sslParameters = sslParams
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    /**
     * Android version check for use at runtime.
     */
    object AndroidSdkCheck {
        /**
         * Whether the platform is available and the device runs API 29 or newer.
         */
        val isAvailable: Boolean
            get() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
}
