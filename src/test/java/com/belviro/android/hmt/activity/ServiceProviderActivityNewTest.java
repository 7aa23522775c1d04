package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.hmt.domain.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A join request agreed to on the applicant's page closes that page. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProviderActivityNewTest {

    @Test
    public void agreeingClosesThePageEvenWithoutTheNoticeStoredHere() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceProviderActivityNew.class)
                .putExtra("pageType", "groupJoin").putExtra("userId", "u1002")
                .putExtra("groupId", 7).putExtra("noticeId", "n404");
        ServiceProviderActivityNew page = Robolectric.buildActivity(ServiceProviderActivityNew.class, intent).setup().get();

        page.addsuccess();

        assertTrue(page.isFinishing());
    }
}
