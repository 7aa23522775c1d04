package com.belviro.android.chci.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The terminal search, at a phone's size (1080x1920). */
@RunWith(RobolectricTestRunner.class)
public class NewSearchChciActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchesByTheTypedNameWithTheClearIconBesideTheField() throws Exception {
        hosts.reply("/jsonListSpace.vhtm", "{\"resultSet\":{\"total\":1,\"listSpace\":[{\"layer\":\"hd01\","
                + "\"siteName\":\"河东便民站\",\"linkman\":\"王宁\",\"telephone\":\"02588886666\"}]}}");
        NewSearchChciActivity screen = Robolectric.buildActivity(NewSearchChciActivity.class).setup().get();
        EditText field = screen.findViewById(R.id.ed_search);
        View clear = screen.findViewById(R.id.iv_clear_text);

        PhoneSize.assertOnScreenWithRoom(screen, R.id.ly_back, R.id.ed_search, R.id.tv_search);
        assertEquals("请输入终端名称", field.getHint().toString());
        assertEquals(View.GONE, clear.getVisibility());

        field.setText("河东");
        PhoneSize.assertOnScreenWithRoom(screen, R.id.iv_clear_text);
        assertSame(field.getParent(), clear.getParent());

        screen.findViewById(R.id.tv_search).performClick();
        ListView list = screen.findViewById(R.id.lv_chci);
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("河东", ServedHosts.form(hosts.take("/jsonListSpace.vhtm")).queryParameter("spaceName"));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("河东便民站", ((TextView) row.findViewById(R.id.tv_unit_name)).getText().toString());

        clear.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }
}
