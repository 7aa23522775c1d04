package com.belviro.android.storemonitor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.network.HdApiConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A logged-in user (hd0001) and the IoT gateway host (HdApiConstants.AREA_HOST) on a local server
 * that answers each path prefix put in {@link #replies} with {"code":0,"result":...}, 404 otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StoreMonitorTestBase {

    protected final MockWebServer server = new MockWebServer();
    /** Path and query of every request, in order; bodies by path. */
    protected final List<String> requests = new CopyOnWriteArrayList<>();
    protected final Map<String, String> replies = new ConcurrentHashMap<>();
    protected final Map<String, String> bodies = new ConcurrentHashMap<>();
    private String previousAreaHost;

    /** Screens of earlier tests are never destroyed and stay subscribed: each test gets a fresh bus. */
    public static void freshEventBus() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Before
    public void startServerAndLogIn() throws Exception {
        freshEventBus();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                requests.add(path);
                bodies.put(path.split("\\?")[0], request.getBody().readUtf8());
                String best = null;
                for (String prefix : replies.keySet()) {
                    if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                        best = prefix;
                    }
                }
                return best == null ? new MockResponse().setResponseCode(404) : new MockResponse()
                        .setBody("{\"code\":0,\"message\":\"ok\",\"result\":" + replies.get(best) + "}");
            }
        });
        server.start();
        previousAreaHost = HdApiConstants.INSTANCE.getAREA_HOST();
        HdApiConstants.INSTANCE.setAREA_HOST(server.url("/").toString());
        NewApplication.instance.setLogin(true);
        User user = new User();
        user.setId(5L);
        user.setName("hd0001");
        NewApplication.instance.setCurrentUser(user);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        HdApiConstants.INSTANCE.setAREA_HOST(previousAreaHost);
    }

    /** The scheme the user works in, as the store-monitor home selects it. */
    protected static void selectScheme(String id, int type) {
        com.belviro.android.data.storemonitor.ModuleChangeVo scheme = new com.belviro.android.data.storemonitor.ModuleChangeVo();
        scheme.setId(id);
        scheme.setType(type);
        scheme.setName("我的店");
        SmModuleChangeManager.INSTANCE.setData(type, java.util.Collections.singletonList(scheme));
    }

    /**
     * The row at a position of a shown list. The placeholder layouts give some lists little room,
     * so the list is laid out at a full screen's size first.
     */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        org.junit.Assert.assertTrue("list not shown", list.isShown());
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    protected static String toastText() {
        android.view.View view = org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        return ((android.widget.TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** True when a request went to exactly this path and query. */
    protected boolean requested(String pathAndQuery) {
        return requests.contains(pathAndQuery);
    }

    /** Lets the requests reach the server and their replies reach the screen. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
