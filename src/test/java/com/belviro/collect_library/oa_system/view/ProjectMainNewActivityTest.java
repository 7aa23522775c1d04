package com.belviro.collect_library.oa_system.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/** P11.8: the project home asks for the project statistics and shows the counts and the team; a project's details open from its list with their state. */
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

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGoingProjectOpensFromItsListWithItsState() throws Exception {
        TestServer.start(Map.of(
                "new_app_project/listProjectCount.do", "{\"code\":0,\"message\":\"ok\",\"result\":{\"orgType\":2,\"teamId\":5,"
                        + "\"proCounts\":[{\"type\":0,\"count\":1}]}}",
                "new_app_project/searchProject.do", "{\"code\":0,\"message\":\"ok\",\"result\":{\"recorderList\":"
                        + "[{\"id\":12,\"topic\":\"新店装修\",\"status\":2,\"state\":2}]}}",
                "app_project/getByProId.do", "{\"code\":0,\"message\":\"ok\",\"result\":{\"id\":12,\"topic\":\"新店装修\",\"status\":2}}"));
        ProjectMainNewActivity home = Robolectric.buildActivity(ProjectMainNewActivity.class).setup().get();
        TestServer.request("new_app_project/listProjectCount.do");
        TestServer.settle();

        home.findViewById(R.id.mClGoing).performClick();
        ProjectListActivity list = Robolectric.buildActivity(ProjectListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.request("new_app_project/searchProject.do").getPath().contains("status=2"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestServer.until(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();

        ProjectDetailsActivity details = Robolectric.buildActivity(ProjectDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.request("app_project/getByProId.do").getPath().contains("proId=12"));
        TextView state = details.findViewById(R.id.ivState);
        TestServer.until(() -> "进行中".contentEquals(state.getText()));
        assertEquals("进行中", state.getText().toString());
        PhoneSize.assertOnScreenWithRoom(details, R.id.ivState);
        assertEquals(Color.parseColor("#027CFB"), PhoneSize.colourUnder(state));
    }
}
