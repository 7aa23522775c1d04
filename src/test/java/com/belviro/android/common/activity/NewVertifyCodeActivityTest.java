package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belviro.android.PhoneSize;
import com.belviro.android.news.entity.AreaEntity;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Register with a phone code, then the profile and area, sealed to SSO; success opens the auto-login screen. */
@RunWith(RobolectricTestRunner.class)
public class NewVertifyCodeActivityTest {

    private final Backend backend = new Backend();

    @Before
    public void startServer() throws Exception {
        backend.start();
    }

    @After
    public void stopServer() throws Exception {
        backend.stop();
    }

    private static void type(NewVertifyCodeActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void phoneCodeThenProfileRegistersTheCloudAccount() throws Exception {
        backend.reply("/sso/iPhoneRegister.do", "{\"result\":true,\"validPhoneCode\":\"V-7\"}")
                .reply("/sso/loginPkm.do", "publicKey: " + backend.publicKey())
                .reply("/sso/iPhoneRegsiterModelAction2.do", "{\"success\":true}");
        NewVertifyCodeActivity screen = Robolectric.buildActivity(NewVertifyCodeActivity.class,
                new Intent().putExtra("room", NewVertifyCodeActivity.TYPE_REGIST)).setup().get();
        PhoneSize.assertOnScreenWithRoom(screen, R.id.back_malls); // back shows its arrow at a phone's size
        assertEquals(View.GONE, screen.findViewById(R.id.mRegisterInfo).getVisibility());
        type(screen, R.id.phoneNumber, "13800138000");
        assertFalse(screen.findViewById(R.id.login).isEnabled());
        type(screen, R.id.etCode, "1234");
        assertTrue(screen.findViewById(R.id.login).isEnabled());
        screen.findViewById(R.id.ivCheckRules).performClick();
        screen.findViewById(R.id.login).performClick();

        String sent = backend.sent("/sso/iPhoneRegister.do");
        assertTrue(sent, sent.contains("phoneNumber=13800138000") && sent.contains("identifyCode=1234"));
        Backend.waitFor(() -> screen.findViewById(R.id.mRegisterInfo).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.mRegisterPhone).getVisibility());

        type(screen, R.id.inputName, "张三");
        type(screen, R.id.inputIdentity, "11010519491231002X");
        type(screen, R.id.inputCloud, "zhangsan");
        type(screen, R.id.inputPassword, "abc12345");
        AreaEntity village = new AreaEntity();
        village.setName("玄武门街道");
        village.setLayer("aabbccdd");
        village.setIsLast(true);
        screen.confirmAddress(village);
        screen.findViewById(R.id.registration).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_right).performClick();

        String sealed = backend.unseal(backend.sent("/sso/iPhoneRegsiterModelAction2.do"));
        for (String field : new String[] {"\"name\":\"zhangsan\"", "\"password\":\"abc12345\"", "\"mobilephone\":\"13800138000\"",
                "\"validPhoneCode\":\"V-7\"", "\"kqlayer\":\"aabbccdd\"", "\"identityCard\":\"11010519491231002X\""}) {
            assertTrue(sealed, sealed.contains(field));
        }
        Backend.waitFor(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null && !RegeistSuccessActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals("zhangsan", next.getStringExtra("userName"));
        assertEquals("abc12345", next.getStringExtra("passWord"));
    }
}
