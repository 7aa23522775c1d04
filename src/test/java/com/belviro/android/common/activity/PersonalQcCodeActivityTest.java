package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** My card shows, under its bar (back, more), my name and account and a QR code of my invitation link; the app-download page fetches its QR. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalQcCodeActivityTest {

    private final String ssoHost = MyApplication.SSO_HOST;
    private final String hmtHost = MyApplication.HMT_HOST;

    @After
    public void restoreHosts() {
        MyApplication.SSO_HOST = ssoHost;
        MyApplication.HMT_HOST = hmtHost;
    }

    @Test
    public void downloadPageShowsTheAppQrFromTheServer() throws Exception {
        Backend backend = new Backend().start().reply("/hmt/app/code_android.png", "PNG");
        MyApplication.HMT_HOST = backend.server.url("/hmt").toString();

        Activity screen = Robolectric.buildActivity(DownLoadCodeActivity.class).setup().get();

        assertEquals("添加蝴蝶", ((TextView) screen.findViewById(R.id.adress_name)).getText().toString());
        assertEquals("", backend.sent("/hmt/app/code_android.png"));
        backend.stop();
    }

    @Test
    public void myQrCodeHoldsMyInvitationLink() throws Exception {
        MyApplication.SSO_HOST = "http://sso.test";
        UserInfo me = new UserInfo();
        me.setUserid("zhangsan");
        me.setNickname("张三");
        NewApplication.instance.setHmtUser(me);
        NewApplication.instance.setLogin(true);

        Activity screen = Robolectric.buildActivity(PersonalQcCodeActivity.class).setup().get();

        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_person_name)).getText().toString());
        assertEquals("zhangsan", ((TextView) screen.findViewById(R.id.tv_person_phone)).getText().toString());
        Bitmap code = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_person_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("http://sso.test/invitation.do?n=zhangsan", text);
        PhoneSize.assertOnScreenWithRoom(screen, R.id.iv_back, R.id.iv_more);
        assertTrue(PhoneSize.above(screen.findViewById(R.id.iv_back), screen.findViewById(R.id.iv_person_code)));
        assertTrue(PhoneSize.above(screen.findViewById(R.id.iv_more), screen.findViewById(R.id.iv_person_code)));
    }
}
