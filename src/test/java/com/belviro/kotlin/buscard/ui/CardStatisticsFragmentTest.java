package com.belviro.kotlin.buscard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.network.HdApiConstants;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The card home's 统计 tab lists who collected my card, at a phone's size a table: the
 * header 姓名/公司/时间/操作 in one row of four cells, and each record's values in a row under them.
 */
@RunWith(RobolectricTestRunner.class)
public class CardStatisticsFragmentTest {

    private static final int[] CELLS = {R.id.mName, R.id.mCompany, R.id.mTime, R.id.mOperation};

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        HdApiConstants.INSTANCE.setAREA_HOST(hosts.server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void threeRecordsStandInRowsUnderTheirKeys() throws Exception {
        hosts.reply("/hmcsSelfCard/authority/check", "{\"code\":0,\"message\":\"ok\",\"result\":true}");
        hosts.reply("/hmcsSelfCard/statics/count", "{\"code\":0,\"result\":{\"totalCount\":3,\"todayCount\":1}}");
        hosts.reply("/hmcsSelfCard/statics/collection", "{\"code\":0,\"result\":{\"total\":3,\"realTotal\":3,\"list\":["
                + "{\"id\":\"11\",\"realName\":\"王宁\",\"company\":\"义乌小商品城\",\"createTime\":\"2024-05-01 10:20\"},"
                + "{\"id\":\"12\",\"realName\":\"李青\",\"company\":\"金华织造\",\"createTime\":\"2024-05-02 11:30\"},"
                + "{\"id\":\"13\",\"realName\":\"陈默\",\"company\":\"东阳木雕\",\"createTime\":\"2024-05-03 12:40\"}]}}");

        BusCardMainActivity home = Robolectric.buildActivity(BusCardMainActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        for (int i = 0; i < 300 && tabs.getTabCount() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        tabs.getTabAt(3).select();
        RecyclerView table = null;
        for (int i = 0; i < 300 && (table == null || table.getAdapter() == null || table.getAdapter().getItemCount() < 4); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            table = home.findViewById(R.id.mCardRv);
        }
        // the pager slides to the tab's page over a few frames
        for (int i = 0; i < 20; i++) {
            PhoneSize.frame(home);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        PhoneSize.layOut(home);

        View header = table.getChildAt(0);
        assertEquals("姓名", ((TextView) header.findViewById(R.id.mName)).getText().toString());
        String[] names = {"王宁", "李青", "陈默"};
        for (int row = 0; row < 4; row++) {
            View record = table.getChildAt(row);
            if (row > 0) {
                assertEquals(names[row - 1], ((TextView) record.findViewById(R.id.mName)).getText().toString());
            }
            int[] previous = null;
            for (int cell : CELLS) {
                TextView value = record.findViewById(cell);
                PhoneSize.assertShownWithRoom(value);
                int[] at = new int[2];
                value.getLocationInWindow(at);
                int[] key = new int[2];
                header.findViewById(cell).getLocationInWindow(key);
                // each value stands in its key's column, and the row's cells side by side on the screen
                assertTrue(value.getText() + " on the screen", at[0] >= 0 && at[0] + value.getWidth() <= 1080);
                assertEquals(value.getText() + " under its key", key[0], at[0]);
                int middle = at[1] + value.getHeight() / 2;
                assertTrue(value.getText() + " in the row's line", previous == null
                        || (at[0] > previous[0] && middle > previous[1] && middle < previous[1] + previous[2]));
                previous = new int[] {at[0], at[1], value.getHeight()};
            }
        }
    }
}
