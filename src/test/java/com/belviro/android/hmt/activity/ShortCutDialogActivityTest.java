package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** A user's shortcut card shows the name and opens that user's cloud space. */
@RunWith(RobolectricTestRunner.class)
public class ShortCutDialogActivityTest {

    @Test
    public void cloudButtonOpensTheUsersCloudSpace() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        NewApplication.instance.setLogin(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortCutDialogActivity.class)
                .putExtra("name", "Ann's corner").putExtra("userId", "u1002").putExtra("storeId", "31");
        ShortCutDialogActivity card = Robolectric.buildActivity(ShortCutDialogActivity.class, intent).setup().get();

        assertEquals("Ann's corner", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("进入商城", ((TextView) card.findViewById(R.id.tv_left)).getText().toString());
        card.findViewById(R.id.tv_right).performClick();

        Intent next = shadowOf(card).getNextStartedActivity();
        assertEquals(MyCloudActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u1002", next.getStringExtra("uName"));
        assertTrue(card.isFinishing());
    }
}
