package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.oa_system.entity.OaUserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;

import java.util.Map;

/** A daily report with its work and receiver is sent, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class WriteDailyActivityTest {

    @Test
    public void dailyReportIsSentToTheReceiver() throws Exception {
        TestServer.start(Map.of("recorder/addRecorder.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":\"ok\"}",
                "team_rule/countWorkDay.do", "{\"code\":0,\"message\":\"ok\",\"result\":\"2026-12-11\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteDailyActivity.class)
                .putExtra(WriteDailyActivity.LOGTYPE, "daily");
        WriteDailyActivity daily = Robolectric.buildActivity(WriteDailyActivity.class, intent).setup().get();

        ((EditText) daily.findViewById(R.id.et_today_complete)).setText("完成了采集模块的接口联调和页面走查工作，并修复了三个问题");
        OaUserEntity leader = new OaUserEntity();
        leader.setId(5);
        EventBusManager.INSTNNCE.post(new EventMsg.UpdateLeader(leader));
        daily.findViewById(R.id.btn_submit).performClick();

        String body = java.net.URLDecoder.decode(TestServer.request("recorder/addRecorder.do").getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("workFinished=完成了采集模块的接口联调和页面走查工作，并修复了三个问题") && body.contains("receivers=:5:"));
        assertTrue(body, body.contains("workType=0"));
        TestServer.until(daily::isFinishing);
        assertTrue(daily.isFinishing());
    }

    /** A spreadsheet picked as the report's attachment is uploaded, not refused as an invalid file. */
    @Test
    public void pickedSpreadsheetIsUploaded() throws Exception {
        TestServer.start(Map.of("team_rule/countWorkDay.do", "{\"code\":0,\"message\":\"ok\",\"result\":\"2026-12-11\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteDailyActivity.class)
                .putExtra(WriteDailyActivity.LOGTYPE, "daily");
        WriteDailyActivity daily = Robolectric.buildActivity(WriteDailyActivity.class, intent).setup().get();
        Uri picked = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        ShadowContentResolver resolver = shadowOf(daily.getContentResolver());
        resolver.setCursor(picked, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndexOrThrow(String column) { return 0; }
            @Override public String getString(int column) { return "十二月周报.xlsx"; }
            @Override public void close() { }
        });
        resolver.registerInputStream(picked, new ByteArrayInputStream(new byte[]{80, 75, 3, 4}));
        daily.onActivityResult(WriteDailyActivity.FILE_SELECT_CODE, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(TestServer.request("doc/upload").getPath().contains("sourceType"));
    }
}
