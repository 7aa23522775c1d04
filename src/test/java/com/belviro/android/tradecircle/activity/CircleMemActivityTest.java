package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.CircleMemberVo;
import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Circle members: the 更多 sheet offers 设置管理员 to the circle's master alone. */
@RunWith(RobolectricTestRunner.class)
public class CircleMemActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onlyTheMasterIsOfferedToSetManagers() throws Exception {
        MockWebServer server = LocalHost.server();
        for (int i = 0; i < 2; i++) {
            server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":[]}"));
        }
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);

        TextView ofAdministrator = setManagerInSheet(CircleMemRole.ADMINISTRATOR);
        assertFalse("an administrator is not offered 设置管理员", ofAdministrator.isShown());

        TextView ofMaster = setManagerInSheet(CircleMemRole.MASTER);
        PhoneSize.assertShownWithRoom(ofMaster);
        assertEquals("设置管理员", ofMaster.getText().toString());
    }

    @Test
    public void aReusedRowShowsItsOwnMembersChoice() throws Exception {
        MockWebServer server = LocalHost.server();
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"circleMemberReturnVo\":{\"memberCount\":2,"
                + "\"adminCount\":1,\"members\":[{\"id\":1,\"username\":\"u1\",\"role\":\"MEMBER\"},"
                + "{\"id\":2,\"username\":\"u2\",\"role\":\"MEMBER\"}]}}}"));
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        CircleMemActivity members = Robolectric.buildActivity(CircleMemActivity.class,
                new Intent().putExtra("circleRole", CircleMemRole.MASTER).putExtra("circleId", 7)).setup().get();
        XListView list = members.findViewById(R.id.lv_mems);
        for (int i = 0; i < 300 && (list.getAdapter() == null
                || list.getAdapter().getCount() < list.getHeaderViewsCount() + 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        members.findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.localGallery).performClick();

        ListAdapter rows = list.getAdapter();
        int first = list.getHeaderViewsCount();
        View row = rows.getView(first, null, list);
        ((CheckBox) row.findViewById(R.id.cb_check_mem)).performClick();
        assertTrue(((CircleMemberVo) rows.getItem(first)).isChecked());

        row = rows.getView(first + 1, row, list);
        assertFalse("the second member is not shown chosen", ((CheckBox) row.findViewById(R.id.cb_check_mem)).isChecked());
        row = rows.getView(first, row, list);
        assertTrue("the first member is shown chosen again", ((CheckBox) row.findViewById(R.id.cb_check_mem)).isChecked());
    }

    /** Opens the members of a circle in the given role, taps 更多 and lays its sheet out at 1080x1920. */
    private static TextView setManagerInSheet(String role) {
        CircleMemActivity members = Robolectric.buildActivity(CircleMemActivity.class,
                new Intent().putExtra("circleRole", role).putExtra("circleId", 7)).setup().get();
        members.findViewById(R.id.iv_more).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        View root = sheet.getContentView().getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        PhoneSize.assertShownWithRoom(sheet.getContentView().findViewById(R.id.camera));
        return sheet.getContentView().findViewById(R.id.setting_manager);
    }
}
