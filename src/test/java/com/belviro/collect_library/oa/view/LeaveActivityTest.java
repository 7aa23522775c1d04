package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.entity.oa.OAUser;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.oa.view.wadget.HmCOaSelectItem;
import com.belviro.collect_library.oa_system.view.CusPickerView;
import com.google.gson.Gson;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

/** A leave request gets its length from the server and is sent with reason and the approver picked from the company structure;
 * at a phone's size (1080x1920) the form's items, titled, the file and approver rows under their keys, and the structure's rows have room, and the approver's name reads whole; two approvers read as two names;
 * with 调休假 or 年假 the form scrolls, its tiles whole, and an annual leave is sent with its approver. */
@RunWith(RobolectricTestRunner.class)
public class LeaveActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leaveIsSentWithLengthReasonAndApprover() throws Exception {
        TestServer.start(Map.of(
                "getTimeLength.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"timeLength\":8.0,\"workHour\":8.0}}",
                "saveLeave.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":\"ok\"}",
                "getTeamOrgNew.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"name\":\"某公司\","
                        + "\"teamOrganizationals\":[{\"id\":2,\"name\":\"销售部\"},{\"id\":3,\"name\":\"技术部\"}],"
                        + "\"originatorUser\":{\"id\":42,\"username\":\"boss\",\"realname\":\"祁明远\"}}}"));
        CollectSdk.INSTANCE.setOaUser(new Gson().fromJson("{\"username\":\"me\",\"teamId\":1,\"team\":{\"name\":\"某公司\"}}", OAUser.class));
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        TestServer.request("getTimeLength.do");
        HmCOaSelectItem total = leave.findViewById(R.id.osi_total_days);
        TestServer.until(() -> !"请选择".equals(total.getValue()) && total.getValue() != null);
        int[] items = {R.id.osi_leave_type, R.id.osi_start_time, R.id.osi_end_time, R.id.osi_total_days, R.id.ed_leave_reason, R.id.bt_commit};
        PhoneSize.assertOnScreenWithRoom(leave, items);
        for (int id : items) {
            View item = leave.findViewById(id);
            assertTrue(leave.getResources().getResourceEntryName(id),
                    !(item instanceof HmCOaSelectItem) || ((TextView) item.findViewById(R.id.tv_title)).getText().length() > 0);
        }
        keyOver(leave.findViewById(R.id.rc_files), "附件");
        keyOver(leave.findViewById(R.id.rc_people), "审批人");

        ((EditText) leave.findViewById(R.id.ed_leave_reason)).setText("看病");
        RecyclerView people = leave.findViewById(R.id.rc_people);
        people.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(leave).getNextStartedActivityForResult();
        assertEquals(CompanyStructActivity.class.getName(), pick.intent.getComponent().getClassName());
        CompanyStructActivity struct = Robolectric.buildActivity(CompanyStructActivity.class, pick.intent).setup().get();
        RecyclerView staff = struct.findViewById(R.id.rv_struct_list);
        // Two departments and the boss: each row takes its own height, so all three fit one screen.
        TestServer.until(() -> TestServer.laidOut(staff, 3));
        PhoneSize.layOut(struct); // under its 48dp title bar, the list has room for the three rows
        assertTrue(staff.getChildCount() >= 3 && staff.getChildAt(2).getBottom() <= staff.getHeight());
        staff.getChildAt(2).findViewById(R.id.ll_layer_item_right).performClick();
        assertTrue(struct.isFinishing());
        shadowOf(leave).receiveResult(pick.intent, shadowOf(struct).getResultCode(), shadowOf(struct).getResultIntent());
        PhoneSize.layOut(leave); // the approver's tile reads the three-character name whole, not cut to its picture's width
        TextView approver = people.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("祁明远", approver.getText().toString());
        assertTrue(approver.getLayout().getLineEnd(0) == 3
                && approver.getLayout().getLineWidth(0) <= approver.getWidth() - approver.getTotalPaddingLeft() - approver.getTotalPaddingRight());
        OaUserEntity second = new OaUserEntity();
        second.setId(43);
        second.setRealname("司徒嘉怡");
        shadowOf(leave).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("selectUser", second));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tiles' move ends
        PhoneSize.layOut(leave); // two approvers read as two names: a gap between their tiles
        TextView first = people.getChildAt(0).findViewById(R.id.tv_name), next = people.getChildAt(1).findViewById(R.id.tv_name);
        int[] a = new int[2], b = new int[2];
        first.getLocationInWindow(a);
        next.getLocationInWindow(b);
        assertTrue(a[0] + first.getWidth() + first.getTextSize() / 2 <= b[0]);

        leave.findViewById(R.id.bt_commit).performClick();
        RecordedRequest sent = TestServer.request("saveLeave.do");
        String body = java.net.URLDecoder.decode(sent.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("看病"));
        assertTrue(body, body.contains("{\"1\":42,\"2\":43}"));
        TestServer.until(leave::isFinishing);
        assertTrue(leave.isFinishing());
    }

    /** 调休假 and 年假 add their rows, yet the form scrolls: the attach and add-approver tiles keep their height, and an annual leave goes out with its approver. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void annualLeaveKeepsItsTilesAndIsSent() throws Exception {
        TestServer.start(Map.of(
                "getTimeLength.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"timeLength\":8.0,\"workHour\":8.0}}",
                "remainTime.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":12.0}",
                "annualTimeVo.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"executeDayTime\":\"15天00小时00分\",\"failedDayTime\":\"0天00小时00分\","
                        + "\"ruleText\":\"每年获得五天年假额度，限本年度内使用\",\"leftTime\":\"5天00小时00分\"}}",
                "saveLeave.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":\"ok\"}"));
        CollectSdk.INSTANCE.setOaUser(new Gson().fromJson("{\"username\":\"me\",\"teamId\":1,\"team\":{\"name\":\"某公司\"}}", OAUser.class));
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        TestServer.request("getTimeLength.do");
        HmCOaSelectItem rest = leave.findViewById(R.id.osi_rest_time), validity = leave.findViewById(R.id.osi_rest_time_validity);
        RecyclerView files = leave.findViewById(R.id.rc_files), people = leave.findViewById(R.id.rc_people);
        pickType(leave, "调休假");
        TestServer.until(() -> "12.0小时".equals(rest.getValue()));
        tilesWhole(leave, files, people);
        pickType(leave, "年假");
        TestServer.until(() -> validity.getValue().contains("至"));
        tilesWhole(leave, files, people);
        ((EditText) leave.findViewById(R.id.ed_leave_reason)).setText("回家");

        // the approver's tile is scrolled up onto the screen and tapped; the structure returns its pick
        PhoneSize.drag(leave, (View) people.getParent().getParent(), 0.9f, 0.1f);
        PhoneSize.assertShownWithRoom(people.getChildAt(0).findViewById(R.id.iv_pic));
        PhoneSize.tap(leave, people.getChildAt(0));
        ShadowActivity.IntentForResult pick = shadowOf(leave).getNextStartedActivityForResult();
        assertEquals(CompanyStructActivity.class.getName(), pick.intent.getComponent().getClassName());
        OaUserEntity boss = new OaUserEntity();
        boss.setId(42);
        boss.setRealname("祁明远");
        shadowOf(leave).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("selectUser", boss));
        PhoneSize.assertOnScreenWithRoom(leave, R.id.bt_commit);
        assertTrue(leave.findViewById(R.id.bt_commit).isEnabled());
        PhoneSize.tap(leave, leave.findViewById(R.id.bt_commit));
        String body = java.net.URLDecoder.decode(TestServer.request("saveLeave.do").getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("leaveType=1&") && body.contains("approvers={\"1\":42}"));
    }

    /** Two quick taps on a picked approver's delete icon, the second while the tile leaves, remove that approver once and leave the add tile. */
    @Test
    public void approverDeletedWithTwoQuickTapsLeavesTheAddTile() throws Exception {
        TestServer.start(Map.of());
        CollectSdk.INSTANCE.setOaUser(new Gson().fromJson("{\"username\":\"me\",\"teamId\":1,\"team\":{\"name\":\"某公司\"}}", OAUser.class));
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        RecyclerView people = leave.findViewById(R.id.rc_people);
        people.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(leave).getNextStartedActivityForResult();
        OaUserEntity boss = new OaUserEntity();
        boss.setId(42);
        boss.setRealname("祁明远");
        shadowOf(leave).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("selectUser", boss));
        PhoneSize.layOut(leave);
        View delete = people.getChildAt(0).findViewById(R.id.iv_delete);
        delete.performClick();
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, people.getAdapter().getItemCount());
    }

    /** In the company structure, a department opened and then the go-up header tapped shows the top level again. */
    @Test
    public void structureGoesUpToTheTopLevel() throws Exception {
        TestServer.start(Map.of("getTeamOrgNew.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"name\":\"某公司\","
                + "\"teamOrganizationals\":[{\"id\":2,\"name\":\"销售部\",\"oaUsers\":[{\"id\":7,\"username\":\"li\",\"realname\":\"李想\"}]},{\"id\":3,\"name\":\"技术部\"}],"
                + "\"originatorUser\":{\"id\":42,\"username\":\"boss\",\"realname\":\"祁明远\"}}}"));
        CollectSdk.INSTANCE.setOaUser(new Gson().fromJson("{\"username\":\"me\",\"teamId\":1,\"team\":{\"name\":\"某公司\"}}", OAUser.class));
        CompanyStructActivity struct = Robolectric.buildActivity(CompanyStructActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyStructActivity.class).putExtra("type", 1)).setup().get();
        RecyclerView staff = struct.findViewById(R.id.rv_struct_list);
        TestServer.until(() -> TestServer.laidOut(staff, 3));
        staff.getChildAt(0).findViewById(R.id.ll_layer_item_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, staff.getAdapter().getItemCount());
        struct.findViewById(R.id.tv_struct_layer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, staff.getAdapter().getItemCount());
    }

    /** Picks a leave type in the type sheet, as a person turns its wheel to the word and taps 确定. */
    private static void pickType(LeaveActivity leave, String type) {
        PhoneSize.layOut(leave);
        View value = leave.findViewById(R.id.osi_leave_type).findViewById(R.id.ly_select_value);
        PhoneSize.assertShownWithRoom(value);
        PhoneSize.tap(leave, value);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        CusPickerView wheel = sheet.findViewById(R.id.picker);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(type));
        assertTrue(sheet.findViewById(R.id.tv_submit).isShown());
        sheet.findViewById(R.id.tv_submit).performClick();
        assertEquals(type, ((HmCOaSelectItem) leave.findViewById(R.id.osi_leave_type)).getValue());
    }

    /** Each row's tile is shown whole, with its own height, not cut by its row. */
    private static void tilesWhole(LeaveActivity leave, RecyclerView... rows) {
        PhoneSize.layOut(leave);
        for (RecyclerView row : rows) {
            View tile = row.getChildAt(0);
            assertTrue(tile.isShown() && tile.getWidth() > 0 && tile.getHeight() > 0 && tile.getBottom() <= row.getHeight());
        }
    }

    /** The laid-out row stands under its key, as the trip form's file and approver rows do. */
    static void keyOver(View row, String word) {
        ViewGroup form = (ViewGroup) row.getParent();
        TextView key = (TextView) form.getChildAt(form.indexOfChild(row) - 1);
        assertEquals(java.util.List.of(word), PhoneSize.wordsShown(key));
        assertTrue(word + " over its row", PhoneSize.above(key, row));
    }

    /** Punch info without a team rule, as the approval page passes it for a user outside any rule: the form opens. */
    @Test
    public void opensWithPunchInfoWithoutATeamRule() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LeaveActivity.class)
                .putExtra("KEY_PUNCH_START_RESENTITY", new PunchStartResEntity());
        assertFalse(Robolectric.buildActivity(LeaveActivity.class, open).setup().get().isFinishing());
    }
}
