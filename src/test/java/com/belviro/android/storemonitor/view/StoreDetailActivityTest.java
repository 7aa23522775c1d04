package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belviro.android.storemonitor.CustomSceneHelper;
import com.belviro.android.storemonitor.StoreMonitorTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** The space-management screen of the scheme the user works in. */
public class StoreDetailActivityTest extends StoreMonitorTestBase {

    @Test
    public void opensWithOnlyTheTypeForTheCurrentScheme() throws Exception {
        replies.put("/hmcsDevice/v3/scheme/schemeDetail", "{\"id\":\"7\",\"name\":\"我的村\",\"type\":22}");
        selectScheme("7", 22);
        CustomSceneHelper.INSTANCE.setMapTheme(new HashMap<>()); // the store home has loaded the themes
        // As the store name opens it for any scheme type but 12: the type alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class)
                .putExtra(StoreDetailActivity.KEY_TYPE, 22);

        Robolectric.buildActivity(StoreDetailActivity.class, intent).setup();
        settle();
        assertTrue(requested("/hmcsDevice/v3/scheme/schemeDetail?id=7&SSOID="));
    }
}
