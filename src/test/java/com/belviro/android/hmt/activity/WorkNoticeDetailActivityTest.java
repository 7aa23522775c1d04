package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.belviro.android.common.network.HdApiConstants;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A work notice opened by its id, as the message list opens it. */
@RunWith(RobolectricTestRunner.class)
public class WorkNoticeDetailActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        HdApiConstants.INSTANCE.setOA_HOST(hosts.server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    /** The notice is fetched and shown; the back arrow (iv_back) and title (tv_title) are the binding's, and back closes. */
    @Test
    public void showsTheNoticeAndItsBackArrowCloses() throws Exception {
        hosts.reply("/notification/selectDetailsById.do", "{\"code\":0,\"result\":{\"id\":9,\"teamId\":2,"
                + "\"content\":\"周五下午三点消防演练\",\"createTime\":\"2024-05-01\",\"createUserId\":3,\"createUserName\":\"行政部\","
                + "\"del\":0,\"readStatic\":0,\"title\":\"消防演练\",\"updateTime\":\"\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkNoticeDetailActivity.class)
                .putExtra(WorkNoticeDetailActivity.KEY_NOTICEID, 9);

        WorkNoticeDetailActivity notice = Robolectric.buildActivity(WorkNoticeDetailActivity.class, intent).setup().get();
        TextView title = notice.findViewById(R.id.tvTaskTitle);
        for (int i = 0; i < 300 && title.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("9", ServedHosts.url(hosts.take("/notification/selectDetailsById.do")).queryParameter("notificationId"));
        assertEquals("消防演练", title.getText().toString());
        assertSame(notice.findViewById(R.id.tv_title), notice.mDataBind.tvTitle);
        assertSame(notice.findViewById(R.id.iv_back), notice.mDataBind.ivBack);
        notice.findViewById(R.id.iv_back).performClick();
        assertTrue(notice.isFinishing());
    }
}
