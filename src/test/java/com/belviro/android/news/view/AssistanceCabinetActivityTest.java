package com.belviro.android.news.view;

import static org.junit.Assert.assertTrue;

import com.belviro.collect_library.TestServer;
import com.blankj.utilcode.util.SPUtils;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** P13.8: the cabinet operator's replenishment tab asks for the operator's open task counts. */
@RunWith(RobolectricTestRunner.class)
public class AssistanceCabinetActivityTest {

    @Test
    public void replenishmentTabAsksForTheOperatorsOpenTasks() throws Exception {
        TestServer.start(Map.of("hmcsHelpCupboard/inner/task/listUnFinishCountApp",
                "{\"code\":0,\"message\":\"ok\",\"result\":{\"beProcessNum\":3,\"processingNum\":1}}"));
        SPUtils.getInstance().put("assistanceUser", "{\"id\":\"u9\"}");
        AssistanceCabinetActivity cabinet = Robolectric.buildActivity(AssistanceCabinetActivity.class).setup().get();

        TabLayout tabs = cabinet.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();

        RecordedRequest sent = TestServer.request("hmcsHelpCupboard/inner/task/listUnFinishCountApp");
        assertTrue(sent.getPath(), sent.getPath().contains("receiveUserId=u9") && sent.getPath().contains("taskType=0"));
    }
}
