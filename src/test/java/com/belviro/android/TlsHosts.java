package com.belviro.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * ServedHosts for the https addresses the code fixes: the JVM's https proxy opens a tunnel
 * (CONNECT) to this server, which then speaks TLS for those hosts with a certificate made for the
 * run. Only this JVM trusts it: the certificate's key store becomes the JVM's trust store, set
 * before the app builds its first TLS client.
 */
public class TlsHosts extends ServedHosts {

    /** The https hosts the code names for the transfer, bank card, pay, withdraw, prize, boutique and card-switch jobs. */
    private static final String[] HOSTS = {"sso.example", "pay-api.example", "admin-portal.example",
            "api.paygate.example", "account.paygate.example", "finance.example", "finance.pay.example",
            "finance.payment.example", "www.mall-site.example", "gw.example"};
    private static final char[] PASSWORD = "changeit".toCharArray();
    /** Made when a test first names TlsHosts, before the app builds its first TLS client. */
    private static final SSLContext CONTEXT = context();

    public TlsHosts() {
        scheme = "https";
    }

    @Override
    public TlsHosts start() throws Exception {
        server.useHttps(CONTEXT.getSocketFactory(), true);
        super.start();
        final Dispatcher replies = server.getDispatcher();
        final MockResponse tunnel = new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return "CONNECT".equals(request.getMethod()) ? tunnel : replies.dispatch(request);
            }

            @Override
            public MockResponse peek() {
                return tunnel; // every connection starts with its CONNECT
            }
        });
        return this;
    }

    /**
     * As ServedHosts.take, running the main looper while it waits: the pay screens send their next
     * request from the last reply's callback.
     */
    @Override
    public RecordedRequest take(String pathEnd) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            RecordedRequest request = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (request == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else if (url(request).encodedPath().endsWith(pathEnd)) {
                return request;
            }
        }
        throw new AssertionError("no request to " + pathEnd);
    }

    /** The address the app asked for: the host it named (HTTP/2 ":authority" or Host) and the path. */
    public static HttpUrl address(RecordedRequest request) {
        String host = request.getHeader(":authority");
        return HttpUrl.parse("https://" + (host != null ? host : request.getHeader("Host")) + request.getPath());
    }

    /** The server's TLS context, made with keytool; the JVM trusts its certificate from then on. */
    private static SSLContext context() {
        try {
            File store = File.createTempFile("tls-hosts", ".p12");
            store.delete();
            store.deleteOnExit();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keyalg", "RSA", "-alias", "hosts", "-dname", "CN=hosts", "-validity", "2",
                    "-ext", "SAN=dns:" + String.join(",dns:", HOSTS), "-keystore", store.getPath(),
                    "-storepass", new String(PASSWORD)).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(KeyStore.getInstance(store, PASSWORD), PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            System.setProperty("javax.net.ssl.trustStore", store.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
            return context;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
