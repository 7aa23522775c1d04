package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.android.storemonitor.bean.VoiceBoxInfoParam;
import com.belviro.android.storemonitor.utils.AISpeachHelper;
import com.example.com.belviro.R;
import com.quavador.dca.DcaConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A voice box's page. Its name and place come from the server; the DCA SDK and MQTT
 * stand-ins reach no speaker.
 */
public class VoiceBoxInfoActivityTest extends StoreMonitorTestBase {

    @Test
    public void showsTheVoiceBoxFromTheServer() throws Exception {
        replies.put("/hmcsDevice/v1/duiVoiceBox/info", "{\"id\":\"v1\",\"name\":\"前台音箱\",\"positionName\":\"前台\",\"serialNum\":\"SN1\"}");
        DcaConstants.APP_SERVER_BASE_URL = server.url("/").toString();
        DcaConstants.CONTENT_BASE_URL = server.url("/").toString();
        // As NewApplication.initSDK does once the privacy agreement is accepted.
        AISpeachHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        VoiceBoxInfoParam param = new VoiceBoxInfoParam();
        param.setDeviceId("v1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceBoxInfoActivity.class).putExtra("param", param);

        VoiceBoxInfoActivity activity = Robolectric.buildActivity(VoiceBoxInfoActivity.class, intent).setup().get();
        settle();

        assertTrue(requested("/hmcsDevice/v1/duiVoiceBox/info?id=v1&SSOID="));
        assertEquals("前台音箱", ((TextView) activity.findViewById(R.id.mTvTitle)).getText().toString());
        assertEquals("前台", ((TextView) activity.findViewById(R.id.mVbName)).getText().toString());
    }
}
