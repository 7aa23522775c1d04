package com.belviro.android;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

/**
 * One MockWebServer for every test of this JVM. Some request paths are static finals built from a
 * host when their class first loads (BigConstants, CircleUrlConstants, news UrlConstants), so a
 * later test must answer where the first one did. Each call hands the server back with an empty
 * reply queue and no request left over from earlier tests.
 */
public final class LocalHost {
    private static final String KEY = "belviro.test.server";

    private LocalHost() {
    }

    public static MockWebServer server() throws IOException, InterruptedException {
        Object shared = System.getProperties().get(KEY);
        MockWebServer server;
        if (shared != null && shared.getClass() == MockWebServer.class) {
            server = (MockWebServer) shared;
        } else {
            server = new MockWebServer();
            server.start();
            System.getProperties().put(KEY, server);
        }
        while (server.takeRequest(1, TimeUnit.MILLISECONDS) != null) {
            // drops what earlier tests left
        }
        server.setDispatcher(new QueueDispatcher());
        return server;
    }

    /** The server's base URL without the trailing slash, as the hosts are written. */
    public static String url(MockWebServer server) {
        return server.url("").toString().replaceAll("/$", "");
    }
}
