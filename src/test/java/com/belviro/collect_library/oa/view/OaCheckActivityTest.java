package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** P11.2: the OA access check asks for the team rule and routes an allowed user to approvals. */
@RunWith(RobolectricTestRunner.class)
public class OaCheckActivityTest {

    @Test
    public void allowedUserIsRoutedToApprovals() throws Exception {
        TestServer.start(Map.of("team_rule/getTeamRule.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OaCheckActivity.class)
                .putExtra(OaCheckActivity.KEY_TYPE, OaCheckActivity.APPROVAL);
        OaCheckActivity check = Robolectric.buildActivity(OaCheckActivity.class, intent).setup().get();

        TestServer.request("team_rule/getTeamRule.do");
        TestServer.until(check::isFinishing);

        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(ExamineActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(check.isFinishing());
    }
}
