package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.TestServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * The community alarm list, at a phone's size (1080x1920), shows back, 社区预警, 筛选 and 一键忽略 and the
 * four counters' words; 筛选 opens the filter, and the status chosen there (待处理) filters the list. Each row's
 * status word reads on its tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityWarningActivityTest {

    @Test
    public void theAlarmListIsFilteredFromItsFilter() throws Exception {
        // only the list filtered on 待处理 (status 1) answers with an alarm
        TestServer.start(Map.of("manyStatus=1",
                "{\"code\":0,\"message\":\"ok\",\"result\":{\"list\":[{\"id\":\"a1\",\"deviceName\":\"烟感一号\",\"status\":1}]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityWarningActivity.class)
                .putExtra(CommunityWarningActivity.KEY_ID, "c88");
        CommunityWarningActivity alarms = Robolectric.buildActivity(CommunityWarningActivity.class, intent).setup().get();
        PhoneSize.assertOnScreenWithRoom(alarms, R.id.mBack, R.id.mTitle, R.id.mFilter, R.id.selectAddress,
                R.id.mName, R.id.mName2, R.id.mName3, R.id.mName4);
        assertEquals("待处理", ((TextView) alarms.findViewById(R.id.mName2)).getText().toString());

        alarms.findViewById(R.id.mFilter).performClick();

        Intent next = shadowOf(alarms).getNextStartedActivity();
        assertEquals(CommunityScreensActivity.class.getName(), next.getComponent().getClassName());
        CommunityScreensActivity filter = Robolectric.buildActivity(CommunityScreensActivity.class, next).setup().get();
        PhoneSize.assertOnScreenWithRoom(filter, R.id.mIvBack, R.id.mTvTitle, R.id.mTvClassify, R.id.mClassifyRecyclerView,
                R.id.mTvDelete, R.id.mTvConfirm);
        TextView reset = filter.findViewById(R.id.mTvDelete), confirm = filter.findViewById(R.id.mTvConfirm);
        float gap = confirm.getLeft() + confirm.getTotalPaddingLeft() + confirm.getLayout().getLineLeft(0)
                - reset.getLeft() - reset.getTotalPaddingLeft() - reset.getLayout().getLineRight(0);
        assertTrue("重置 and 确定 stand apart (" + gap + " px)", gap >= 48);
        RecyclerView statuses = filter.findViewById(R.id.mClassifyRecyclerView);
        // the status chips (全部, 待处理, 已处理, 处理中) sit in a horizontal list: 待处理 is the second
        statuses.scrollToPosition(1);
        PhoneSize.layOut(filter);
        statuses.findViewHolderForAdapterPosition(1).itemView.performClick();
        filter.findViewById(R.id.mTvConfirm).performClick();

        RecyclerView rows = alarms.findViewById(R.id.mBodyRv);
        RecordedRequest filtered = TestServer.request("manyStatus=1");
        assertTrue(filtered.getPath(), filtered.getPath().contains("appAlarmManageList?communityId=c88"));
        TestServer.until(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    @Test
    public void eachStatusReadsOnItsTag() throws Exception {
        TestServer.start(Map.of("appAlarmManageList", "{\"code\":0,\"message\":\"ok\",\"result\":{\"list\":["
                + "{\"id\":\"a1\",\"deviceName\":\"烟感一号\",\"status\":1},{\"id\":\"a2\",\"deviceName\":\"烟感二号\",\"status\":2},"
                + "{\"id\":\"a3\",\"deviceName\":\"烟感三号\",\"status\":3}]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityWarningActivity.class)
                .putExtra(CommunityWarningActivity.KEY_ID, "c88");
        CommunityWarningActivity alarms = Robolectric.buildActivity(CommunityWarningActivity.class, intent).setup().get();
        RecyclerView rows = alarms.findViewById(R.id.mBodyRv);
        TestServer.until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3);
        String[] words = {"待处理", "已处理", "处理中"};
        for (int i = 0; i < words.length; i++) {
            rows.scrollToPosition(i);
            PhoneSize.layOut(alarms);
            TextView status = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivHotSale);
            assertEquals(words[i], status.getText().toString());
            double contrast = ColorUtils.calculateContrast(status.getCurrentTextColor(), PhoneSize.colourUnder(status));
            // The tag is a light fill of the word's own colour: the word stands out of it (on a fill of its colour, 1:1).
            assertTrue(words[i] + " reads on its tag (" + contrast + ":1)", contrast >= 1.5);
        }
    }

    /** A status ticked, then 全部, then the status unticked again is left out of the filtered list. */
    @Test
    public void aStatusUntickedAfterAllIsNotFilteredOn() throws Exception {
        TestServer.start(Map.of("appAlarmManageList", "{\"code\":0,\"message\":\"ok\",\"result\":{\"list\":[]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityWarningActivity.class)
                .putExtra(CommunityWarningActivity.KEY_ID, "c88");
        CommunityWarningActivity alarms = Robolectric.buildActivity(CommunityWarningActivity.class, intent).setup().get();
        alarms.findViewById(R.id.mFilter).performClick();
        CommunityScreensActivity filter = Robolectric.buildActivity(CommunityScreensActivity.class,
                shadowOf(alarms).getNextStartedActivity()).setup().get();
        RecyclerView statuses = filter.findViewById(R.id.mClassifyRecyclerView);
        // 待处理 (1), then 全部 (0), then 待处理 again
        for (int chip : new int[] {1, 0, 1}) {
            statuses.scrollToPosition(chip);
            PhoneSize.layOut(filter);
            statuses.findViewHolderForAdapterPosition(chip).itemView.performClick();
        }
        filter.findViewById(R.id.mTvConfirm).performClick();

        String path = TestServer.request("manyStatus=").getPath();
        assertTrue(path, path.contains("manyStatus=2"));
        assertFalse(path, path.contains("manyStatus=1"));
    }
}
