package com.belviro.collect_library.oa_system.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A project's task list is fetched, shown below the top bar, a task opens its details (its counts keyed, its two actions apart), and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void projectTasksAreListedAndOpenTheirDetails() throws Exception {
        TestServer.start(Map.of("oa/task/list.do", "{\"code\":0,\"message\":\"ok\",\"result\":{\"recorderList\":"
                + "[{\"taskId\":31,\"status\":1,\"content\":\"写周报\",\"projectName\":\"P\",\"executor\":\"张三\"}]}}",
                "oa/task/detail.do", "{\"code\":0,\"message\":\"ok\",\"result\":{\"topic\":\"写周报\",\"status\":2,\"identityType\":2,\"taskNumber\":\"2\",\"personNumber\":\"3\"}}"));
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
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(TaskItemDetailsActivity.class.getName(), opened.getComponent().getClassName());
        TaskItemDetailsActivity details = Robolectric.buildActivity(TaskItemDetailsActivity.class, opened).setup().get();
        TextView tasks = details.findViewById(R.id.mTvTaskNum);
        TestServer.until(() -> "2".contentEquals(tasks.getText()));
        PhoneSize.layOut(details);
        assertEquals(List.of("任务数", "2"), PhoneSize.wordsShown((View) tasks.getParent()));
        assertEquals(List.of("接单人数", "3"), PhoneSize.wordsShown((View) details.findViewById(R.id.mTvTeamNum).getParent()));
        // a going task's 申请暂停 and 完成任务 stand apart
        TextView pause = details.findViewById(R.id.mTvLeft), finish = details.findViewById(R.id.mTvRight);
        assertEquals(List.of("申请暂停", "完成任务"), List.of(pause.getText().toString(), finish.getText().toString()));
        int[] a = new int[2], b = new int[2];
        pause.getLocationInWindow(a);
        finish.getLocationInWindow(b);
        assertTrue(a[0] + pause.getTotalPaddingLeft() + pause.getLayout().getLineWidth(0) + pause.getTextSize() <= b[0] + finish.getTotalPaddingLeft());

        // At a phone's size the rows start below the top bar, and a tap on back reaches back and closes the list.
        View back = list.findViewById(R.id.mAppCompatIvBack);
        PhoneSize.assertOnScreenWithRoom(list, R.id.mAppCompatIvBack);
        int[] bar = new int[2];
        int[] row = new int[2];
        list.findViewById(R.id.mClTop).getLocationInWindow(bar);
        rows.getChildAt(0).getLocationInWindow(row);
        assertTrue(row[1] + " below " + bar[1], row[1] >= bar[1] + list.findViewById(R.id.mClTop).getHeight());
        PhoneSize.tap(list, back);
        assertTrue(list.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFullPageScrollsToItsLastRowAndPullingUpThereAsksPageTwo() throws Exception {
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 30; i++) {
            page.append(i == 1 ? "" : ",").append("{\"taskId\":").append(i).append(",\"status\":1,\"content\":\"任务").append(i).append("\"}");
        }
        TestServer.start(Map.of("oa/task/list.do", "{\"code\":0,\"message\":\"ok\",\"result\":{\"recorderList\":[" + page + "]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class)
                .putExtra(TaskListActivity.KEY_ROLE, "2").putExtra(TaskListActivity.KEY_PROJECTID, "9")
                .putExtra(TaskListActivity.KEY_PROJECT_NAME, "P").putExtra(TaskListActivity.KEY_STATUS, 1);
        TaskListActivity list = Robolectric.buildActivity(TaskListActivity.class, intent).setup().get();
        assertTrue(TestServer.request("oa/task/list.do").getPath().contains("currentPage=1&pageSize=30"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestServer.until(() -> rows.getAdapter().getItemCount() >= 30);
        PhoneSize.frame(list);

        // the list takes the room below the bar: a finger scrolls it to its last row, shown whole on the screen
        for (int i = 0; i < 30 && rows.canScrollVertically(1); i++) {
            PhoneSize.drag(list, rows, 0.9f, 0.1f);
        }
        PhoneSize.frame(list);
        RecyclerView.ViewHolder last = rows.findViewHolderForAdapterPosition(29);
        assertTrue("row 30 laid out", last != null);
        PhoneSize.assertShownWithRoom(last.itemView.findViewById(R.id.tv_task_describe));
        assertEquals("任务30", ((TextView) last.itemView.findViewById(R.id.tv_task_describe)).getText().toString());

        // a page of 30 keeps load more on: pulled up at the end, the list asks page 2, 30 a page
        PhoneSize.drag(list, rows, 0.9f, 0.1f);
        PhoneSize.frame(list);
        assertTrue(TestServer.request("currentPage=2").getPath().contains("pageSize=30"));
    }

    @Test
    public void anAttachmentThatCannotBeFetchedSaysSo() throws Exception {
        TestServer.start(Map.of("oa/task/list.do", "{\"code\":0,\"message\":\"ok\",\"result\":{\"recorderList\":"
                + "[{\"taskId\":31,\"status\":1,\"content\":\"写周报\",\"projectName\":\"P\",\"executor\":\"张三\"}]}}",
                "oa/task/detail.do", "{\"code\":0,\"message\":\"ok\",\"result\":{\"topic\":\"写周报\",\"status\":2,\"identityType\":2,"
                + "\"attachments\":[{\"imageName\":\"plan.pdf\",\"imageUrl\":\"http://127.0.0.1:1/files/plan.pdf\",\"imageSize\":2.0,\"imageSizeStr\":\"2K\",\"type\":1}]}}"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class)
                .putExtra(TaskListActivity.KEY_ROLE, "2").putExtra(TaskListActivity.KEY_PROJECTID, "9")
                .putExtra(TaskListActivity.KEY_PROJECT_NAME, "P").putExtra(TaskListActivity.KEY_STATUS, 1);
        TaskListActivity list = Robolectric.buildActivity(TaskListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestServer.until(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        TaskItemDetailsActivity details = Robolectric.buildActivity(TaskItemDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView files = details.findViewById(R.id.mEnclosureRecyclerView);
        TestServer.until(() -> TestServer.laidOut(files, 1));

        files.getChildAt(0).findViewById(R.id.mIvFunc).performClick();
        TestServer.until(() -> ShadowToast.getLatestToast() != null && "文件下载失败".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));

        assertEquals("文件下载失败", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}
