package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.HdApiConstants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The collection staff are listed with what each collected; a collector is added from the menu,
 * once the check of the cloud name has shown who it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the stand-in layouts stack every view of the screen in one column
public class InformationAcquisitionActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<String> saved = new LinkedBlockingQueue<>();

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void collectorsAreListedAndOneIsAdded() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String form = request.getBody().readUtf8();
                if (request.getPath().startsWith("/fooddrug/app_authority/addOrUpdate")) {
                    saved.add(form);
                    return new MockResponse().setBody("{\"state\":0}");
                }
                if (request.getPath().startsWith("/validateUser.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"user\":{\"name\":\"hd0004\",\"nickname\":\"李四\"}}}");
                }
                if (!request.getPath().startsWith("/fooddrug/app_authority/listForPage") || !form.contains("personType=1")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":[]}");
                }
                return new MockResponse().setBody("{\"state\":0,\"resInfo\":[{\"id\":\"5\",\"userName\":\"hd0003\",\"personType\":1,\"collectNum\":\"12\"}]}");
            }
        });
        HdApiConstants.INSTANCE.setAREA_HOST(LocalHost.url(server) + "/");
        InformationAcquisitionActivity staff = Robolectric.buildActivity(InformationAcquisitionActivity.class).setup().get();

        RecyclerView collectors = staff.findViewById(R.id.recyclerView_Add_Staff);
        for (int i = 0; i < 300 && ((BaseQuickAdapter<?, ?>) collectors.getAdapter()).getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = collectors.findViewHolderForAdapterPosition(0);
        assertEquals("hd0003", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("12", ((TextView) row.itemView.findViewById(R.id.tv_num)).getText().toString());

        staff.findViewById(R.id.iv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        Dialog add = ShadowDialog.getLatestDialog();
        clickText((ViewGroup) add.getWindow().getDecorView(), "添加采集人员");
        Intent adding = shadowOf(staff).getNextStartedActivity();
        assertEquals(AddingStaffActivity.class.getName(), adding.getComponent().getClassName());
        assertEquals(1, adding.getIntExtra("personType", 0));

        String loginHost = MyApplication.LOGIN_HOST;
        MyApplication.LOGIN_HOST = LocalHost.url(server);
        AddingStaffActivity adder = Robolectric.buildActivity(AddingStaffActivity.class, adding).setup().get();
        ((EditText) adder.findViewById(R.id.etName)).setText("hd0004");
        adder.findViewById(R.id.tvCheck).performClick();
        for (int i = 0; i < 300 && adder.getFragmentManager().findFragmentByTag("checkDialog") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        MyApplication.LOGIN_HOST = loginHost;
        android.view.View check = adder.getFragmentManager().findFragmentByTag("checkDialog").getView();
        assertEquals("昵称 李四", ((TextView) check.findViewById(R.id.tvNickName)).getText().toString());
        check.findViewById(R.id.tvSubmit).performClick();
        String form = saved.poll(10, TimeUnit.SECONDS);
        assertTrue(form, form.contains("userName=hd0004") && form.contains("personType=1"));
    }

    private static boolean clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return child.performClick();
            if (child instanceof ViewGroup && clickText((ViewGroup) child, text)) return true;
        }
        return false;
    }
}
