package com.belviro.android.chci.openchci;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.SelectIndustryActivity;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The terminal's account material, filled in, is sent to the terminal server. */
@RunWith(RobolectricTestRunner.class)
public class ChciMaterialActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        UserInfo user = new UserInfo();
        user.setUserid("hd0001");
        NewApplication.instance.setHmtUser(user);
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void sendsTheMaterial() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChciMaterialActivity.class)
                .putExtra("resInfo", "{\"siteName\":\"河东便民站\",\"tradename\":\"零售\",\"tradelayer\":\"bx\","
                        + "\"arealayer\":\"hd01\",\"coordinate\":\"118.78,32.04\",\"areapath\":\"江苏省-南京市-玄武区-新街口\"}");

        ChciMaterialActivity material = Robolectric.buildActivity(ChciMaterialActivity.class, intent).setup().get();
        assertEquals("http://hd0001.site.example", ((TextView) material.findViewById(R.id.tv_default_url_material)).getText().toString());
        material.findViewById(R.id.next_material).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        HttpUrl form = ServedHosts.form(hosts.take("/app/addChciInfo.vhtm"));
        assertEquals("河东便民站", form.queryParameter("siteName"));
        assertEquals("bx", form.queryParameter("tradelayer"));
        assertEquals("hd01", form.queryParameter("arealayer"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTapOnTheIndustryRowOpensTheIndustryPicker() {
        ChciMaterialActivity material = Robolectric.buildActivity(ChciMaterialActivity.class).setup().get();
        PhoneSize.assertOnScreenWithRoom(material, R.id.ll_industry_material, R.id.tv_industry_material, R.id.ll_location);
        assertEquals("请选择行业", ((TextView) material.findViewById(R.id.tv_industry_material)).getHint().toString());

        View row = material.findViewById(R.id.ll_industry_material);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() - 4, y = at[1] + row.getHeight() / 2f;
        View decor = material.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Intent picker = shadowOf(material).getNextStartedActivity();
        assertEquals(SelectIndustryActivity.class.getName(), picker.getComponent().getClassName());
    }
}
