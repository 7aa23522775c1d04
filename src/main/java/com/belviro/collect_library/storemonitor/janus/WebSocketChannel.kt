package com.belviro.collect_library.storemonitor.janus

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One WebSocket connection over OkHttp. Text messages and the open and close events go to the
 * callback set with setWebSocketCallback; connecting again closes the previous socket first.
 */
class WebSocketChannel {

    private val client = OkHttpClient()
    private var webSocket: WebSocket? = null
    @Volatile
    private var connected = false
    private var webSocketCallback: WebSocketCallback? = null

    fun connect(url: String) {
        webSocket?.let {
            // The old socket's events no longer reach the callback.
            webSocket = null
            it.close(1000, null)
        }
        connected = false
        val request = Request.Builder().url(url).build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (webSocket !== this@WebSocketChannel.webSocket) return
                connected = true
                webSocketCallback?.onOpen()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (webSocket !== this@WebSocketChannel.webSocket) return
                webSocketCallback?.onMessage(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (webSocket !== this@WebSocketChannel.webSocket) return
                connected = false
                webSocketCallback?.onClosed()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (webSocket !== this@WebSocketChannel.webSocket) return
                connected = false
                webSocketCallback?.onClosed()
            }
        })
    }

    fun isConnected(): Boolean = connected

    fun close() {
        val socket = webSocket ?: return
        webSocket = null
        connected = false
        socket.close(1000, null)
    }

    fun setWebSocketCallback(callback: WebSocketCallback?) {
        webSocketCallback = callback
    }

    interface WebSocketCallback {
        fun onOpen()
        fun onMessage(text: String)
        fun onClosed()
    }
}
