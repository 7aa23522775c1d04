package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.locate.SelectLocationActivity;
import com.belviro.collect_library.oa.view.wadget.HmCOaSelectItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import okhttp3.HttpUrl;

/** The overtime form takes its place and its coordinates from the location picker (the 加班地点 row) and its start and end from their own time pickers. */
@RunWith(RobolectricTestRunner.class)
public class WorkOverTimeActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePlaceComesFromTheLocationPickerAndTheTimesFromTheirPickers() throws Exception {
        TestServer.start(Map.of("getOverTimeTimeLength.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"timeLength\":0.0}}"));
        // the approvals page opens the form without the punch rule when its location lookup fails
        WorkOverTimeActivity form = Robolectric.buildActivity(WorkOverTimeActivity.class).setup().get();
        PhoneSize.layOut(form);
        TextView place = placeRow(form);
        PhoneSize.assertShownWithRoom(place);

        PhoneSize.tap(form, place);
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SelectLocationActivity.class.getName(), picker.intent.getComponent().getClassName());
        Intent picked = new Intent().putExtra("address", "南京市玄武区新街口1号").putExtra("latitude", 32.04).putExtra("longitude", 118.78);
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        assertEquals("南京市玄武区新街口1号", placeRow(form).getText().toString());

        for (int id : new int[]{R.id.osi_start_time, R.id.osi_end_time}) {
            HmCOaSelectItem time = form.findViewById(id);
            PhoneSize.layOut(form);
            PhoneSize.tap(form, time.findViewById(R.id.tv_value));
            assertNull("no location picker from " + time.getTitle(), shadowOf(form).getNextStartedActivityForResult());
            PopupWindow wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(wheels.isShowing());
            wheels.getContentView().findViewById(R.id.tv_ok).performClick();
            assertTrue(time.getTitle() + " " + time.getValue(), time.getValue().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        }
        assertEquals("南京市玄武区新街口1号", placeRow(form).getText().toString());
        TestServer.request("getOverTimeTimeLength.do");

        HmCOaSelectItem length = form.findViewById(R.id.osi_total_days);
        for (int i = 0; i < 300 && length.getValue().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ((TextView) form.findViewById(R.id.ed_leave_reason)).setText("盘点");
        RecyclerView approvers = form.findViewById(R.id.rc_people);
        PhoneSize.layOut(form);
        approvers.getChildAt(approvers.getChildCount() - 1).performClick();
        OaUserEntity approver = new OaUserEntity();
        approver.setId(7);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("selectUser", approver));
        form.findViewById(R.id.bt_commit).performClick();
        HttpUrl sent = HttpUrl.parse("http://form/?" + TestServer.request("saveOvertime.do").getBody().readUtf8());
        assertEquals("南京市玄武区新街口1号", sent.queryParameter("overtimeAddress"));
        assertEquals("32.04", sent.queryParameter("overtimeLatitude"));
        assertEquals("118.78", sent.queryParameter("overtimeLongitude"));
    }

    /** The value under the form's 加班地点 key. */
    private static TextView placeRow(Activity form) {
        ViewGroup column = (ViewGroup) form.findViewById(R.id.ed_leave_reason).getParent();
        for (int i = 0; i < column.getChildCount() - 1; i++) {
            View key = column.getChildAt(i);
            if (key instanceof TextView && "加班地点".contentEquals(((TextView) key).getText())) {
                return (TextView) column.getChildAt(i + 1);
            }
        }
        throw new AssertionError("no 加班地点 row");
    }

    /** Punch info without a team rule, as the approval page passes it for a user outside any rule: the form opens. */
    @Test
    public void opensWithPunchInfoWithoutATeamRule() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WorkOverTimeActivity.class)
                .putExtra("KEY_PUNCH_START_RESENTITY", new PunchStartResEntity());
        assertFalse(Robolectric.buildActivity(WorkOverTimeActivity.class, open).setup().get().isFinishing());
    }
}
