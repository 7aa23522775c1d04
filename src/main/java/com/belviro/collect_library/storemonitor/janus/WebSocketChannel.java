package com.belviro.collect_library.storemonitor.janus;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One websocket connection (OkHttp). connect() closes any earlier socket first, so a channel holds
 * at most one open socket; text frames and closes are handed to the callback, which may be set
 * before or after connect().
 */
public class WebSocketChannel {
    private static final String TAG = "WebSocketChannel";

    public interface WebSocketCallback {
        void onOpen();

        void onMessage(String text);

        void onClosed();
    }

    private final OkHttpClient client;
    private WebSocket webSocket;
    private volatile boolean connected;
    private WebSocketCallback webSocketCallback;
    private final String protocol;

    public WebSocketChannel() {
        this(null);
    }

    /**
     * @param protocol websocket sub-protocol sent in Sec-WebSocket-Protocol, or null for none
     */
    public WebSocketChannel(String protocol) {
        this.protocol = protocol;
        client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .pingInterval(30, TimeUnit.SECONDS)
                .build();
    }

    public void setWebSocketCallback(WebSocketCallback webSocketCallback) {
        this.webSocketCallback = webSocketCallback;
    }

    public void connect(String url) {
        if (webSocket != null) {
            webSocket.cancel();
            webSocket = null;
        }
        connected = false;
        Request.Builder builder = new Request.Builder().url(url);
        if (protocol != null) {
            builder.addHeader("Sec-WebSocket-Protocol", protocol);
        }
        webSocket = client.newWebSocket(builder.build(), new Listener());
    }

    public boolean isConnected() {
        return connected && webSocket != null;
    }

    /**
     * @return false when no socket is open or the frame could not be queued
     */
    public boolean sendMessage(String message) {
        if (webSocket == null || !connected) {
            Log.e(TAG, "send without connection: " + message);
            return false;
        }
        return webSocket.send(message);
    }

    public void close() {
        if (webSocket != null) {
            webSocket.close(1000, "close");
            webSocket = null;
        }
        connected = false;
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            if (socket != webSocket) return;
            connected = true;
            if (webSocketCallback != null) webSocketCallback.onOpen();
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            if (socket != webSocket) return;
            if (webSocketCallback != null) webSocketCallback.onMessage(text);
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            closedBy(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            Log.e(TAG, "websocket failure", t);
            closedBy(socket);
        }

        private void closedBy(WebSocket socket) {
            if (socket != webSocket) return;
            connected = false;
            webSocket = null;
            if (webSocketCallback != null) webSocketCallback.onClosed();
        }
    }
}
