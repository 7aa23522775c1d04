package com.belviro.collect_library.oa_system.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.oa_system.entity.ProjectMainData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The project home asks for the project statistics and shows the counts and the team; a project's details open from its list (each executor beside its key) with their state. */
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
                        + "[{\"id\":12,\"topic\":\"新店装修\",\"status\":2,\"state\":2,\"executorName\":\"张三\"},"
                        + "{\"id\":13,\"topic\":\"旧店翻新\",\"status\":2,\"state\":2,\"executorName\":\"李四\"}]}}",
                "app_project/getByProId.do", "{\"code\":0,\"message\":\"ok\",\"result\":{\"id\":12,\"topic\":\"新店装修\",\"status\":2,"
                        + "\"identityType\":1,\"personNumber\":\"0\"}}"));
        ProjectMainNewActivity home = Robolectric.buildActivity(ProjectMainNewActivity.class).setup().get();
        TestServer.request("new_app_project/listProjectCount.do");
        TestServer.settle();

        home.findViewById(R.id.mClGoing).performClick();
        ProjectListActivity list = Robolectric.buildActivity(ProjectListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.request("new_app_project/searchProject.do").getPath().contains("status=2"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestServer.until(() -> rows.getChildCount() > 1);
        PhoneSize.layOut(list); // each row reads 执行人： and its executor in one line
        for (int i = 0; i < 2; i++) {
            TextView key = rows.getChildAt(i).findViewById(R.id.create_people_name), name = rows.getChildAt(i).findViewById(R.id.tv_create_people_name);
            assertEquals(List.of("执行人：", i == 0 ? "张三" : "李四"), List.of(key.getText().toString(), name.getText().toString()));
            assertTrue(!PhoneSize.above(key, name) && !PhoneSize.above(name, key) && key.getRight() <= name.getLeft());
        }
        rows.getChildAt(0).performClick();

        ProjectDetailsActivity details = Robolectric.buildActivity(ProjectDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.request("app_project/getByProId.do").getPath().contains("proId=12"));
        TextView state = details.findViewById(R.id.ivState);
        TestServer.until(() -> "进行中".contentEquals(state.getText()));
        assertEquals("进行中", state.getText().toString());
        PhoneSize.assertOnScreenWithRoom(details, R.id.ivState);
        assertEquals(Color.parseColor("#027CFB"), PhoneSize.colourUnder(state));
        // its leader edits it, adds members to it (it has none yet) and ends it
        PhoneSize.assertOnScreenWithRoom(details, R.id.iv_edit, R.id.mTvAddTeam, R.id.iv_right);
        assertEquals("添加成员", ((TextView) details.findViewById(R.id.mTvAddTeam)).getText().toString());
        assertEquals("完结项目", ((TextView) details.findViewById(R.id.iv_right)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLeaderSavesAnEditOfAWaitingProject() throws Exception {
        TestServer.start(Map.of(
                "app_project/getByProId.do", "{\"code\":0,\"message\":\"ok\",\"result\":{\"id\":12,\"topic\":\"新店装修\",\"content\":\"装修门店\","
                        + "\"status\":1,\"identityType\":1,\"executorName\":\"张三\",\"endDateTime\":\"2024-06-01\",\"performanceTime\":\"10\"}}",
                "new_app_project/updateProject.do", "{\"code\":0,\"message\":\"ok\",\"result\":null}"));
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectDetailsActivity.start(list, "12");
        ProjectDetailsActivity details = Robolectric.buildActivity(ProjectDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView name = details.findViewById(R.id.iv_name);
        TestServer.until(() -> "新店装修".contentEquals(name.getText()));

        TextView save = details.findViewById(R.id.iv_creat);
        PhoneSize.frame(details);
        PhoneSize.assertOnScreenWithRoom(details, R.id.iv_creat);
        assertEquals("保存", save.getText().toString());
        name.setText("新店装修二期");
        PhoneSize.tap(details, save);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();

        String sent = TestServer.request("new_app_project/updateProject.do").getBody().readUtf8();
        assertTrue(sent, sent.contains("\"topic\":\"新店装修二期\"") && sent.contains("\"id\":\"12\""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pullingUpAFullProjectListAsksPageTwo() throws Exception {
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 30; i++) {
            page.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"topic\":\"项目").append(i).append("\",\"status\":2,\"state\":2}");
        }
        TestServer.start(Map.of("new_app_project/searchProject.do", "{\"code\":0,\"message\":\"ok\",\"result\":{\"recorderList\":[" + page + "]}}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectListActivity.start(home, 2, new ProjectMainData());
        ProjectListActivity list = Robolectric.buildActivity(ProjectListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.request("new_app_project/searchProject.do").getPath().contains("currentPage=1"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestServer.until(() -> rows.getAdapter().getItemCount() >= 30);
        PhoneSize.frame(list);
        for (int i = 0; i < 30 && rows.canScrollVertically(1); i++) {
            PhoneSize.drag(list, rows, 0.9f, 0.1f);
        }
        // pulled up at the end of page 1, the list asks page 2, not page 1 again
        PhoneSize.drag(list, rows, 0.9f, 0.1f);
        PhoneSize.frame(list);
        assertTrue(TestServer.request("currentPage=2").getPath().contains("new_app_project/searchProject.do"));
    }
}
