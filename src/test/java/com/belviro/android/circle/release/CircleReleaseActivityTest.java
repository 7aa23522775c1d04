package com.belviro.android.circle.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.hmt.domain.UserInfo;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A text post to the circle passes the real-name check and is handed to the release service. */
@RunWith(RobolectricTestRunner.class)
// One sandbox for the circle tests: the real-name check's address (chci Constants.certification), BigConstants
// and CircleUrlConstants are static finals built from the hosts when first loaded, so they load here, after
// the hosts point at the test server.
@Config(instrumentedPackages = "com.belviro.android.circle.release")
public class CircleReleaseActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
        // 发布's double-tap guard is static: this test's tap is no second tap of the last test's
        ReflectionHelpers.setStaticField(RxViewUtils.class, "lastClickTime", 0L);
    }

    /** At a phone's size (1080x1920) the place row reads 所在位置, and the circle chooser that 发布 opens shows its close picture and 确定 with room. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTextPostIsReleased() throws Exception {
        CircleReleaseActivity release = openRelease();
        // a new post's place row says what it is
        PhoneSize.assertOnScreenWithRoom(release, R.id.tv_location);
        assertEquals("所在位置", ((TextView) release.findViewById(R.id.tv_location)).getText().toString());
        PopupWindow circles = openChooser(release);
        ImageView close = circles.getContentView().findViewById(R.id.iv_close);
        TextView ensure = circles.getContentView().findViewById(R.id.tv_ensure);
        PhoneSize.assertShownWithRoom(close);
        PhoneSize.assertShownWithRoom(ensure);
        assertTrue("确定 above the sheet's bottom", ensure.getBottom() <= 1920);
        assertNotNull(close.getDrawable());
        assertEquals("确定", ensure.getText().toString());
        ensure.performClick();

        Intent service = null;
        for (int i = 0; i < 300 && (service = shadowOf(release).getNextStartedService()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(PreReleaseService.class.getName(), service.getComponent().getClassName());
        assertEquals("今天开张", ((CircleEntity) service.getSerializableExtra("circleEntity")).getCircleTitle());
        assertTrue(release.isFinishing());
    }

    /** The chooser draws the picked circle (朋友圈, picked as it opens) apart from the unpicked one (全部商圈), in words that read on its fill. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theChooserDrawsThePickedCircleApart() throws Exception {
        PopupWindow circles = openChooser(openRelease());
        RecyclerView rows = circles.getContentView().findViewById(R.id.rv_choice);
        TextView picked = rows.getChildAt(0).findViewById(R.id.tv_sendto_circle);
        TextView unpicked = rows.getChildAt(1).findViewById(R.id.tv_sendto_circle);

        assertEquals("朋友圈", picked.getText().toString());
        assertTrue(picked.isSelected() && !unpicked.isSelected());
        assertNotEquals(PhoneSize.colourUnder(unpicked), PhoneSize.colourUnder(picked));
        assertNotEquals(unpicked.getCurrentTextColor(), picked.getCurrentTextColor());
        assertTrue("picked words read on their fill", ColorUtils.calculateContrast(picked.getCurrentTextColor(), PhoneSize.colourUnder(picked)) >= 3);
    }

    private CircleReleaseActivity openRelease() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/certification/person.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"certNo\":\"320100\",\"name\":\"王五\"}}");
                }
                return new MockResponse().setBody("{\"state\":0,\"resInfo\":false}");
            }
        });
        MyApplication.SSO_HOST = LocalHost.url(server);
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        MyApplication.LOGIN_HOST = LocalHost.url(server);
        User login = new User();
        login.setName("hd0001");
        NewApplication.instance.setCurrentUser(login);
        UserInfo user = new UserInfo();
        user.setUserid("hd0001");
        NewApplication.instance.setHmtUser(user);
        NewApplication.instance.setLogin(true);
        return Robolectric.buildActivity(CircleReleaseActivity.class,
                new Intent().putExtra(CircleReleaseActivity.TYPE_KEY, 1)).setup().get();
    }

    /** Writes a text and taps 发布: the circle chooser opens, laid out at 1080x1920. */
    private static PopupWindow openChooser(CircleReleaseActivity release) {
        ((EditText) release.findViewById(R.id.et_content)).setText("今天开张");
        release.findViewById(R.id.tv_release).performClick();
        PopupWindow circles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(circles.isShowing());
        View sheet = circles.getContentView().getRootView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 1920);
        return circles;
    }
}
