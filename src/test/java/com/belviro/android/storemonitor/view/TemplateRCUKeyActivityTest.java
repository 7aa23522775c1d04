package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belviro.android.PhoneSize;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** P09.6: a matched air-conditioner remote's template keys (opened from the remote list) send the changed state. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateRCUKeyActivityTest extends StoreMonitorTestBase {

    @Test
    public void theRaiseKeySendsTheWarmerTemperature() throws Exception {
        replies.put("/hmcsDevice/v3/infrared/controlInfo", "{\"id\":\"r8\",\"name\":\"会议室空调\",\"controlType\":8}");
        replies.put("/hmcsDevice/v3/infrared/getAirConditionerInfo",
                "{\"keyId\":\"k8\",\"isFunction\":true,\"temperature\":\"26\",\"pattern\":\"制冷\",\"onOff\":1}");
        replies.put("/hmcsDevice/v3/infrared/keyAirConditionerControl", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateRCUKeyActivity.class)
                .putExtra(TemplateRCUKeyActivity.KEY_ID, "r8").putExtra(TemplateRCUKeyActivity.KEY_TYPE, "2");

        TemplateRCUKeyActivity activity = Robolectric.buildActivity(TemplateRCUKeyActivity.class, intent).setup().get();
        settle();
        PhoneSize.assertOnScreenWithRoom(activity, R.id.ivOpen, R.id.ivUpdataStyle, R.id.ivUpdataWind, R.id.ivReduce,
                R.id.ivAdd, R.id.ivAutomaticWlnd, R.id.ivAutomaticDirection);
        PhoneSize.tap(activity, activity.findViewById(R.id.ivAdd));
        settle();

        String sent = bodies.get("/hmcsDevice/v3/infrared/keyAirConditionerControl");
        assertTrue(sent, sent.contains("\"keyId\":\"k8\"") && sent.contains("\"temperature\":\"27\""));
    }
}
