package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.belviro.android.common.entity.ClockRecordBean;
import com.belviro.collect_library.TestServer;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** P13.5: the patrol check-in screen fetches its point and shows the point's name and position. */
@RunWith(RobolectricTestRunner.class)
public class PatrolCheckActivityTest {

    @Test
    public void patrolPointIsFetchedAndShown() throws Exception {
        TestServer.start(Map.of("hmcsRiverMonitor/patrolClock/detailPoint", "{\"code\":0,\"message\":\"ok\",\"result\":"
                + "{\"id\":\"p1\",\"pointName\":\"东桥闸口\",\"location\":{\"lat\":32.1,\"lon\":118.8}}}"));
        com.belviro.hmt.domain.UserInfo patroller = new com.belviro.hmt.domain.UserInfo();
        patroller.setNickname("巡查员");
        com.belviro.android.common.activity.NewApplication.instance.setHmtUser(patroller);
        ClockRecordBean point = new ClockRecordBean();
        point.setId("p1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolCheckActivity.class)
                .putExtra("role", "1").putExtra("bean", point);
        PatrolCheckActivity check = Robolectric.buildActivity(PatrolCheckActivity.class, intent).setup().get();

        RecordedRequest sent = TestServer.request("hmcsRiverMonitor/patrolClock/detailPoint");
        assertTrue(sent.getPath(), sent.getPath().contains("pointId=p1"));
        TextView name = check.findViewById(R.id.mAppCompatTvName);
        TestServer.until(() -> "东桥闸口".contentEquals(name.getText()));
        assertEquals("东桥闸口", name.getText().toString());
        assertEquals("巡查员", ((TextView) check.findViewById(R.id.name)).getText().toString());
        assertEquals("32.100000,118.800000", ((TextView) check.findViewById(R.id.mAppLoLaName)).getText().toString());
    }
}
