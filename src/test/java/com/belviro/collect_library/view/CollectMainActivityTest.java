package com.belviro.collect_library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.widget.HmCValueText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * A new kitchen record left with changes is kept as a local draft on leaving, and the
 * collect screen opens that draft again; on a manager's new store record, answering 否 to 企业经营
 * hides the 企业主体 row with its value; the Wi-Fi notice above the form says what its 关闭 closes.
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

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hidingTheSubjectRowHidesItsValue() throws Exception {
        TestServer.start(Map.of());
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_MANAGER).setCollectType("otherStores").setKqLayer("bbbbbbbb")
                .setCloudSign("cs1").setOperation(CollectSdk.OPERATION_CREATE);
        CollectMainActivity screen = open();
        View value = screen.findViewById(R.id.economicObjectValue);
        PhoneSize.layOut(screen);
        assertEquals(List.of("建议在Wi-Fi环境下上传图片，以免消耗手机流量", "关闭"), PhoneSize.wordsShown(screen.findViewById(R.id.mWifi)));

        screen.findViewById(R.id.evidenceY).performClick();
        PhoneSize.layOut(screen);
        PhoneSize.assertShownWithRoom(value);
        TextView key = ((View) value.getParent()).findViewById(R.id.hmc_tv_key);
        assertEquals("企业主体", key.getText().toString());

        screen.findViewById(R.id.evidenceN).performClick();
        PhoneSize.layOut(screen);
        assertFalse(value.isShown());
    }

    @Test
    public void aValueWithASymbolTheFilterDropsIsSetWithoutACrash() throws Exception {
        TestServer.start(Map.of());
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_MANAGER).setCollectType("kitchen").setKqLayer("bbbbbbbb")
                .setCloudSign("cs1").setOperation(CollectSdk.OPERATION_CREATE);
        HmCValueText address = open().findViewById(R.id.detailAddressValue);
        address.setText("幸福路3号★");
        assertEquals("", HmCValueText.getValueText(address));
    }

    private static CollectMainActivity open() throws InterruptedException {
        CollectMainActivity screen = Robolectric.buildActivity(CollectMainActivity.class).setup().get();
        TestServer.settle();
        return screen;
    }
}
