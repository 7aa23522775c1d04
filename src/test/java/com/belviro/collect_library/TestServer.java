package com.belviro.collect_library;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.collect_library.http.CollectApiConstants;
import com.belviro.collect_library.oa.HostInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One local server for the whole test run: the collect and OA clients are built once and keep the
 * host they were built with, so every host static points here before the first client is built.
 * Each test gives the replies (request path part -> body) and reads the requests it sent.
 */
public final class TestServer {
    private static MockWebServer server;
    public static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    public static String start(Map<String, String> replies) throws Exception {
        if (server == null) {
            server = new MockWebServer();
            server.start();
            String url = server.url("/").toString();
            String host = url.substring(0, url.length() - 1);
            CollectApiConstants.INSTANCE.setCOLLECT_HOST_URL(url);
            CollectApiConstants.INSTANCE.setOA_HOST(url);
            CollectApiConstants.INSTANCE.setINET_SERVER_HOST(url);
            CollectApiConstants.INSTANCE.setMALL_HOST(url);
            CollectApiConstants.INSTANCE.setMALL_NEW_HOST(url);
            CollectApiConstants.INSTANCE.setSSO_HOST(host);
            CollectApiConstants.INSTANCE.setCHCI_HOST(host);
            HostInfo.OA_HOST = host;
            HostInfo.OA_HOST_ = url;
            HostInfo.AREA_HOST = host;
            HostInfo.AREA_HOST_ = url;
            MyApplication.OA_HOST = host;
            MyApplication.AREA_HOST = host;
            MyApplication.MALL_HOST = host;
            MyApplication.LOGIN_HOST = host;
            MyApplication.AGRICULTURAL = host + "/app";
            HdApiConstants.INSTANCE.setAREA_HOST(url);
            HdApiConstants.INSTANCE.setOA_HOST(url);
            HdApiConstants.INSTANCE.setGW_HOST(url);
            HdApiConstants.INSTANCE.setAPI_CHCI(url);
        }
        requests.clear();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                for (Map.Entry<String, String> e : replies.entrySet()) {
                    if (request.getPath().contains(e.getKey())) {
                        return new MockResponse().setBody(e.getValue());
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        return server.url("/").toString();
    }

    /** The first request whose path contains the given part, waiting up to 5 s for it. */
    public static RecordedRequest request(String pathPart) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            for (RecordedRequest r : requests) {
                if (r.getPath().contains(pathPart)) return r;
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        throw new AssertionError("no request to " + pathPart + " in " + requests);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets background replies and posted work land for half a second. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
