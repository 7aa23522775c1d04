package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The OA home's approval row opens the access check, which asks for the team rule and routes an allowed user to approvals. */
@RunWith(RobolectricTestRunner.class)
public class OaCheckActivityTest {

    @Test
    public void allowedUserIsRoutedToApprovals() throws Exception {
        TestServer.start(Map.of("team_rule/getTeamRule.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{}}"));
        OAHomeActivity home = Robolectric.buildActivity(OAHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OAHomeActivity.class)).setup().get();
        home.findViewById(R.id.fl_content).findViewById(R.id.rl_examine_and_approve).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(OaCheckActivity.APPROVAL, intent.getIntExtra(OaCheckActivity.KEY_TYPE, -1));
        OaCheckActivity check = Robolectric.buildActivity(OaCheckActivity.class, intent).setup().get();

        TestServer.request("team_rule/getTeamRule.do");
        TestServer.until(check::isFinishing);

        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(ExamineActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(check.isFinishing());
        ExamineActivity approvals = Robolectric.buildActivity(ExamineActivity.class, next).setup().get();
        assertEquals("审批", ((TextView) approvals.findViewById(R.id.tv_top)).getText().toString());
    }
}
