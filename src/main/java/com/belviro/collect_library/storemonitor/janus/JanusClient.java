package com.belviro.collect_library.storemonitor.janus;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.math.BigInteger;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Janus gateway client over an OkHttp websocket ("janus-protocol"): one session, the video-room plugin
 * attached once for publishing and once per subscribed feed. Replies are matched to requests by
 * transaction id; plugin events, trickle, hangup and detach are handed to the JanusCallback. All
 * callbacks arrive on the socket thread.
 */
public class JanusClient {
    private static final String TAG = "JanusClient";
    private static final String PLUGIN_VIDEOROOM = "janus.plugin.videoroom";
    /** Janus drops a session after 60 s without traffic. */
    private static final long KEEPALIVE_SECONDS = 25;

    public interface JanusCallback {
        void onCreateSession(BigInteger sessionId);

        /** The plugin handle for publishing is attached. */
        void onAttached(BigInteger handleId);

        /** A plugin handle for subscribing to feedId is attached. */
        void onSubscribeAttached(BigInteger subscriptionHandleId, BigInteger feedId);

        void onDetached(BigInteger handleId);

        void onHangup(BigInteger handleId);

        /** A plugin event: msg is the plugin's data, jsep the SDP it carries (or null). */
        void onMessage(BigInteger sender, BigInteger handleId, JSONObject msg, JSONObject jsep);

        void onIceCandidate(BigInteger handleId, JSONObject candidate);

        void onDestroySession(BigInteger sessionId);

        void onError(String error);

        /** The gateway reports a PeerConnection of this session is up ("webrtcup"). */
        void onUpadta();
    }

    private enum TransactionType {CREATE_SESSION, ATTACH, SUBSCRIBE_ATTACH, DETACH, DESTROY_SESSION, MESSAGE}

    private static class Transaction {
        final TransactionType type;
        final BigInteger feedId;

        Transaction(TransactionType type, BigInteger feedId) {
            this.type = type;
            this.feedId = feedId;
        }
    }

    private final String janusUrl;
    private final OkHttpClient okHttpClient;
    private volatile WebSocket webSocket;
    private volatile boolean connected;
    private final Map<String, Transaction> transactions = new ConcurrentHashMap<>();
    private JanusCallback janusCallback;
    private volatile BigInteger sessionId;
    private ScheduledExecutorService keepAliveExecutor;
    private ScheduledFuture<?> keepAliveTask;

    public JanusClient(String janusUrl) {
        this.janusUrl = janusUrl;
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
    }

    public void setJanusCallback(JanusCallback janusCallback) {
        this.janusCallback = janusCallback;
    }

    public BigInteger getSessionId() {
        return sessionId;
    }

    /** Opens the socket; the session is created once it is open (onCreateSession follows). */
    public void connect() {
        if (webSocket != null) {
            webSocket.cancel();
        }
        connected = false;
        stopKeepAlive();
        sessionId = null;
        Request request = new Request.Builder()
                .url(janusUrl)
                .addHeader("Sec-WebSocket-Protocol", "janus-protocol")
                .build();
        webSocket = okHttpClient.newWebSocket(request, new SocketListener());
    }

    /** Destroys the session and closes the socket. */
    public void disConnect() {
        if (sessionId != null && connected) {
            JSONObject message = newRequest("destroy", TransactionType.DESTROY_SESSION, null);
            send(message);
        }
        sessionId = null;
        WebSocket socket = webSocket;
        webSocket = null;
        connected = false;
        stopKeepAlive();
        if (socket != null) {
            socket.close(1000, "close");
        }
    }

    public void attachPlugin(String pluginName) {
        JSONObject message = newRequest("attach", TransactionType.ATTACH, null);
        put(message, "plugin", pluginName);
        send(message);
    }

    /** Attaches a new video-room handle to receive feedId; onSubscribeAttached follows. */
    public void subscribeAttach(BigInteger feedId) {
        JSONObject message = newRequest("attach", TransactionType.SUBSCRIBE_ATTACH, feedId);
        put(message, "plugin", PLUGIN_VIDEOROOM);
        send(message);
    }

    public void detach(BigInteger handleId) {
        JSONObject message = newRequest("detach", TransactionType.DETACH, null);
        put(message, "handle_id", handleId);
        send(message);
    }

    /** Joins the room as a publisher under displayName. */
    public void joinRoom(BigInteger handleId, BigInteger roomId, String displayName) {
        JSONObject body = new JSONObject();
        put(body, "request", "join");
        put(body, "room", roomId);
        put(body, "ptype", "publisher");
        put(body, "display", displayName);
        sendPluginMessage(handleId, body, null);
    }

    /** Sends the local offer to publish audio and video; the answer comes as "configured". */
    public void publish(BigInteger handleId, SessionDescription sdp) {
        JSONObject body = new JSONObject();
        put(body, "request", "configure");
        put(body, "audio", true);
        put(body, "video", true);
        sendPluginMessage(handleId, body, jsep(sdp));
    }

    /** Asks for feedId on the subscription handle; the offer comes as "attached". */
    public void subscribe(BigInteger subscriptionHandleId, BigInteger roomId, BigInteger feedId) {
        JSONObject body = new JSONObject();
        put(body, "request", "join");
        put(body, "room", roomId);
        put(body, "ptype", "subscriber");
        put(body, "feed", feedId);
        sendPluginMessage(subscriptionHandleId, body, null);
    }

    /** Sends our answer for a subscription, which starts the media flow. */
    public void subscriptionStart(BigInteger subscriptionHandleId, BigInteger roomId, SessionDescription sdp) {
        JSONObject body = new JSONObject();
        put(body, "request", "start");
        put(body, "room", roomId);
        sendPluginMessage(subscriptionHandleId, body, jsep(sdp));
    }

    public void unpublish(BigInteger handleId) {
        JSONObject body = new JSONObject();
        put(body, "request", "unpublish");
        sendPluginMessage(handleId, body, null);
    }

    public void leave(BigInteger handleId) {
        JSONObject body = new JSONObject();
        put(body, "request", "leave");
        sendPluginMessage(handleId, body, null);
    }

    public void trickleCandidate(BigInteger handleId, IceCandidate iceCandidate) {
        JSONObject candidate = new JSONObject();
        put(candidate, "candidate", iceCandidate.sdp);
        put(candidate, "sdpMid", iceCandidate.sdpMid);
        put(candidate, "sdpMLineIndex", iceCandidate.sdpMLineIndex);
        JSONObject message = newRequest("trickle", null, null);
        put(message, "handle_id", handleId);
        put(message, "candidate", candidate);
        send(message);
    }

    public void trickleCandidateComplete(BigInteger handleId) {
        JSONObject candidate = new JSONObject();
        put(candidate, "completed", true);
        JSONObject message = newRequest("trickle", null, null);
        put(message, "handle_id", handleId);
        put(message, "candidate", candidate);
        send(message);
    }

    private void sendPluginMessage(BigInteger handleId, JSONObject body, JSONObject jsep) {
        JSONObject message = newRequest("message", TransactionType.MESSAGE, null);
        put(message, "handle_id", handleId);
        put(message, "body", body);
        if (jsep != null) put(message, "jsep", jsep);
        send(message);
    }

    private static JSONObject jsep(SessionDescription sdp) {
        JSONObject jsep = new JSONObject();
        put(jsep, "type", sdp.type.canonicalForm());
        put(jsep, "sdp", sdp.description);
        return jsep;
    }

    private JSONObject newRequest(String janus, TransactionType type, BigInteger feedId) {
        String transaction = UUID.randomUUID().toString();
        if (type != null) transactions.put(transaction, new Transaction(type, feedId));
        JSONObject message = new JSONObject();
        put(message, "janus", janus);
        put(message, "transaction", transaction);
        if (sessionId != null) put(message, "session_id", sessionId);
        return message;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void send(JSONObject message) {
        Log.d(TAG, "send " + message);
        WebSocket socket = webSocket;
        if (socket == null || !connected) {
            Log.e(TAG, "send without connection");
            return;
        }
        socket.send(message.toString());
    }

    private synchronized void startKeepAlive() {
        stopKeepAlive();
        if (!connected) return;
        keepAliveExecutor = Executors.newSingleThreadScheduledExecutor();
        keepAliveTask = keepAliveExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (sessionId != null) send(newRequest("keepalive", null, null));
            }
        }, KEEPALIVE_SECONDS, KEEPALIVE_SECONDS, TimeUnit.SECONDS);
    }

    private synchronized void stopKeepAlive() {
        if (keepAliveTask != null) keepAliveTask.cancel(true);
        if (keepAliveExecutor != null) keepAliveExecutor.shutdownNow();
        keepAliveTask = null;
        keepAliveExecutor = null;
    }

    /** Events of the current socket only; a replaced socket is ignored. */
    private class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            if (socket != webSocket) return;
            connected = true;
            send(newRequest("create", TransactionType.CREATE_SESSION, null));
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            if (socket != webSocket) return;
            Log.d(TAG, "receive " + text);
            try {
                handleMessage(new JSONObject(text));
            } catch (JSONException e) {
                Log.e(TAG, "bad message " + text, e);
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            closed(socket, "websocket closed: " + code + " " + reason);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            Log.e(TAG, "websocket failure", t);
            closed(socket, t.getMessage() != null ? t.getMessage() : t.toString());
        }

        private void closed(WebSocket socket, String error) {
            if (socket != webSocket) return;
            connected = false;
            webSocket = null;
            stopKeepAlive();
            sessionId = null;
            JanusCallback callback = janusCallback;
            if (error != null && callback != null) callback.onError(error);
        }
    }

    private void handleMessage(JSONObject message) throws JSONException {
        String janus = message.optString("janus");
        JanusCallback callback = janusCallback;
        switch (janus) {
            case "success": {
                Transaction transaction = transactions.remove(message.optString("transaction"));
                if (transaction == null) return;
                JSONObject data = message.optJSONObject("data");
                BigInteger id = data == null ? null : new BigInteger(data.getString("id"));
                switch (transaction.type) {
                    case CREATE_SESSION:
                        sessionId = id;
                        startKeepAlive();
                        if (callback != null) callback.onCreateSession(id);
                        break;
                    case ATTACH:
                        if (callback != null) callback.onAttached(id);
                        break;
                    case SUBSCRIBE_ATTACH:
                        if (callback != null) callback.onSubscribeAttached(id, transaction.feedId);
                        break;
                    case DESTROY_SESSION:
                        if (callback != null) callback.onDestroySession(sessionId);
                        break;
                    default:
                        break;
                }
                break;
            }
            case "error": {
                transactions.remove(message.optString("transaction"));
                JSONObject error = message.optJSONObject("error");
                if (callback != null) callback.onError(error == null ? message.toString() : error.optString("reason"));
                break;
            }
            case "event": {
                transactions.remove(message.optString("transaction"));
                BigInteger sender = message.has("sender") ? new BigInteger(message.getString("sender")) : null;
                JSONObject plugindata = message.optJSONObject("plugindata");
                JSONObject data = plugindata == null ? null : plugindata.optJSONObject("data");
                if (callback != null) callback.onMessage(sender, sender, data, message.optJSONObject("jsep"));
                break;
            }
            case "trickle": {
                BigInteger sender = message.has("sender") ? new BigInteger(message.getString("sender")) : null;
                if (callback != null) callback.onIceCandidate(sender, message.optJSONObject("candidate"));
                break;
            }
            case "hangup": {
                BigInteger sender = message.has("sender") ? new BigInteger(message.getString("sender")) : null;
                if (callback != null) callback.onHangup(sender);
                break;
            }
            case "detached": {
                BigInteger sender = message.has("sender") ? new BigInteger(message.getString("sender")) : null;
                if (callback != null) callback.onDetached(sender);
                break;
            }
            case "webrtcup":
                if (callback != null) callback.onUpadta();
                break;
            default:
                // "ack", "keepalive", "media", "slowlink" need no action
                break;
        }
    }
}
