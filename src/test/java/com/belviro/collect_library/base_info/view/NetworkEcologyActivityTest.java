package com.belviro.collect_library.base_info.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.widget.HmCValueText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** A filed site opened for editing from the record list shows what was filed, and takes a new app. */
@RunWith(RobolectricTestRunner.class)
public class NetworkEcologyActivityTest {

    @Test
    public void aNonBusinessSiteOpensAsNonBusiness() throws Exception {
        NetworkEcologyActivity edit = editFirstSite();
        assertEquals("非经营性网站", ((HmCValueText) edit.findViewById(R.id.transactionType)).getText());
    }

    @Test
    public void aSiteFiledAsCompliantOpensWithYesChecked() throws Exception {
        NetworkEcologyActivity edit = editFirstSite();
        assertTrue(((RadioButton) edit.findViewById(R.id.economicY)).isChecked());
    }

    @Test
    public void anApkUnderOneMegabyteIsUploaded() throws Exception {
        NetworkEcologyActivity edit = editFirstSite();
        View selectFile = edit.findViewById(R.id.selectFile);
        assertTrue(selectFile.isShown() && selectFile.isEnabled());
        selectFile.performClick();
        Intent chooser = shadowOf(edit).getNextStartedActivity();
        File apk = File.createTempFile("shop", ".apk");
        Files.write(apk.toPath(), new byte[2048]);

        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(apk)));

        assertEquals(apk.getName(), ((TextView) edit.findViewById(R.id.appCompatTextView7)).getText().toString());
        assertTrue(TestServer.request("hmfsMedia/v2/doc/upload").getBodySize() >= 2048);
    }

    /** Opens the record list with two sites and taps 修改 on the first, filed non-business and compliant. */
    private static NetworkEcologyActivity editFirstSite() throws Exception {
        TestServer.start(Map.of("intersurveillance/page", NetworkListViewActivityTest.TWO_SITES));
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_COMPANY).setCloudSign("cs1").setKqLayer("bbbbbbbb");
        NetworkListViewActivity list = Robolectric.buildActivity(NetworkListViewActivity.class).setup().get();
        View rows = list.findViewById(R.id.mRecyclerView);
        TestServer.until(() -> TestServer.laidOut(rows, 2));
        View modify = ((ViewGroup) rows).getChildAt(0).findViewById(R.id.modifyData);
        assertTrue(modify.isShown());
        modify.performClick();
        NetworkEcologyActivity edit = Robolectric.buildActivity(NetworkEcologyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.settle();
        return edit;
    }
}
