package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A refused friend request shows the reason, and the person's details once the IM server sends them. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendForRefuseActivityTest {

    @Test
    public void anEmptyProfileFromTheServerLeavesTheScreenAsItWas() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFriendForRefuseActivity.class)
                .putExtra("user", "u1002")
                .putExtra("remark", "不认识");
        AddFriendForRefuseActivity screen = Robolectric.buildActivity(AddFriendForRefuseActivity.class, intent).setup().get();

        screen.setInfo(null);

        assertEquals("不认识", ((TextView) screen.findViewById(R.id.tv_refusereason)).getText().toString());
        screen.findViewById(R.id.bt_add_friend).performClick(); // nothing to add until details come
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
