package com.belviro.android.common.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The SSO and login servers for the app shell's tests: one local server answers each path with the reply
 * set for it (404 otherwise) and keeps every request with its form body.
 */
class Backend extends Dispatcher {
    final MockWebServer server = new MockWebServer();
    final Map<String, String> replies = new ConcurrentHashMap<>();
    final List<String> seen = new CopyOnWriteArrayList<>();

    private final String ssoHost = MyApplication.SSO_HOST;
    private final String loginHost = MyApplication.LOGIN_HOST;

    Backend start() throws Exception {
        server.setDispatcher(this);
        server.start();
        MyApplication.SSO_HOST = server.url("/sso").toString();
        MyApplication.LOGIN_HOST = server.url("/login").toString();
        // No network for the update check (its download host is fixed when its class loads);
        // the app's own requests do not ask.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        return this;
    }

    Backend reply(String path, String body) {
        replies.put(path, body);
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().split("\\?")[0];
        seen.add(path + " " + request.getBody().readUtf8());
        String body = replies.get(path);
        return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
    }

    /** The form body of the first request to the path, waiting on the main looper until it comes. */
    String sent(String path) {
        String[] found = new String[1];
        waitFor(() -> {
            for (String s : seen) {
                if (s.startsWith(path + " ")) {
                    found[0] = s.substring(path.length() + 1);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast; the app's ToastUtils shows it in a view of its own. */
    static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        TextView message = ShadowToast.getLatestToast().getView() == null ? null
                : ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    private KeyPair keys;

    /** A fresh RSA public key, Base64, for a loginPkm.do reply ("publicKey: ..."). */
    String publicKey() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        keys = gen.generateKeyPair();
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** The JSON the app sealed with that key into the form field aksParamsU. */
    String unseal(String form) throws Exception {
        String field = form.substring(form.indexOf("aksParamsU=") + 11).split("&")[0];
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        byte[] sealed = Base64.getMimeDecoder().decode(URLDecoder.decode(field, "UTF-8"));
        java.io.ByteArrayOutputStream plain = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < sealed.length; i += 128) { // one 1024-bit block after another
            plain.write(rsa.doFinal(sealed, i, 128));
        }
        return plain.toString("UTF-8");
    }

    /** Stops the server and gives the hosts back (they are statics, seen by the next test class). */
    void stop() throws Exception {
        MyApplication.SSO_HOST = ssoHost;
        MyApplication.LOGIN_HOST = loginHost;
        server.shutdown();
    }
}
