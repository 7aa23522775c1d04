package com.belviro.collect_library.oa_system.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** P11.8: the project home asks for the project statistics and shows the counts and the team. */
@RunWith(RobolectricTestRunner.class)
public class ProjectMainNewActivityTest {

    @Test
    public void projectCountsAreShown() throws Exception {
        TestServer.start(Map.of("new_app_project/listProjectCount.do",
                "{\"code\":0,\"message\":\"ok\",\"result\":{\"orgType\":2,\"teamId\":5,"
                        + "\"orgDto\":{\"id\":5,\"name\":\"研发部\"},\"proCounts\":[{\"type\":0,\"count\":7}]}}"));
        ProjectMainNewActivity home = Robolectric.buildActivity(ProjectMainNewActivity.class).setup().get();

        TestServer.request("new_app_project/listProjectCount.do");
        TextView going = home.findViewById(R.id.mTvGoingCount);
        TestServer.until(() -> "7".contentEquals(going.getText()));
        assertEquals("7", going.getText().toString());
    }
}
