package com.belviro.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A local server that stands for every http host the app names: the hosts are read into constants
 * once per run, so the JVM's http proxy brings their requests here. Each reply is given by the end
 * of the request's path; other paths get a 404.
 */
public class ServedHosts {

    public final MockWebServer server = new MockWebServer();
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /** The scheme whose JVM proxy points here ("https" for TlsHosts). */
    protected String scheme = "http";

    public ServedHosts start() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = url(request).encodedPath();
                for (Map.Entry<String, String> e : replies.entrySet()) {
                    // a reply takes a moment, as over a network: the screen is drawn before it comes
                    if (path.endsWith(e.getKey())) {
                        return new MockResponse().setBody(e.getValue()).setHeadersDelay(300, TimeUnit.MILLISECONDS);
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty(scheme + ".proxyHost", server.getHostName());
        System.setProperty(scheme + ".proxyPort", String.valueOf(server.getPort()));
        return this;
    }

    public void reply(String pathEnd, String body) {
        replies.put(pathEnd, body);
    }

    /** The full address of the first request whose path ends so; its body stays readable. */
    public RecordedRequest take(String pathEnd) throws InterruptedException {
        for (RecordedRequest r; (r = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (url(r).encodedPath().endsWith(pathEnd)) return r;
        }
        throw new AssertionError("no request to " + pathEnd);
    }

    public static HttpUrl url(RecordedRequest request) {
        HttpUrl url = HttpUrl.parse(request.getRequestLine().split(" ")[1]);
        return url != null ? url : request.getRequestUrl();
    }

    /** The form fields of a posted body, read as a query. */
    public static HttpUrl form(RecordedRequest request) {
        return HttpUrl.parse("http://form/?" + request.getBody().readUtf8());
    }

    public void stop() throws Exception {
        System.clearProperty(scheme + ".proxyHost");
        System.clearProperty(scheme + ".proxyPort");
        server.shutdown();
    }
}
