package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.news.activity.MainActivity;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The registration's last step: "log in now" logs in with the new account and, once the IM login reports in, opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RegeistSuccessActivityTest {

    private final Backend backend = new Backend();

    @Before
    public void startServer() throws Exception {
        backend.start();
    }

    @After
    public void stopServer() throws Exception {
        backend.stop();
    }

    @Test
    public void logInNowUsesTheNewAccountAndOpensMain() throws Exception {
        backend.reply("/sso/loginPkm.do", "publicKey: " + backend.publicKey()).reply("/sso/ssoJsonPkmLogin.do",
                "{\"error\":false,\"ticketVo\":{\"ticketEncryptKey\":\"T-1\"},\"user\":{\"name\":\"zhangsan\"}}");
        Activity screen = Robolectric.buildActivity(RegeistSuccessActivity.class, new Intent()
                .putExtra("userName", "zhangsan").putExtra("passWord", "abc12345")).setup().get();

        screen.findViewById(R.id.login_now).performClick();

        String plain = backend.unseal(backend.sent("/sso/ssoJsonPkmLogin.do"));
        assertTrue(plain, plain.contains("\"name\":\"zhangsan\"") && plain.contains("\"password\":\"abc12345\""));
        EventBusUtils.getInstance().post(new EBMsgEvent.LoginSuccessEvent());
        Backend.waitFor(() -> false);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
