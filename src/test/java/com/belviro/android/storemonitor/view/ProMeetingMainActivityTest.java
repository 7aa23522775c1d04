package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** P09.11: the meeting-room scenes with the user's meetings; a held meeting opens its agenda. */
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
}
