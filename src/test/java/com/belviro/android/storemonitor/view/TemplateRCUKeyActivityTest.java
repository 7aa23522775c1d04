package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belviro.android.PhoneSize;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/** A matched air-conditioner remote's template keys (opened from the remote list), each worded, send the changed state. */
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
        int[] pictured = {R.id.ivOpen, R.id.ivReduce, R.id.ivAdd}; // each key picture has its word under it
        String[] words = {"开关", "温度-", "温度+"};
        for (int i = 0; i < pictured.length; i++) {
            View key = activity.findViewById(pictured[i]);
            ViewGroup column = (ViewGroup) key.getParent();
            assertEquals(Collections.singletonList(words[i]), PhoneSize.wordsShown(column.getChildAt(column.indexOfChild(key) + 1)));
        }
        PhoneSize.tap(activity, activity.findViewById(R.id.ivAdd));
        settle();

        String sent = bodies.get("/hmcsDevice/v3/infrared/keyAirConditionerControl");
        assertTrue(sent, sent.contains("\"keyId\":\"k8\"") && sent.contains("\"temperature\":\"27\""));
    }
}
