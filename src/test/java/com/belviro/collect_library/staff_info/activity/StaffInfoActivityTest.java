package com.belviro.collect_library.staff_info.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.entity.HmCStaffInVo;
import com.belviro.collect_library.comm.entity.HmCStaffInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** A store's staff list shows each person's health certificate and opens the add screen, whose save waits for the inputs;
 * the employee list's add walks the wizard and the new employee is saved through the server by the last step's 保存. */
@RunWith(RobolectricTestRunner.class)
public class StaffInfoActivityTest {

    @Test
    public void staffAreListedAndTheAddIconOpensTheAddScreen() {
        HmCStaffInfoVo staff = new HmCStaffInfoVo();
        staff.setName("李四");
        staff.setHealthCertNo("HC-1");
        staff.setHealthCert("http://img.test/1.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffInfoActivity.class)
                .putExtra(StaffInfoActivity.KEY_EDIT, true)
                .putExtra(StaffInfoActivity.STORE_ID, new HmCStaffInVo("7", Collections.singletonList(staff), -1));
        StaffInfoActivity screen = Robolectric.buildActivity(StaffInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = screen.findViewById(R.id.mRecyclerView);
        View row = rows.getChildAt(0);
        assertEquals("李四", ((TextView) row.findViewById(R.id.mAppCompatTvName)).getText().toString());
        assertEquals(String.format(screen.getString(R.string.hm_c_healthy_card_num), "HC-1"),
                ((TextView) row.findViewById(R.id.mTvHealthyCardNum)).getText().toString());

        screen.findViewById(R.id.mAppCompatIvRight).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddStaffActivity.class.getName(), add.getComponent().getClassName());
        AddStaffActivity form = Robolectric.buildActivity(AddStaffActivity.class, add).setup().get();
        assertFalse(form.findViewById(R.id.mSubmit).isEnabled()); // nothing filled in yet
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEmployeeListsAddWalksTheWizardAndSavesTheEmployee() throws Exception {
        Map<String, String> replies = new HashMap<>();
        replies.put("employeeInfo/appPage", "{\"code\":200,\"result\":{\"records\":[]}}");
        replies.put("employeeInfo/VaccinateTimesList", "{\"code\":200,\"result\":[{\"name\":\"未接种\",\"code\":0},{\"name\":\"一针\",\"code\":1}]}");
        replies.put("employeeInfo/saveGeneral", "{\"code\":200,\"result\":\"e9\"}");
        TestServer.start(replies);
        CollectSdk.INSTANCE.setRole("company").setCollectType("otherStores");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEmployeeActivity.class)
                    .putExtra(AddEmployeeActivity.KEY_ID, "7").putExtra(AddEmployeeActivity.KEY_PARENTID, 6);
            AddEmployeeActivity list = Robolectric.buildActivity(AddEmployeeActivity.class, intent).setup().get();
            TestServer.request("employeeInfo/appPage");
            list.findViewById(R.id.addEmployee).performClick();
            Intent add = shadowOf(list).getNextStartedActivity();
            IncreaseEmployeesActivity wizard = Robolectric.buildActivity(IncreaseEmployeesActivity.class, add).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // at a phone's size (1080x1920) the first step shows its fields, hinted, across the width, and 男/女
            PhoneSize.assertOnScreenWithRoom(wizard, R.id.mMan, R.id.mWoman);
            String[] hints = {"姓名", "年龄", "手机号"};
            int[] fields = {R.id.mContacts, R.id.mAge, R.id.mPhone};
            for (int i = 0; i < fields.length; i++) {
                EditText field = wizard.findViewById(fields[i]);
                assertTrue(hints[i], field.isShown() && field.getWidth() > 540 && String.valueOf(field.getHint()).contains(hints[i]));
            }

            // basic information: name and sex open the next step
            ((EditText) wizard.findViewById(R.id.mContacts)).setText("王五");
            ((RadioButton) wizard.findViewById(R.id.mMan)).setChecked(true);
            View next = wizard.findViewById(R.id.nextTv);
            TestServer.until(next::isEnabled);
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // epidemic information: test date, result, vaccine times
            TestServer.request("employeeInfo/VaccinateTimesList");
            TestServer.settle();
            wizard.findViewById(R.id.mValid).performClick();
            wizard.findViewById(R.id.tv_finish).performClick();
            ((RadioButton) wizard.findViewById(R.id.negative)).setChecked(true);
            wizard.findViewById(R.id.mVaccine).performClick();
            RecyclerView times = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
            assertTrue(TestServer.laidOut(times, 1));
            times.getChildAt(0).performClick();
            TextView save = wizard.findViewById(R.id.nextTv);
            assertTrue(save.isEnabled());
            // the last step's key says it saves
            PhoneSize.layOut(wizard);
            PhoneSize.assertShownWithRoom(save);
            assertEquals("保存", save.getText().toString());
            save.performClick();

            RecordedRequest saved = TestServer.request("employeeInfo/saveGeneral");
            String body = saved.getBody().readUtf8();
            assertTrue(body, body.contains("\"employeeName\":\"王五\"") && body.contains("\"storeId\":\"7\""));
            TestServer.until(wizard::isFinishing);
            assertTrue(wizard.isFinishing());
        } finally {
            CollectSdk.INSTANCE.setRole("").setCollectType("");
        }
    }

    @Test
    public void theEmployeeFilterOpensOnTheFirstTap() throws Exception {
        TestServer.start(Map.of("employeeInfo/appPage", "{\"code\":200,\"result\":{\"records\":[{\"employeeName\":\"王五\"}]}}"));
        CollectSdk.INSTANCE.setRole("company").setCollectType("");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEmployeeActivity.class).putExtra(AddEmployeeActivity.KEY_ID, "7");
            AddEmployeeActivity list = Robolectric.buildActivity(AddEmployeeActivity.class, intent).setup().get();
            View filter = list.findViewById(R.id.selectCondition);
            TestServer.until(() -> filter.getVisibility() == View.VISIBLE);
            filter.performClick();
            assertEquals(View.VISIBLE, list.findViewById(R.id.selectLayout).getVisibility());
        } finally {
            CollectSdk.INSTANCE.setRole("").setCollectType("");
        }
    }
}
