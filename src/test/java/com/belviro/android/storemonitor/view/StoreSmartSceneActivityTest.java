package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.data.storemonitor.SceneSelectParam;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The scheme's recommended smart scenes, one picked for a scene switch. */
public class StoreSmartSceneActivityTest extends StoreMonitorTestBase {

    @Test
    public void listsRecommendedScenesAndPicksOne() throws Exception {
        replies.put("/hmcsDevice/v3/custom/intelligentSceneList", "[{\"id\":\"s1\",\"name\":\"回家模式\",\"desc\":\"开灯\",\"isCanCheck\":true}]");
        selectScheme("7", 12);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreSmartSceneActivity.class)
                .putExtra(StoreSmartSceneActivity.KEY_TYPE, StoreSmartSceneActivity.SELECT_SCENE_SWITCH)
                .putExtra("SceneSelectParam", new SceneSelectParam("smart"));

        StoreSmartSceneActivity activity = Robolectric.buildActivity(StoreSmartSceneActivity.class, intent).setup().get();
        settle();
        assertTrue(requested("/hmcsDevice/v3/custom/intelligentSceneList?schemeId=7&type=1&SSOID="));
        RecyclerView scenes = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .getFragments().get(0).getView().findViewById(R.id.recyclerView);
        assertEquals("回家模式", ((TextView) row(scenes, 0).findViewById(R.id.iVtitle)).getText().toString());
        row(scenes, 0).performClick();

        assertTrue(activity.isFinishing());
    }
}
