package com.cysavio.android

import android.util.Log
import com.cysavio.android.publicInterface.CysavioErrorCode
import com.cysavio.android.publicInterface.CysavioException
import com.cysavio.android.utils.ClientConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.CertificatePinner
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.io.IOException
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.URI
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException

private const val TAG = "CysavioNetworkingManager"

/**
 * Wraps one OkHttp web socket. The connected flag is changed only by the socket callbacks, so it
 * stays false until the server completes the handshake.
 */
internal class CysavioWebSocketClient : WebSocketListener() {

    @Volatile
    private var webSocket: WebSocket? = null
    private lateinit var okHttpClient: OkHttpClient
    private var listener: CysavioSocketListener? = null
    private var cysavioConfig: ClientConfig? = null
    private var connected = false

    /**
     * Each call stores the config and builds a new client. The callback reports the result of the
     * POST, not of the web socket handshake.
     */
    fun connect(cysavioConfig: ClientConfig, callback: (Result<Unit>) -> Unit) {
        this.cysavioConfig = cysavioConfig

        // The POST and the web socket upgrade share this client and its cookie jar, so cookies set
        // by the POST go out with the upgrade request.
        val cookieManager = CookieManager().apply {
            setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        }
        val cookieJar = JavaNetCookieJar(cookieManager)
        val clientBuilder = OkHttpClient.Builder().cookieJar(cookieJar)

        // Pin the endpoint's certificate when any pin is configured
        cysavioConfig.certificatePins?.let { pins ->
            if (pins.isNotEmpty()) {
                val pinnerBuilder = CertificatePinner.Builder()
                // Pins apply only to the host part of cysavioEndpoint, so other hosts reached by
                // this client are not pinned.
                val host = URI(cysavioConfig.cysavioEndpoint).host
                // OkHttp accepts the connection if any one of these hashes matches a certificate
                // in the chain.
                pins.forEach { pin ->
                    pinnerBuilder.add(host, "sha256/$pin")
                }
                clientBuilder.certificatePinner(pinnerBuilder.build())
            }
        }

        clientBuilder.connectTimeout(30, TimeUnit.SECONDS)

        // The client this one replaces keeps no idle connection open.
        if (this::okHttpClient.isInitialized) okHttpClient.connectionPool.evictAll()
        okHttpClient = clientBuilder.build()

        // The web socket is opened after the cookie request whatever its result
        sendPostRequest(cysavioConfig.cysavioEndpoint, okHttpClient) { result ->
            val request = Request.Builder()
                .url(cysavioConfig.cysavioEndpoint)
                .build()

            // Passing this object as the listener sends open, message, close and failure events
            // back to this class. The socket this one replaces is closed once its queued messages
            // are sent; its open, close and failure events are ignored from then on.
            val previous = webSocket
            webSocket = okHttpClient.newWebSocket(request, this)
            previous?.close(1000, null)
            // This runs on an OkHttp callback thread, before the handshake has finished, so
            // connected may still be false.
            callback(result)
        }
    }

    fun disconnect() {
        // 1000 is the normal closure code. The connected flag is cleared later, in onClosed.
        webSocket?.close(1000, "User initiated disconnect")
    }

    fun isConnected(): Boolean = connected

    fun sendMessage(messageString: String) {
        if(!connected) {
            // Throws if connect was never called, because cysavioConfig is still null. The message
            // is sent only after the POST succeeds.
            connect(cysavioConfig!!) { result->
                if(result.isFailure) {
                    listener?.onError(result.exceptionOrNull())
                } else {
                    webSocket?.send(messageString)
                }
            }
        } else {
            webSocket?.send(messageString)
        }
    }

    fun setListener(listener: CysavioSocketListener) {
        this.listener = listener
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (webSocket !== this.webSocket) return
        connected = true
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        listener?.onMessage(text)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (webSocket !== this.webSocket) return
        connected = false
        // A close is reported through onError with a null cause.
        listener?.onError(null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Log.e(TAG, "WebSocket failure: ${t.message}", t)
        if (webSocket !== this.webSocket) return
        connected = false
        listener?.onError(t)
    }

    private fun sendPostRequest(url: String, okHttpClient: OkHttpClient, callback: (Result<Unit>) -> Unit) {
        val requestBody = RequestBody.create(null, "")
        val request = Request.Builder()
            .url(url)
            .method("POST", requestBody)
            .build()

        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // Any HTTP status reaches this point and counts as success.
                response.close()
                callback(Result.success(Unit))
            }

            override fun onFailure(call: Call, e: IOException) {
                // OkHttp raises this exception when no pin matches. The original exception is not
                // kept as the cause.
                if (e is SSLPeerUnverifiedException) {
                    callback(Result.failure(CysavioException(code = CysavioErrorCode.SSL_PINNING_FAILURE_ERROR.code, message = null)))
                } else {
                    callback(Result.failure(CysavioException(code = CysavioErrorCode.GENERIC_ERROR.code, message = null)))
                }
            }
        })
    }
}
