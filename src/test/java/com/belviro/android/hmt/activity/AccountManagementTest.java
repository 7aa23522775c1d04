package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The personal details screen: it opens without a user, and its date picker keeps the stored year. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagementTest {

    @Test
    public void opensWithoutAUser() {
        NewApplication.instance.setHmtUser(null);
        AccountManagement screen = Robolectric.buildActivity(AccountManagement.class).setup().get();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void confirmingThePickerKeepsTheStoredYear() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        me.setNickname("小王");
        me.setBirthday("1990-5-12");
        NewApplication.instance.setHmtUser(me);
        AccountManagement screen = Robolectric.buildActivity(AccountManagement.class).setup().get();

        TextView date = screen.findViewById(R.id.out_job_time_edit);
        date.performClick();
        Field popup = AccountManagement.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        ((PopupWindow) popup.get(screen)).getContentView().findViewById(R.id.tv_ok).performClick();

        assertEquals("1990", date.getText().toString().split("-")[0]);
    }
}
