package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.belviro.android.PhoneSize;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

/**
 * The punch screen asks for the user's re-sign times on opening. The punch itself waits for
 * a location fix from the map SDK, which has no service here. The history's 我的考勤 opens the
 * month's record at a phone's size (1080x1920).
 */
@RunWith(RobolectricTestRunner.class)
public class PunchActivityTest {

    @Test
    public void punchScreenAsksForTheSignTimes() throws Exception {
        TestServer.start(Map.of("/oaUserSign/get.do", "{\"code\":0}"));
        PunchActivity punch = Robolectric.buildActivity(PunchActivity.class).setup().get();
        assertEquals("考勤打卡", ((TextView) punch.findViewById(R.id.mTvTitle)).getText().toString());

        String body = TestServer.request("/oaUserSign/get.do").getBody().readUtf8();
        assertTrue(body, body.contains("type=0"));
    }

    /** The history's right key opens 我的考勤: its title stands beside back in the bar at the top, and each of the month's nine rows comes by dragging the screen's scroll, the list never scrolling on its own. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void monthlyRecordHasItsTitleInTheBarAndScrollsEveryRow() throws Exception {
        TestServer.start(Map.of(
                "clock_recorder/get.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"listRecorder\":[]}}",
                "team_rule/get.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"teamRule\":{\"id\":7,\"clockStartTime\":\"09:00\",\"clockEndTime\":\"18:00\"}}}",
                "month/statistics.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"realName\":\"祁明远\",\"companyName\":\"某公司\","
                        + "\"shouldAttendanceDays\":\"22\",\"actualWorkDays\":\"20\",\"affairLeaveHours\":\"8\",\"adjustLeaveHours\":\"4\",\"sickLeaveHours\":\"8\","
                        + "\"missCardCount\":\"1\",\"makeCardCount\":\"2\",\"lateHours\":\"0.5\",\"leaveEarlyHours\":\"1\",\"status\":0}}"));
        Application app = RuntimeEnvironment.getApplication();
        PunchStartResEntity rule = new Gson().fromJson("{\"teamRule\":{\"id\":7,\"clockStartTime\":\"09:00\",\"clockEndTime\":\"18:00\"}}", PunchStartResEntity.class);
        PunchHistoryActivity history = Robolectric.buildActivity(PunchHistoryActivity.class, new Intent(app, PunchHistoryActivity.class)
                .putExtra("startInfoEntity", rule).putExtra("isShowLinkText", true)).setup().get(); // as the punch screen opens it
        TestServer.request("clock_recorder/get.do");
        PhoneSize.layOut(history);
        View right = history.findViewById(R.id.mLlRight);
        PhoneSize.assertShownWithRoom(right);
        PhoneSize.tap(history, right);
        TextView sheet = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tvMyTimeSheet);
        assertTrue(sheet.isShown() && "我的考勤".equals(sheet.getText().toString()));
        sheet.performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(WorkRecordActivity.class.getName(), next.getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        WorkRecordActivity record = Robolectric.buildActivity(WorkRecordActivity.class, next).setup().get();
        AMapLocation fix = new AMapLocation(""); // no location service here: the location SDK's callback brings a fix
        fix.setLatitude(32.06);
        fix.setLongitude(118.79);
        fix.setAddress("南京市玄武区");
        record.getMLocationListener().onLocationChanged(fix);
        TestServer.request("month/statistics.do");
        RecyclerView rows = record.findViewById(R.id.recyclerView);
        TestServer.until(() -> rows.getAdapter().getItemCount() >= 9);
        PhoneSize.layOut(record);

        View back = record.findViewById(R.id.top_iv_left), title = record.findViewById(R.id.top_tv), bar = record.findViewById(R.id.ivTitle);
        PhoneSize.assertShownWithRoom(back);
        assertEquals(List.of("我的考勤"), PhoneSize.wordsShown(title));
        assertTrue("back and title in the bar at the top", back.getParent() == bar && title.getParent() == bar
                && PhoneSize.above(bar, record.findViewById(R.id.ivSign)) && PhoneSize.above(bar, record.findViewById(R.id.iv_work)));

        assertFalse("the list does not scroll on its own", rows.canScrollVertically(1));
        View scroll = record.findViewById(R.id.iv_work);
        String[] names = {"本月应出勤天数", "实际出勤天数", "事假", "调休假", "病假", "旷工", "补卡", "迟到", "早退"};
        for (int i = 0; i < names.length; i++) {
            for (int d = 0; d < 10 && !rowShown(rows, scroll, i); d++) PhoneSize.drag(record, scroll, 0.75f, 0.25f);
            assertTrue(names[i] + " comes by dragging the screen", rowShown(rows, scroll, i));
            assertEquals(names[i], ((TextView) rows.getLayoutManager().findViewByPosition(i).findViewById(R.id.ivName)).getText().toString());
        }
    }

    /** Whether the list's row is laid out whole inside the scroll's shown part, on the screen. */
    private static boolean rowShown(RecyclerView rows, View scroll, int i) {
        View row = rows.getLayoutManager().findViewByPosition(i);
        if (row == null || !row.isShown() || row.getHeight() == 0) return false;
        int[] r = new int[2], s = new int[2];
        row.getLocationInWindow(r);
        scroll.getLocationInWindow(s);
        return r[1] >= s[1] && r[1] + row.getHeight() <= Math.min(s[1] + scroll.getHeight(), 1920);
    }
}
