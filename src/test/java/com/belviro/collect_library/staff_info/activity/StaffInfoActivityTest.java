package com.belviro.collect_library.staff_info.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCStaffInVo;
import com.belviro.collect_library.comm.entity.HmCStaffInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** P11.10: a store's staff list shows each person's health certificate and opens the add screen, whose save waits for the inputs. */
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
}
