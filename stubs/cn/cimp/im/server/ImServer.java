// Stand-in for the IM server that the app's MINA client talks to (an outside server that can't be
// had here), for tests on this machine, on a loopback port. It answers the route lookup
// (http://route.example/validateServer, reached through the JVM's http proxy, which start() points
// at it) with its own address, and speaks the client's framing: MINA text lines, UTF-8, one JSON
// call a line. It answers the heartbeat 0x11 with 0x12, a ticket login (loginAction.loginByTickKey)
// or reconnect (loginAction.reconnect) for a registered ticket with LoginProcessor.loginSuccess or
// reconnectSuccess, relays each messageAction.inMessage of a logged-in user to the addressee's
// connection as MessageProcessor.inMessage (stamped with an id and the time), and passes the
// addressee's feedBackRecevierMessage back to the sender as MessageProcessor.sendReceiptMessage.
// Other actions get no answer: take() hands a test each call received, send() writes a line to a
// logged-in user's connection.
package cn.cimp.im.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

public class ImServer {

    private static final String STRING = "java.lang.String";
    private final NioSocketAcceptor acceptor = new NioSocketAcceptor();
    private HttpServer route;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();      // ticket -> user
    private final Map<String, IoSession> online = new ConcurrentHashMap<>();      // user id -> connection
    private final Map<String, JsonObject> relayed = new ConcurrentHashMap<>();    // uuid -> message
    private final BlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();
    private final AtomicInteger messageIds = new AtomicInteger();

    /** The user that logs in with this ticket. */
    public ImServer register(String ticketKey, String userid, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", userid);
        user.addProperty("nickname", nickname);
        users.put(ticketKey, user);
        return this;
    }

    public ImServer start() throws IOException {
        TextLineCodecFactory codec = new TextLineCodecFactory(StandardCharsets.UTF_8);
        codec.setDecoderMaxLineLength(2 * 1024 * 1024);
        codec.setEncoderMaxLineLength(2 * 1024 * 1024);
        acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(codec));
        acceptor.setHandler(new IoHandlerAdapter() {
            @Override
            public void messageReceived(IoSession session, Object message) {
                if ("0x11".equals(message)) {
                    session.write("0x12");
                    return;
                }
                JsonObject call = JsonParser.parseString(message.toString()).getAsJsonObject();
                received.add(call);
                answer(session, call);
            }

            @Override
            public void sessionClosed(IoSession session) {
                Object user = session.getAttribute("user");
                if (user != null) online.remove(user, session);
            }
        });
        acceptor.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        route = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        route.createContext("/validateServer", exchange -> {
            InetSocketAddress im = acceptor.getLocalAddress();
            byte[] body = ("{\"host\":\"" + im.getAddress().getHostAddress() + "\",\"port\":" + im.getPort() + "}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        route.start();
        System.setProperty("http.proxyHost", route.getAddress().getAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(route.getAddress().getPort()));
        return this;
    }

    public int getPort() {
        return acceptor.getLocalAddress().getPort();
    }

    /** The next call received with this method name (calls before it are passed over), within 10 s. */
    public JsonObject take(String methodName) throws InterruptedException {
        for (JsonObject call; (call = received.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (methodName.equals(call.get("methodName").getAsString())) return call;
        }
        throw new AssertionError("no call " + methodName);
    }

    /** Writes a line to the connection of a logged-in user. */
    public void send(String userid, String line) {
        online.get(userid).write(line);
    }

    public void stop() {
        // The proxy stays with a server started after this one.
        if (String.valueOf(route.getAddress().getPort()).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        route.stop(0);
        acceptor.dispose(true);
    }

    private void answer(IoSession session, JsonObject call) {
        JsonArray params = call.getAsJsonArray("params");
        if (is(call, "loginAction", "loginByTickKey") || is(call, "loginAction", "reconnect")) {
            String ticketKey = call.get("ticketKey").getAsString();
            JsonObject user = users.get(ticketKey);
            if (user == null) return;
            String userid = user.get("userid").getAsString();
            session.setAttribute("user", userid);
            online.put(userid, session);
            write(session, "LoginProcessor", is(call, "loginAction", "reconnect") ? "reconnectSuccess" : "loginSuccess",
                    new String[]{"com.belviro.hmt.domain.UserInfo", STRING, "java.util.List"},
                    user, new JsonPrimitive(ticketKey), new JsonArray());
        } else if (is(call, "messageAction", "inMessage") && session.getAttribute("user") != null) {
            JsonElement sent = params.get(0);
            JsonArray messages = sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
            if (!sent.isJsonArray()) messages.add(sent);
            for (JsonElement message : messages) {
                relay((String) session.getAttribute("user"), message.getAsJsonObject());
            }
        } else if (is(call, "messageAction", "feedBackRecevierMessage")) {
            JsonObject message = relayed.remove(params.get(0).getAsString());
            IoSession sender = message == null ? null : online.get(message.get("username").getAsString());
            if (sender != null) {
                write(sender, "MessageProcessor", "sendReceiptMessage", new String[]{STRING, STRING, "java.lang.Integer"},
                        message.get("uuid"), message.get("time"), message.get("id"));
            }
        }
    }

    private void relay(String sender, JsonObject message) {
        message.addProperty("username", sender);
        message.addProperty("id", messageIds.incrementAndGet());
        message.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        relayed.put(message.get("uuid").getAsString(), message);
        IoSession addressee = online.get(message.get("friendname").getAsString());
        if (addressee != null) {
            write(addressee, "MessageProcessor", "inMessage", new String[]{"com.belviro.hmt.domain.ChatMessage"}, message);
        }
    }

    /** Action names reach the server with either case of their first letter. */
    private static boolean is(JsonObject call, String className, String methodName) {
        return className.equalsIgnoreCase(call.get("className").getAsString())
                && methodName.equals(call.get("methodName").getAsString());
    }

    private static void write(IoSession session, String className, String methodName, String[] paramTypes,
                              JsonElement... params) {
        JsonObject call = new JsonObject();
        call.addProperty("className", className);
        call.addProperty("methodName", methodName);
        JsonArray types = new JsonArray();
        for (String type : paramTypes) types.add(type);
        call.add("paramTypeStrs", types);
        JsonArray values = new JsonArray();
        for (JsonElement param : params) values.add(param);
        call.add("params", values);
        session.write(call.toString());
    }
}
