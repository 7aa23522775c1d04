package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Sharing to a group: the search opens before the groups have arrived, with nothing to search yet. */
@RunWith(RobolectricTestRunner.class)
public class ShareToGroupActivityTest {

    @Test
    public void searchBeforeTheGroupsArriveOpensAnEmptySearch() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareToGroupActivity.class)
                .putExtra("transferObj", new ShareTools.ShareUrlModel("Read this first", "text"));
        ShareToGroupActivity share = Robolectric.buildActivity(ShareToGroupActivity.class, intent).setup().get();

        share.findViewById(R.id.search).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent search = shadowOf(share).getNextStartedActivity();
        assertEquals(SearchShareActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(((List<?>) search.getSerializableExtra("searchModels")).isEmpty());
    }
}
