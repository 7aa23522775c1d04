package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.oa.view.wadget.HmCOaSelectItem;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

/** P11.4: a leave request gets its length from the server and is sent with reason and approver. */
@RunWith(RobolectricTestRunner.class)
public class LeaveActivityTest {

    @Test
    public void leaveIsSentWithLengthReasonAndApprover() throws Exception {
        TestServer.start(Map.of(
                "getTimeLength.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"timeLength\":8.0,\"workHour\":8.0}}",
                "saveLeave.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":\"ok\"}"));
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        TestServer.request("getTimeLength.do");
        HmCOaSelectItem total = leave.findViewById(R.id.osi_total_days);
        TestServer.until(() -> !"请选择".equals(total.getValue()) && total.getValue() != null);

        ((EditText) leave.findViewById(R.id.ed_leave_reason)).setText("看病");
        RecyclerView people = leave.findViewById(R.id.rc_people);
        people.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(leave).getNextStartedActivityForResult();
        assertEquals(CompanyStructActivity.class.getName(), pick.intent.getComponent().getClassName());
        OaUserEntity approver = new OaUserEntity();
        approver.setId(42);
        shadowOf(leave).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("selectUser", approver));

        leave.findViewById(R.id.bt_commit).performClick();
        RecordedRequest sent = TestServer.request("saveLeave.do");
        String body = java.net.URLDecoder.decode(sent.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("看病"));
        assertTrue(body, body.contains("{\"1\":42}"));
        TestServer.until(leave::isFinishing);
        assertTrue(leave.isFinishing());
    }
}
