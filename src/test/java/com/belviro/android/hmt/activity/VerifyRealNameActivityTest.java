package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * A user already verified on the SSO host sees the verified name instead of the form (at a phone's
 * size, without the form's fields and 提交认证); one not yet verified fills the form, confirms the code sent to
 * the phone and is verified.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyRealNameActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void verifiedUserSeesTheVerifiedName() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"agentOldDto\":"
                + "{\"name\":\"Li Lei\",\"citizenId\":\"3201**********0011\"}}}"));
        server.start();
        Constants.verify_rn_state = server.url("/sso/isCheck.do").toString();
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        NewApplication.instance.setTicketKey("T-1");

        VerifyRealNameActivity screen = Robolectric.buildActivity(VerifyRealNameActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        View success = screen.findViewById(R.id.ll_verify_success);
        for (int i = 0; i < 100 && success.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertTrue(request.getBody().readUtf8().contains("SSOID=T-1"));
        assertEquals(View.VISIBLE, success.getVisibility());
        assertEquals("Li Lei", ((TextView) screen.findViewById(R.id.tv_sucess_name)).getText().toString());
        PhoneSize.assertOnScreenWithRoom(screen, R.id.rl_left_iv, R.id.tv_sucess_name, R.id.tv_sucess_id);
        assertFalse(screen.findViewById(R.id.et_input_name).isShown());
        assertFalse(screen.findViewById(R.id.bt_confrim).isShown());
    }

    @Test
    public void anUnverifiedUserConfirmsThePhoneCodeAndIsVerified() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/isCheck.do")) {
                    return new MockResponse().setBody("{\"state\":1,\"stateInfo\":\"未实名\"}");
                } else if (path.endsWith("/checkInfo.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"phoneNum\":\"13800138000\"}}");
                } else if (path.endsWith("/bindInfo.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"agentOldDto\":"
                            + "{\"name\":\"Li Lei\",\"citizenId\":\"3201**********0011\"}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        Constants.verify_rn_state = server.url("/sso/isCheck.do").toString();
        Constants.verify_rn_info = server.url("/sso/checkInfo.do").toString();
        Constants.verify_rn_bind = server.url("/sso/bindInfo.do").toString();
        NewApplication.instance.setTicketKey("T-1");
        VerifyRealNameActivity screen = Robolectric.buildActivity(VerifyRealNameActivity.class).setup().get();
        server.takeRequest(5, TimeUnit.SECONDS);

        ((EditText) screen.findViewById(R.id.et_input_name)).setText("Li Lei");
        ((EditText) screen.findViewById(R.id.et_input_id_number)).setText("320102199001010011");
        screen.findViewById(R.id.bt_confrim).performClick();
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8().contains("idCardNum=320102199001010011"));
        Dialog sms = null;
        for (int i = 0; i < 100 && ((sms = ShadowDialog.getLatestDialog()) == null || sms.findViewById(R.id.tv_send_sms_title) == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(((TextView) sms.findViewById(R.id.tv_send_sms_title)).getText().toString().endsWith("13800138000"));
        ((EditText) sms.findViewById(R.id.tv_content)).setText("4321");
        sms.findViewById(R.id.confirm).performClick();

        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8().contains("code=4321"));
        View success = screen.findViewById(R.id.ll_verify_success);
        for (int i = 0; i < 100 && success.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(View.VISIBLE, success.getVisibility());
        assertEquals("Li Lei", ((TextView) screen.findViewById(R.id.tv_sucess_name)).getText().toString());
    }
}
