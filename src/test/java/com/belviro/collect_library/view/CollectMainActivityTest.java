package com.belviro.collect_library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.widget.HmCValueText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * P14.1: a new kitchen record left with changes is kept as a local draft on leaving, and the
 * collect screen opens that draft again.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectMainActivityTest {

    @Test
    public void leftRecordIsSavedAsDraftAndReopened() throws Exception {
        TestServer.start(Map.of());
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_MANAGER).setCollectType("kitchen").setKqLayer("bbbbbbbb")
                .setCloudSign("cs1").setOperation(CollectSdk.OPERATION_CREATE);
        CollectMainActivity first = open();
        HmCValueText address = first.findViewById(R.id.detailAddressValue);
        ((EditText) address.findViewById(R.id.tv_value)).setText("幸福路3号");

        first.onBackPressed();
        Dialog save = ShadowDialog.getLatestDialog();
        assertTrue(save.isShowing());
        save.findViewById(R.id.dialog_tv_right).performClick();
        assertTrue(first.isFinishing());

        CollectMainActivity again = open();
        HmCValueText reopened = again.findViewById(R.id.detailAddressValue);
        assertEquals("幸福路3号", HmCValueText.getValueText(reopened));
    }

    private static CollectMainActivity open() throws InterruptedException {
        CollectMainActivity screen = Robolectric.buildActivity(CollectMainActivity.class).setup().get();
        TestServer.settle();
        return screen;
    }
}
