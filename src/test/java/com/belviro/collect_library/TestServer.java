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
            CollectApiConstants.INSTANCE.setTEST(url);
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
        collectClientOnThisServer(server.url("/").toString());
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

    /**
     * A screen test that ran before the first start may have built the collect client for another
     * host: it is built again here, by the app's own factory, for this server.
     */
    private static void collectClientOnThisServer(String url) throws Exception {
        java.lang.reflect.Field field = com.belviro.collect_library.http.RetrofitManager.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        if (url.equals(((retrofit2.Retrofit) field.get(null)).baseUrl().toString())) return;
        CollectApiConstants.INSTANCE.setCOLLECT_HOST_URL(url);
        java.lang.reflect.Field map = com.belviro.collect_library.http.RetrofitManager.class.getDeclaredField("map");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(null)).clear();
        putStatic(field, com.belviro.collect_library.http.RetrofitFactory.INSTANCE.factory());
    }

    /** Sets a static final field (the app builds some clients once, when a class loads). */
    public static void putStatic(java.lang.reflect.Field field, Object value) throws Exception {
        java.lang.reflect.Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
    }

    /** The first request whose path contains the given part, waiting up to 5 s for it. */
    public static RecordedRequest request(String pathPart) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            for (RecordedRequest r : requests) {
                if (r.getPath().contains(pathPart)) return r;
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        throw new AssertionError("no request to " + pathPart + " in " + requests);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Lets background replies and posted work land for half a second. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** Lays out a list whose adapter changed (fixed-size lists wait for a frame that never comes here). */
    public static boolean laidOut(android.view.View list, int children) {
        int w = android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY);
        int h = android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY);
        list.measure(w, h);
        list.layout(0, 0, 480, 800);
        return ((android.view.ViewGroup) list).getChildCount() >= children;
    }
}
