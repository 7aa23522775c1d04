package com.belviro.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.cimp.im.server.ImServer;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.client.SingleClient;
import com.belviro.domain.Call;
import com.belviro.domain.NewCall;
import com.belviro.push.service.PushService;
import com.belviro.tools.GsonToJsonWithAllPropertityTools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The tests' side of the IM stand-in (stubs/cn/cimp/im/server/ImServer): the app's own connection,
 * started as SplashActivity starts it for a stored ticket, and a second client, a plain socket that
 * writes and reads the client's lines.
 */
public class ImPeer {

    private final BufferedReader in;
    private final Writer out;

    /** A second client, logged in with this ticket. */
    public ImPeer(ImServer server, String ticketKey) throws IOException {
        Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.getPort());
        socket.setSoTimeout(10000);
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        send(new Call.Builder().className("loginAction").methodName("loginByTickKey").paramTypes(new Class[0])
                .params(new Object[0]).ticketKey(ticketKey).build());
        take("loginSuccess");
    }

    public void send(Call call) throws IOException {
        out.write(line(call) + "\n");
        out.flush();
    }

    /** The next call the server writes with this method name (calls before it are passed over). */
    public JsonObject take(String methodName) throws IOException {
        for (String line; (line = in.readLine()) != null; ) {
            JsonObject call = JsonParser.parseString(line).getAsJsonObject();
            if (methodName.equals(call.get("methodName").getAsString())) return call;
        }
        throw new AssertionError("no call " + methodName);
    }

    /** A call as the client's codec writes it: one JSON line. */
    public static String line(Call call) {
        return GsonToJsonWithAllPropertityTools.toJson(new NewCall(call));
    }

    /**
     * Stores the ticket, starts PushService as SplashActivity does and runs it; returns once the IM
     * login has made this user the app's user.
     */
    public static void connectApp(String ticketKey, String userid) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GloableVarShareprefrence.saveTicketKey(app, ticketKey);
        PushService.startServiceByTicketKey(app);
        Intent started = shadowOf(app).getNextStartedService();
        while (!PushService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(PushService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 500 && !loggedIn(userid); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no IM login as " + userid, loggedIn(userid));
    }

    /** Closes the app's connection as its logout does, so that it does not reconnect once the stand-in stops. */
    public static void disconnectApp() {
        SingleClient.INSTANCE.emptyMinaClientServerWithSelfExit();
    }

    private static boolean loggedIn(String userid) {
        return NewApplication.instance.getHmtUser() != null && userid.equals(NewApplication.instance.getHmtUser().getUserid());
    }
}
