package com.belviro.collect_library.oa_system.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** P11.9: a project's task list is fetched, shown, and a task opens its details. */
@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {

    @Test
    public void projectTasksAreListedAndOpenTheirDetails() throws Exception {
        TestServer.start(Map.of("oa/task/list.do", "{\"code\":0,\"message\":\"ok\",\"result\":{\"recorderList\":"
                + "[{\"taskId\":31,\"status\":1,\"content\":\"写周报\",\"projectName\":\"P\",\"executor\":\"张三\"}]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class)
                .putExtra(TaskListActivity.KEY_ROLE, "2").putExtra(TaskListActivity.KEY_PROJECTID, "9")
                .putExtra(TaskListActivity.KEY_PROJECT_NAME, "P").putExtra(TaskListActivity.KEY_STATUS, 1);
        TaskListActivity list = Robolectric.buildActivity(TaskListActivity.class, intent).setup().get();

        RecordedRequest sent = TestServer.request("oa/task/list.do");
        assertTrue(sent.getPath(), sent.getPath().contains("projectId=9"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestServer.until(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_task_describe) != null);
        assertEquals("写周报", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_task_describe)).getText().toString());

        rows.getChildAt(0).performClick();
        assertEquals(TaskItemDetailsActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
