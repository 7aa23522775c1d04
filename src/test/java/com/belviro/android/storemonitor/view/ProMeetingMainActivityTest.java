package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The meeting-room scenes with the user's meetings; a held meeting opens its agenda. */
public class ProMeetingMainActivityTest extends StoreMonitorTestBase {

    @Test
    public void fillsTheVideoMeetingRowAndOpensItsAgenda() throws Exception {
        replies.put("/video/live/room/information/userName/u88", "[{\"liveId\":31,\"liveName\":\"周会\",\"liveType\":1}]");
        UserInfo hmtUser = new UserInfo();
        hmtUser.setUserid("u88");
        NewApplication.instance.setHmtUser(hmtUser);

        ProMeetingMainActivity activity = Robolectric.buildActivity(ProMeetingMainActivity.class).setup().get();
        settle();
        assertTrue(requested("/video/live/room/information/userName/u88?SSOID="));
        RecyclerView rows = activity.findViewById(R.id.rv);
        assertEquals("视频会议", ((TextView) row(rows, 1).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("周会", ((TextView) row(rows, 1).findViewById(R.id.tvName)).getText().toString());
        row(rows, 1).performClick();

        assertEquals(AgendaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The screen reads 会议模式, as its opener's scene is named, in a bar with back above the meetings. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTitleStandsInTheBarAboveTheMeetings() throws Exception {
        replies.put("/video/live/room/information/userName/u88",
                "[{\"liveId\":30,\"liveName\":\"早会\",\"liveType\":0},{\"liveId\":31,\"liveName\":\"周会\",\"liveType\":1}]");
        UserInfo hmtUser = new UserInfo();
        hmtUser.setUserid("u88");
        NewApplication.instance.setHmtUser(hmtUser);

        ProMeetingMainActivity activity = Robolectric.buildActivity(ProMeetingMainActivity.class).setup().get();
        settle();
        PhoneSize.assertOnScreenWithRoom(activity, R.id.iv_back, R.id.tvTitle, R.id.rv);
        TextView title = activity.findViewById(R.id.tvTitle);
        RecyclerView rows = activity.findViewById(R.id.rv);
        assertEquals("会议模式", title.getText().toString());
        assertTrue(sameRow(activity.findViewById(R.id.iv_back), title));
        assertTrue(PhoneSize.above(title, rows));
        assertEquals("周会", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvName)).getText().toString());
    }

    /** 会前提示 → 新建 opens the agenda form with back, title and submit in a bar at its top, each key by its field. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAgendaFormHasItsBarAtTheTopAndEachKeyByItsField() throws Exception {
        selectScheme("7", 12);
        replies.put("/video/live/room/information/userName/u88", "[{\"liveId\":31,\"liveName\":\"周会\",\"liveType\":1}]");
        replies.put("/hmcsDevice/v1/meeting/app/meetingSceneList",
                "[{\"scene\":{\"id\":\"a1\",\"name\":\"签到\",\"themeTime\":\"09:00\"}},{\"scene\":{\"id\":\"a2\",\"name\":\"开场\",\"themeTime\":\"09:10\"}}]");
        UserInfo hmtUser = new UserInfo();
        hmtUser.setUserid("u88");
        NewApplication.instance.setHmtUser(hmtUser);
        ProMeetingMainActivity meetings = Robolectric.buildActivity(ProMeetingMainActivity.class).setup().get();
        settle();
        View video = row(meetings.findViewById(R.id.rv), 1);
        assertTrue(video.isShown() && video.getWidth() > 0 && video.getHeight() > 0);
        video.performClick();
        AgendaActivity agenda = Robolectric.buildActivity(AgendaActivity.class, shadowOf(meetings).getNextStartedActivity()).setup().get();
        settle();
        PhoneSize.assertOnScreenWithRoom(agenda, R.id.ivTitleMid);
        agenda.findViewById(R.id.ivTitleMid).performClick();
        settle();
        // the screen's 新建 key stands after the list (each row holds a hidden one of the same id)
        android.view.ViewGroup column = (android.view.ViewGroup) agenda.findViewById(R.id.smart_refresh).getParent();
        View add = column.getChildAt(column.getChildCount() - 1);
        assertEquals(R.id.ivAdd, add.getId());
        PhoneSize.assertShownWithRoom(add);
        assertTrue(add.isEnabled());
        add.performClick();

        CreateAgendaActivity form = Robolectric.buildActivity(CreateAgendaActivity.class, shadowOf(agenda).getNextStartedActivity()).setup().get();
        settle();
        int[] bar = {R.id.ivAddList, R.id.tvTitleLabel, R.id.ivAddTime};
        int[] keys = {R.id.tvNameTitle, R.id.tvTimeTitle, R.id.tvDeviceTitle};
        int[] fields = {R.id.tvName, R.id.tvTime, R.id.tvDevice};
        PhoneSize.assertOnScreenWithRoom(form, bar);
        PhoneSize.assertOnScreenWithRoom(form, keys);
        PhoneSize.assertOnScreenWithRoom(form, fields);
        PhoneSize.assertOnScreenWithRoom(form, R.id.ivPlayText, R.id.etPlayEdit);
        assertEquals("创建会前提示", ((TextView) form.findViewById(R.id.tvTitleLabel)).getText().toString());
        View back = form.findViewById(R.id.ivAddList), title = form.findViewById(R.id.tvTitleLabel), submit = form.findViewById(R.id.ivAddTime);
        assertTrue(sameRow(back, title) && sameRow(title, submit));
        assertTrue(back.getRight() <= title.getLeft() && title.getRight() <= submit.getLeft());
        assertTrue(PhoneSize.above(back, form.findViewById(R.id.tvName)));
        for (int i = 0; i < keys.length; i++) {
            View key = form.findViewById(keys[i]), field = form.findViewById(fields[i]);
            assertTrue(sameRow(key, field) && key.getRight() <= field.getLeft());
            if (i > 0) {
                assertTrue(PhoneSize.above(form.findViewById(fields[i - 1]), key));
            }
        }
        assertTrue(PhoneSize.above(form.findViewById(R.id.tvDevice), form.findViewById(R.id.ivPlayText)));
        assertTrue(PhoneSize.above(form.findViewById(R.id.ivPlayText), form.findViewById(R.id.etPlayEdit)));
    }

    /** Whether two laid-out views share a line: each one's middle lies within the other's height. */
    private static boolean sameRow(View a, View b) {
        int[] at = new int[2], bt = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        int am = at[1] + a.getHeight() / 2, bm = bt[1] + b.getHeight() / 2;
        return am >= bt[1] && am <= bt[1] + b.getHeight() && bm >= at[1] && bm <= at[1] + a.getHeight();
    }
}
