package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.network.HdApiConstants;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The ad carousel polls the user's recommended ads and shows their pictures; an ad is reported with a chosen reason. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdBannerActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<String> polls = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<String> reports = new LinkedBlockingQueue<>();

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void theRecommendedAdsAreShown() throws Exception {
        String host = LocalHost.url(server);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/hmcsAdvAgency/v1/advReport/saveReport")) {
                    reports.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"code\":0}");
                }
                if (request.getPath().equals("/a.jpg")) return PhoneSize.picture(Color.GREEN);
                if (!request.getPath().startsWith("/hmcsAdvAdvertiser/v1/userRecommendAdvs/listAd")) return new MockResponse().setResponseCode(404);
                polls.add(request.getPath());
                return new MockResponse().setBody("{\"code\":0,\"result\":[{\"id\":\"1\",\"adName\":\"春茶\","
                        + "\"multiMediaType\":\"100301\",\"multiMediaPath\":\"" + host + "/a.jpg\"}]}");
            }
        });
        HdApiConstants.INSTANCE.setAREA_HOST(host + "/");
        User login = new User();
        login.setName("hd0001");
        NewApplication.instance.setCurrentUser(login);
        AdBannerActivity ads = Robolectric.buildActivity(AdBannerActivity.class).setup().get();

        String poll = null;
        for (int i = 0; i < 100 && (poll = polls.poll(10, TimeUnit.MILLISECONDS)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the first poll goes out a second after opening
        }
        assertTrue(poll, poll.contains("userName=hd0001"));
        ViewPager2 pager = ads.findViewById(R.id.mViewPager);
        for (int i = 0; i < 300 && pager.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, pager.getAdapter().getItemCount());
        ImageView picture = null;
        for (int i = 0; i < 500 && (picture == null || !PhoneSize.shows(picture, Color.GREEN)); i++) {
            PhoneSize.layOut(ads);
            RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0);
            picture = page == null ? null : page.itemView.findViewById(R.id.mImage);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the served picture", picture != null && PhoneSize.shows(picture, Color.GREEN));
        PhoneSize.assertShownWithRoom(picture);
        assertTrue(picture.getHeight() + " px high", picture.getHeight() > 960);

        String mallGw = MyApplication.MALL_GW;
        MyApplication.MALL_GW = host;
        ReportAdsActivity.start(ads, "1", "9", 3, 2);
        ReportAdsActivity report = Robolectric.buildActivity(ReportAdsActivity.class, shadowOf(ads).getNextStartedActivity()).setup().get();
        assertFalse(report.findViewById(R.id.btn_ads).isEnabled());
        ((RadioButton) report.findViewById(R.id.rb_two)).setChecked(true);
        report.findViewById(R.id.btn_ads).performClick();
        String sent = reports.poll(10, TimeUnit.SECONDS);
        MyApplication.MALL_GW = mallGw;
        assertTrue(sent, sent.contains("\"reportReason\":\"违法违规\"") && sent.contains("\"auditId\":\"1\""));
    }

    /** On a TV, the remote's centre key pressed before the first ads arrive opens nothing and keeps the carousel. */
    @Test
    public void theCentreKeyBeforeTheFirstAdsOpensNothing() throws Exception {
        HdApiConstants.INSTANCE.setAREA_HOST(LocalHost.url(server) + "/");
        AdBannerActivity ads = Robolectric.buildActivity(AdBannerActivity.class).setup().get();

        ads.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));

        assertNull(shadowOf(ads).getNextStartedActivity());
        assertFalse(ads.isFinishing());
    }
}
